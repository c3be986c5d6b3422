/*
 * Robolectric tests for the launcher screen. Each test builds MainActivity, taps a view or a
 * dialog button, and checks what the screen then starts, shows, broadcasts or requests. setUp
 * gives every test a connected Wi-Fi network unless the test turns it off, because the store
 * links, the promo page and the back press behave differently without one. The helpers keep each
 * check to one action: start() drops intents queued during launch, tap() runs main-looper work
 * after a click, and next() or screen() take the next started intent off the queue, so each read
 * sees only what the last action started.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.AdConfig;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.sharedsettings.AppConfig;

/** The start screen's jobs, each driven from the launcher activity as a user taps it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The two storage permissions, in the order the permission-result test pairs with its grant
     * codes.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    private Application app;
    private String market;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // This app's store page, which the rate rows are expected to open.
        market = "market://details?id=" + app.getPackageName();
        network(true);
    }

    private void network(boolean on) {
        // A null active network makes the app see no connection; the connected Wi-Fi info makes it
        // see one.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(on
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clearNextStartedActivities(); // the start's permission request
        return activity;
    }

    private static void tap(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        // Idling the main looper lets work the click posted, such as starting an activity, finish
        // before the test looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapIn(Dialog dialog, int id) {
        assertTrue(dialog.findViewById(id).performClick());
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The screen started next, or null when none was (a permission request has no screen). */
    private static String screen(Activity activity) {
        Intent intent = next(activity);
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    private static View menuButton(Activity activity) {
        ArrayList<View> found = new ArrayList<>();
        // The side-menu button is found by its Menu text instead of an id; get(0) throws if no
        // view shows that text.
        activity.getWindow().getDecorView().findViewsWithText(found, "Menu", View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** A finger's tap at the view's centre, through the window as the screen gets it. */
    private static void touch(Activity activity, View view) {
        // Idling first runs pending layout work, so the view's place in the window is current.
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For example, a view at (0, 100) in the window that is 200 wide and 80 high is tapped at
        // (100, 140).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same time and place make a plain tap. Sending it through the
        // activity lets whichever view lies on top at that point take it, and the MENU check below
        // relies on that.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int shortcutBroadcasts() {
        int n = 0;
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            // Only launcher shortcut broadcasts are counted, so other broadcasts the app sends
            // leave the result unchanged.
            if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction())) n++;
        }
        return n;
    }

    @Test
    public void opensWithToolsPromoPageShortcutAndPermissionRequest() {
        // Built directly instead of through start(), so the launch's permission request stays
        // recorded for the checks below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(ImageLoader.getInstance().isInited());
        assertTrue(activity.findViewById(R.id.linyer7).isShown());
        assertNotNull(activity.findViewById(R.id.giftBtn).getAnimation());
        WebView promo = (WebView) activity.findViewById(R.id.adswebviews);
        assertEquals(View.VISIBLE, promo.getVisibility());
        assertTrue(shadowOf(promo).getLastLoadedUrl().endsWith(app.getPackageName() + ".html"));
        // The first launch sends exactly one shortcut broadcast.
        assertEquals(1, shortcutBroadcasts());
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Request code 1 is the one the result test feeds back; the tool buttons use 123 instead.
        assertEquals(1, request.requestCode);
        assertEquals(STORAGE.length, request.requestedPermissions.length);
    }

    @Test
    public void shortcutIsSentOnTheFirstRunOnly() {
        start();
        // A second launch in the same application must not send another shortcut, so the count
        // stays at 1.
        start();
        assertEquals(1, shortcutBroadcasts());
    }

    @Test
    public void refusedPermissionShowsDialogWhoseButtonsOpenSettingsOrLeave() {
        MainActivity activity = start();
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        // With both permissions granted, no dialog is created at all.
        activity.onRequestPermissionsResult(1, STORAGE, granted);
        assertNull(ShadowDialog.getLatestDialog());

        int[] refused = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        activity.onRequestPermissionsResult(1, STORAGE, refused);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The settings button opens this app's details page but leaves the activity running; only
        // the later button finishes it.
        tapIn(dialog, R.id.okypermions);
        Intent settings = next(activity);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:" + app.getPackageName()), settings.getData());
        assertFalse(activity.isFinishing());
        tapIn(dialog, R.id.laterprmions);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateMoreAppsAndShareOpenTheStoreOrTheShareSheet() {
        MainActivity activity = start();
        // linyer4 opens this app's store page, scrapbookcollage opens a store search, and linyer6
        // opens a plain-text share whose text ends with this app's id.
        tap(activity, R.id.linyer4);
        assertEquals(Uri.parse(market), next(activity).getData());
        tap(activity, R.id.scrapbookcollage);
        assertEquals(Uri.parse(AdConfig.marketSearchUrl), next(activity).getData());
        tap(activity, R.id.linyer6);
        Intent share = next(activity);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + app.getPackageName()));
    }

    @Test
    public void sideMenuOpensClosesAndEachRowClosesItFirst() {
        MainActivity activity = start();
        // The rate row sits inside the side menu, so its isShown tells whether the menu is open.
        View rate = activity.findViewById(R.id.liourateaps);
        assertFalse(rate.isShown());
        assertTrue(menuButton(activity).performClick());
        assertTrue(rate.isShown());
        assertEquals(AppConfig.appSixName, ((TextView) activity.findViewById(R.id.namesix)).getText());
        assertTrue(menuButton(activity).performClick());
        assertFalse(rate.isShown());
        // The open panel lies over MENU: a tap at MENU's place closes it again.
        menuButton(activity).performClick();
        // The menu is opened by a click, and then a real touch at the MENU button's place lands on
        // the open panel and must close it.
        touch(activity, menuButton(activity));
        assertFalse(rate.isShown());

        // rows and opened line up by index. The first two rows are checked by the data string of
        // the intent they start, and the share row by its action.
        int[] rows = {R.id.textvierateaps, R.id.moriconslider, R.id.shreaplinouters};
        String[] opened = {market, AdConfig.marketSearchUrl, Intent.ACTION_SEND};
        for (int i = 0; i < rows.length; i++) {
            menuButton(activity).performClick();
            tap(activity, rows[i]);
            // Each row closes the menu before its intent is checked.
            assertFalse(rate.isShown());
            Intent intent = next(activity);
            assertEquals(opened[i], i < 2 ? intent.getDataString() : intent.getAction());
        }
    }

    @Test
    public void promoDialogsInstallOpensTheStoreAndOuterAreasDismiss() {
        MainActivity activity = start();
        // giftBtn opens the promo dialog. Its install button dismisses it and opens the promo
        // package's store page.
        tap(activity, R.id.giftBtn);
        Dialog gift = ShadowDialog.getLatestDialog();
        assertEquals(AppConfig.promoName, ((TextView) gift.findViewById(R.id.namtextnames)).getText());
        tapIn(gift, R.id.installnames);
        assertFalse(gift.isShowing());
        assertEquals(Uri.parse("market://details?id=" + AppConfig.promoPackage), next(activity).getData());

        menuButton(activity).performClick();
        // Picking an app in the side menu closes the menu before its dialog shows.
        tap(activity, R.id.icotwo);
        assertFalse(activity.findViewById(R.id.liourateaps).isShown());
        Dialog two = ShadowDialog.getLatestDialog();
        assertEquals(AppConfig.appTwoDesc, ((TextView) two.findViewById(R.id.descriptions)).getText());
        tapIn(two, R.id.installnames);
        assertEquals(Uri.parse("market://details?id=" + AppConfig.appTwoUrl), next(activity).getData());

        // The test tries both outer areas of the same dialog, reopening the menu and the dialog
        // each time, and each area must dismiss it.
        for (int area : new int[]{R.id.libayoiters, R.id.mainsliderunshow}) {
            menuButton(activity).performClick();
            tap(activity, R.id.nameone);
            Dialog one = ShadowDialog.getLatestDialog();
            assertTrue(one.isShowing());
            tapIn(one, area);
            assertFalse(one.isShowing());
        }
        // Dismissing through the outer areas must start nothing.
        assertNull(next(activity));
    }

    @Test
    public void backWithNetworkOpensThePromoPageWhoseButtonsLeaveOrReturn() {
        MainActivity activity = start();
        // A back press is sent as key down then key up; with a network it starts the promo page
        // and finishes the launcher.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Intent page = next(activity);
        assertEquals(AdWebActivity.class.getName(), page.getComponent().getClassName());
        // next() removes each intent it returns, so this second null shows that only one page was
        // started.
        assertNull(next(activity));  // one press, one page
        assertTrue(activity.isFinishing());

        AdWebActivity web = Robolectric.buildActivity(AdWebActivity.class, page).setup().get();
        assertEquals(View.VISIBLE, web.findViewById(R.id.adswebpoints).getVisibility());
        tap(web, R.id.adsbacks);
        // adsbacks returns to the start screen, while adacansels, on a fresh page, only finishes
        // the page.
        assertEquals(MainActivity.class.getName(), screen(web));
        assertTrue(web.isFinishing());
        web = Robolectric.buildActivity(AdWebActivity.class, page).setup().get();
        tap(web, R.id.adacansels);
        assertTrue(web.isFinishing());
        assertNull(next(web));
    }

    @Test
    public void withoutNetworkThereIsNoPromoPageToastsForStoreLinksAndAnExitDialog() {
        network(false);
        MainActivity activity = start();
        // Without a network the promo web view is hidden, and the store links only show a toast.
        assertEquals(View.GONE, activity.findViewById(R.id.adswebviews).getVisibility());
        tap(activity, R.id.giftBtn);
        // The gift and the tool link show differently worded toasts, and each is checked word for
        // word.
        assertEquals("Please Connect to Internet....", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        tap(activity, R.id.instasquarecollage);
        assertEquals("Please Connect Internet....", ShadowToast.getTextOfLatestToast());
        assertNull(next(activity));

        // Without a network, back shows an exit dialog instead of starting the promo page. Its
        // positive button finishes the screen once the looper runs.
        activity.onBackPressed();
        assertNull(next(activity));
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void myCreationsOpensCreationsOrHomeByTheSavedFolder() throws Exception {
        // Granted up front so the tap opens a screen instead of asking for storage.
        shadowOf(app).grantPermissions(STORAGE);
        MainActivity activity = start();
        tap(activity, R.id.linyer7);
        // With no save folder the tap opens CreationsActivity; once the folder holds one PNG, it
        // opens HomeActivity.
        assertEquals(CreationsActivity.class.getName(), screen(activity));

        File folder = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.savfilenae));
        assertTrue(folder.mkdirs() && new File(folder, "collage.png").createNewFile());
        tap(activity, R.id.myphotocrations);
        assertEquals(HomeActivity.class.getName(), screen(activity));
    }

    @Test
    public void storageToolsAskForThePermissionFirstThenPhotoCollageOpensThePicker() {
        MainActivity activity = start();
        tap(activity, R.id.linyer7);
        // Without storage permission this tool asks with code 123 and opens nothing, and
        // photocollage neither opens a screen nor adds its fragment.
        assertEquals(123, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertNull(screen(activity));
        tap(activity, R.id.photocollage);
        assertNull(screen(activity));
        assertNull(FragmentHelper.findFragment(activity));

        shadowOf(app).grantPermissions(STORAGE);
        // adCounter is static, so it is set here to a known 5, and the tap must reset it to 0.
        AdConfig.adCounter = 5;
        tap(activity, R.id.linyer1);
        assertEquals(0, AdConfig.adCounter);
        assertNotNull(activity.fragment);
        // After the grant, the tap attaches the picker fragment to the activity.
        assertTrue(FragmentHelper.findFragment(activity).isAdded());
    }

    @Test
    public void pickedFileResultIsResolvedToItsPath() throws Exception {
        // AsyncTask work now runs inline on the posting thread, so the path lookup finishes within
        // the result call and the idle below.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity activity = start();
        File image = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file Uri in the gallery result must resolve to that file's own path on the picker.
        activity.onActivityResult(activity.galleryRequestCode, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(image)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(image.getPath(), activity.picker.imagePath);
    }
}
