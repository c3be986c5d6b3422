/*
 * Robolectric tests of the multi-photo picker opened from MainActivity and of the editor's
 * single-photo gallery, Collage_D_Gallery. MediaProvider stands in for MediaStore with an
 * in-memory SQLite images table, and addPhoto writes a real PNG and inserts its row through the
 * content resolver. tap and tapItem click a view or list item and idle the main looper, so posted
 * fragment and adapter work is done before the next assertion. The tests check album listing,
 * picking and dropping photos, the extras and layout type handed to the editor, closing the
 * picker, and the gallery's returned path.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.picker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.FragmentHelper;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.MainActivity;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.AdConfig;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.Colage_mains;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.Collage_D_Gallery;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.Main_unction_collage;

/** The multi-photo picker from the start screen, and the editor's single-photo gallery. */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerFragmentTest {
    /** MediaStore's image table, in SQLite, behind the "media" authority. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Every cursor query hands out is kept here so the gallery test can check all were closed;
         * static, so setUp clears it.
         */
        static final List<Cursor> CURSORS = new ArrayList<Cursor>();
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database, fresh for each provider instance.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, bucket_id TEXT,"
                    + " bucket_display_name TEXT, datetaken INTEGER, orientation INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The URI is ignored and projection, selection, arguments and order pass straight to
            // SQLite, so every image query hits the one table.
            Cursor cursor = db.query("images", projection, selection, args, null, null, order);
            CURSORS.add(cursor);
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // SQLite assigns INTEGER PRIMARY KEY ids from 1 in insert order; the ten-photo test
            // relies on its first photo getting id 1.
            return ContentUris.withAppendedId(uri, db.insert("images", null, values));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // delete and update change nothing and report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        // Registered before any activity starts, so the screens' first queries read this table.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        MediaProvider.CURSORS.clear();
        Application app = RuntimeEnvironment.getApplication();
        // Storage read and write permissions are granted up front so the screens can list the
        // photos.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A real PNG file (empty when size is 0) with its MediaStore row; returns the row id. */
    private long addPhoto(String name, String album, long taken, int orientation, int size) throws Exception {
        // The file's path is stored as _data, the path the screens load and return.
        File file = new File(tmp.getRoot(), name);
        FileOutputStream out = new FileOutputStream(file);
        // Size 0 leaves an empty file: a row whose file holds no image.
        if (size > 0) {
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFF3366CC);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        out.close();
        ContentValues values = new ContentValues();
        values.put("_data", file.getPath());
        // bucket_id is derived from the album name, so each album gets its own id.
        values.put("bucket_id", "id-" + album);
        values.put("bucket_display_name", album);
        values.put("datetaken", taken);
        values.put("orientation", orientation);
        return ContentUris.parseId(RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapItem(Activity activity, int listId, int position) {
        AbsListView list = (AbsListView) activity.findViewById(listId);
        // getChildAt takes an index among the shown children, so the adapter position is offset by
        // the first visible position.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()),
                position, list.getItemIdAtPosition(position));
        idle();
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * More albums than photos in the open one (each album lists its own cover); photos picked
     * across albums, a second tap drops a photo, Done opens the editor with the 2-photo preset.
     */
    @Test
    public void pickTwoPhotosAcrossAlbumsOpensTheEditor() throws Exception {
        // Three albums, one photo each, taken at 300, 200 and 100; only the Trips photo has
        // orientation 90.
        long camera = addPhoto("a.png", "Camera", 300, 0, 16);
        addPhoto("c.png", "Pets", 200, 0, 16);
        long trip = addPhoto("b.png", "Trips", 100, 90, 16);
        AdConfig.layoutType = 0;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clearNextStartedActivities();       // the start-up permission request

        tap(activity, R.id.photocollage);
        ImagePickerFragment picker = FragmentHelper.findFragment(activity);
        assertTrue(picker.isOpen);
        assertTrue(picker.isVisible());
        // Three album rows are listed although the open album holds one photo.
        assertEquals(3, ((AbsListView) activity.findViewById(R.id.listgalerys)).getChildCount());

        tap(activity, R.id.pickerdone);
        // Done with nothing picked shows a toast and starts no activity.
        assertEquals("Please select some photos!!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        tapItem(activity, R.id.griviewgallers, 0);             // Camera: a.png
        tapItem(activity, R.id.listgalerys, 1);                // Pets
        tapItem(activity, R.id.griviewgallers, 0);             // c.png picked
        tapItem(activity, R.id.griviewgallers, 0);             // and dropped again
        tapItem(activity, R.id.listgalerys, 2);                // Trips
        tapItem(activity, R.id.griviewgallers, 0);             // b.png
        tap(activity, R.id.pickerdone);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Main_unction_collage.class.getName(), started.getComponent().getClassName());
        // Ids and orientations come back as parallel arrays in pick order; the photo picked and
        // dropped is absent.
        assertArrayEquals(new long[]{camera, trip}, started.getLongArrayExtra("photo_id_list"));
        assertArrayEquals(new int[]{0, 90}, started.getIntArrayExtra("photo_orientation_list"));
        // Two picked photos set the two-photo layout type.
        assertEquals(1, AdConfig.layoutType);
    }

    /** Past nine photos the one-slot preset opens, with the first photo, which is all it holds. */
    @Test
    public void tenPhotosOpenTheOneSlotEditor() throws Exception {
        for (int i = 0; i < 10; i++) {
            // Ten photos in one album, inserted with ids 1 to 10.
            addPhoto(i + ".png", "Camera", 100 - i, 0, 16);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clearNextStartedActivities();
        tap(activity, R.id.photocollage);
        for (int i = 0; i < 10; i++) {
            tapItem(activity, R.id.griviewgallers, i);
        }
        tap(activity, R.id.pickerdone);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(0, AdConfig.layoutType);
        // Only the first picked photo, id 1, is handed to the one-slot editor.
        assertArrayEquals(new long[]{1}, started.getLongArrayExtra("photo_id_list"));

        // The editor loads its photos in an AsyncTask; the paused executor runs that work
        // explicitly, and idle then delivers its results.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        Main_unction_collage editor = Robolectric.buildActivity(Main_unction_collage.class, started).setup().get();
        background.runAll();
        idle();
        assertEquals(1, ((Colage_mains) editor.findViewById(R.id.collagemainview)).getPhoto().size());
        // The latest dialog is closed once loading is done.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cancelAndBackCloseThePicker() throws Exception {
        addPhoto("a.png", "Camera", 300, 0, 16);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        tap(activity, R.id.photocollage);
        // Cancel removes the picker fragment.
        tap(activity, R.id.pickercancel);
        assertNull(FragmentHelper.findFragment(activity));

        tap(activity, R.id.photocollage);
        assertTrue(FragmentHelper.findFragment(activity).isVisible());
        // Back while the picker shows removes the picker instead of finishing MainActivity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertNull(FragmentHelper.findFragment(activity));
        assertTrue(!activity.isFinishing());
    }

    /**
     * With no camera album the default is the one with the most photos, the first on a tie: it
     * holds only an empty file, so it shows the empty text; another album's photo, tapped, comes
     * back as the result's path. Every cursor read is closed.
     */
    @Test
    public void galleryReturnsTheTappedPhotosPath() throws Exception {
        // Downloads holds only an empty file; Trips holds a 16-pixel PNG.
        addPhoto("empty.png", "Downloads", 300, 0, 0);
        addPhoto("b.png", "Trips", 100, 0, 16);
        Collage_D_Gallery gallery = Robolectric.buildActivity(Collage_D_Gallery.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.textviegalerys).getVisibility());
        assertEquals(View.INVISIBLE, gallery.findViewById(R.id.griviewgallers).getVisibility());

        // Position 1 in the album list is Trips, whose only photo is at grid position 0.
        tapItem(gallery, R.id.listgalerys, 1);
        tapItem(gallery, R.id.griviewgallers, 0);
        // The tap ends the gallery with RESULT_OK and the photo's file path under "path".
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        assertEquals(new File(tmp.getRoot(), "b.png").getPath(),
                shadowOf(gallery).getResultIntent().getStringExtra("path"));
        assertTrue(gallery.isFinishing());
        for (Cursor cursor : MediaProvider.CURSORS) {
            assertTrue(cursor.isClosed());
        }
    }
}
