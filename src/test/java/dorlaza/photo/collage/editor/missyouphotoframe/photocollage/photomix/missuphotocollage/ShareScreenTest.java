/*
 * Robolectric tests for the share screen, opened with the file Uri of a saved PNG as the app opens
 * it. setUp inserts a MediaStore row, writes a 1440×960 red bitmap through it, and reads the row's
 * DATA column to get the backing file. Tests open the screen with Uri.fromFile of that file and
 * expect every share to carry the row's content Uri. CreationsTest also imports the static helpers
 * here, for writing PNGs, tapping, reading a shown bitmap and taking the next started intent.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.sharedsettings.AppConfig;

/** The share screen, opened as the save and a creation's share open it: with a saved PNG's Uri. */
@RunWith(RobolectricTestRunner.class)
public class ShareScreenTest {
    private Application app;
    private File png;
    private Uri media;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A connected Wi-Fi network, so the screen sees a connection in every test.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // A saved collage as the media scan leaves it: a real PNG behind a MediaStore row.
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, "collage.png");
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // insert returns the content Uri that the share intents must carry.
        media = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        // The bitmap is written through the content Uri first, and the row's DATA column then
        // gives the file path that open() turns into a file Uri.
        try (OutputStream out = app.getContentResolver().openOutputStream(media);
             Cursor cursor = app.getContentResolver().query(media,
                     new String[] {MediaStore.Images.Media.DATA}, null, null, null)) {
            redPng(1440, 960).compress(Bitmap.CompressFormat.PNG, 100, out);
            cursor.moveToFirst();
            png = new File(cursor.getString(0));
        }
    }

    /**
     * Filled with one colour, so any pixel, such as the centre, can be checked.
     */
    static Bitmap redPng(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return bitmap;
    }

    static File writePng(File dir, String name) throws Exception {
        // mkdirs lets callers write into a save folder that does not exist yet.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 200×100 gives the 200 width that the creations tests expect the detail and share
            // screens to show.
            redPng(200, 100).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the visible view whose text holds the given words (buttons wired by android:onClick). */
    static void tapText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The first match is tapped, and get(0) throws when nothing matches; the idle lets any
        // started activity be recorded.
        assertTrue(found.get(0).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Bitmap shown(Activity activity, int id) {
        // Throws a ClassCastException if the view holds anything other than a bitmap drawable.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private SharePhotoActivity open() {
        Intent intent = new Intent(app, SharePhotoActivity.class).setData(Uri.fromFile(png));
        return Robolectric.buildActivity(SharePhotoActivity.class, intent).setup().get();
    }

    @Test
    public void opensTheImageDecodedAt720() {
        // For example, 1440×960 decoded at 720 wide gives 720×480, keeping the 3:2 shape, and the
        // centre pixel (360, 240) stays red.
        Bitmap bitmap = shown(open(), R.id.shearea);
        assertEquals(720, bitmap.getWidth());
        assertEquals(480, bitmap.getHeight());
        assertEquals(Color.RED, bitmap.getPixel(360, 240));
    }

    @Test
    public void whatsAppAndChooserShareTheFilesMediaUri() {
        SharePhotoActivity activity = open();
        // sheared aims the send at WhatsApp by package, while shearee leaves the package null.
        tap(activity, R.id.sheared);
        assertEquals("com.whatsapp", sent(activity).getPackage());
        tap(activity, R.id.shearee);
        assertNull(sent(activity).getPackage());
    }

    /** The image share inside the started chooser. */
    private Intent sent(Activity activity) {
        // Both buttons start a chooser wrapping the send intent, so the send is read from
        // EXTRA_INTENT.
        Intent started = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        Intent send = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The stream must be the MediaStore Uri from setUp, even though the screen was opened with
        // a file Uri.
        assertEquals(media, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + app.getPackageName()));
        return send;
    }

    @Test
    public void sideMenuAndGiftOpenThePromoDialogs() {
        SharePhotoActivity activity = open();
        // The menu view's isShown is true only while the side menu is open.
        View menu = activity.findViewById(R.id.Acountnametxtvws);
        tapText(activity, "Menu");
        assertTrue(menu.isShown());
        // A menu row closes the menu before it starts its intent.
        tap(activity, R.id.liourateaps);
        assertFalse(menu.isShown());
        assertEquals("market://details?id=" + app.getPackageName(), next(activity).getDataString());

        tapText(activity, "Menu");
        tap(activity, R.id.nametwo);
        assertFalse(menu.isShown());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(AppConfig.appTwoName, ((TextView) dialog.findViewById(R.id.namtextnames)).getText());
        assertTrue(dialog.findViewById(R.id.installnames).performClick());
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=" + AppConfig.appTwoUrl, next(activity).getDataString());

        tap(activity, R.id.giftBtn);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(AppConfig.promoName, ((TextView) dialog.findViewById(R.id.namtextnames)).getText());
        // The outer area dismisses the gift dialog, so the gift is tapped again to reach its
        // install button.
        assertTrue(dialog.findViewById(R.id.libayoiters).performClick());
        assertFalse(dialog.isShowing());
        tap(activity, R.id.giftBtn);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.installnames).performClick());
        assertEquals("market://details?id=" + AppConfig.promoPackage, next(activity).getDataString());
    }
}
