/*
 * Tests the collage editor activity end to end under Robolectric. setUp writes three solid-colour
 * PNGs into a temporary folder, registers a content provider under the MediaStore authority that
 * turns a row id into one of those file paths, and routes AsyncTask work to a paused executor.
 * open then launches Main_unction_collage with the picked ids, and runTasks drains that paused
 * work and the main looper, so loading and placement finish before any assertion. Helpers map
 * shape-image coordinates into the view and read pixels from a fresh render. The tests use these
 * to check opening, a frame change, filling an empty slot, and saving.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.GridView;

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
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.SharePhotoActivity;

/** The collage editor's core jobs: open, change frame, fill an empty slot, save. */
@RunWith(RobolectricTestRunner.class)
public class CollageEditorTest {
    /**
     * Photo i is filled with COLOURS[i], is stored at ROWS[i] and has row id i + 1, so a pixel
     * read back tells which photo drew it.
     */
    static final int[] COLOURS = {0xFFCC2222, 0xFF22AA22, 0xFF2244CC};
    /**
     * Static so that the provider, which Robolectric builds itself, can see the paths the test
     * wrote; setUp clears it, so ids restart at 1 in each test.
     */
    static final List<String> ROWS = new ArrayList<String>();

    /** MediaStore's image table: row id n (from 1) points at ROWS[n - 1]. */
    public static class Media extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Each query answers one row holding only the DATA column; the id is the URI's last
            // segment, so a URI ending in 2 gives ROWS.get(1). A non-numeric or out-of-range id
            // throws instead of returning an empty cursor.
            MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
            cursor.addRow(new Object[] { ROWS.get(Integer.parseInt(uri.getLastPathSegment()) - 1) });
            return cursor;
        }

        /**
         * The other overrides are stubs that store nothing; onCreate returns true so the provider
         * counts as loaded.
         */
        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Each test gets a fresh folder, so photo files never carry over between tests;
     * DecorationsTest puts its own rule into this field before it calls setUp.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Background tasks wait here until runTasks calls runAll, so each test decides when loading
     * completes.
     */
    PausedExecutorService background = new PausedExecutorService();
    Main_unction_collage editor;

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        // This must happen before open builds the activity, otherwise the editor's tasks would not
        // be held by the paused executor.
        ShadowPausedAsyncTask.overrideExecutor(background);
        ROWS.clear();
        for (int colour : COLOURS) {
            // The file name uses the list size before the add, giving photo0.png, photo1.png and
            // photo2.png.
            File file = tmp.newFile("photo" + ROWS.size() + ".png");
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colour);
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the decoded photo keeps its exact colour and the pixel checks
            // can compare with equality.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            ROWS.add(file.getPath());
        }
    }

    /** Opens the editor as ImagePickerCallback does for the first `count` photos with the preset given. */
    void open(int layoutType, int[] frames, int count) {
        // Set before the activity is built; in these tests it is paired with the frames passed in:
        // 0 with preset A, 1 with B, 2 with C.
        AdConfig.layoutType = layoutType;
        // The ids follow the provider's rule, so a count of 3 gives {1, 2, 3}, which resolve to
        // ROWS 0 to 2.
        long[] ids = new long[count];
        for (int i = 0; i < count; i++) {
            ids[i] = i + 1;
        }
        // Only frames[0] is sent as the starting frame, and the type extra is LayoutPresetA.TYPE
        // whatever preset is used.
        Intent intent = new Intent().putExtra("type", LayoutPresetA.TYPE).putExtra("frame", frames[0])
                .putExtra("photo_id_list", ids);
        editor = Robolectric.buildActivity(Main_unction_collage.class, intent).setup().get();
        runTasks();
    }

    void runTasks() {
        // Background work runs first, then the looper, so results that the tasks post to the main
        // thread are handled before the test continues.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The view draws at its current size onto a transparent bitmap, so a pixel it never paints
     * reads as 0.
     */
    Bitmap screen() {
        Bitmap bitmap = Bitmap.createBitmap(editor.collageView.getWidth(), editor.collageView.getHeight(), Bitmap.Config.ARGB_8888);
        editor.collageView.draw(new Canvas(bitmap));
        return bitmap;
    }

    ImageItem photo(int i) {
        // Stickers share this list with photos, in the order they were added; after one photo and
        // one sticker, index 1 is the sticker.
        return (ImageItem) editor.collageView.getPhoto().get(i);
    }

    static RectF box(Path path) {
        RectF r = new RectF();
        path.computeBounds(r, true);
        return r;
    }

    /** A point of the shape image, in the view. */
    float[] at(float x, float y) {
        // Linear map from the shape image to the view: x becomes left + x * width / imageWidth.
        // For example, with left 20, width 680 and a 600-pixel image, x 300 maps to 20 + 340 =
        // 360.
        RectF b = editor.collageView.bounds;
        Bitmap image = editor.collageView.getImage();
        return new float[] { b.left + x * b.width() / image.getWidth(), b.top + y * b.height() / image.getHeight() };
    }

    int pixel(Bitmap bitmap, float[] p) {
        // The coordinates are truncated toward zero, so a point at 359.8 reads column 359.
        return bitmap.getPixel((int) p[0], (int) p[1]);
    }

    @Test
    public void openPutsEachPickedPhotoInItsSlotOverTheMaskedBackground() {
        open(2, LayoutPresetC.FRAMES, 3);

        assertEquals(3, editor.collageView.getSlotCount());
        assertEquals(3, editor.collageView.getPhoto().size());
        Bitmap screen = screen();
        // The preset's slot centres are in shape-image coordinates, so each one goes through at
        // before it is compared with a clip path in view space.
        float[][] centres = new LayoutPresetC().getPositions(LayoutPresetC.FRAMES[0]);
        for (int i = 0; i < 3; i++) {
            assertEquals(ROWS.get(i), photo(i).getImagePath());
            float[] centre = at(centres[i][0], centres[i][1]);
            // Only the clip path's bounding box is checked, which is enough to show that photo i
            // landed in slot i.
            assertTrue(box(photo(i).getClipPath()).contains(centre[0], centre[1]));
            assertEquals(COLOURS[i], pixel(screen, centre));
        }
        // The shape image keeps its transparent edge, so the background texture is cut to the
        // shape, and its shadow falls on that edge; off the collage nothing is drawn.
        Bitmap shape = editor.collageView.getImage();
        assertEquals(0, shape.getPixel(5, 300));
        // maskBitmap cuts the texture to the shape's alpha: it is transparent where the shape is
        // and the texture's own pixels show inside.
        Bitmap masked = editor.maskBitmap(R.drawable.texturebackgrounds01);
        assertEquals(0, masked.getPixel(5, 300));
        assertEquals(BitmapFactory.decodeResource(editor.getResources(), R.drawable.texturebackgrounds01).getPixel(0, 0),
                masked.getPixel(300, 300));
        // at(25, 300) lies on the shape's transparent edge; a visible pixel there with low red and
        // green can only come from a dark shadow.
        int shadow = pixel(screen, at(25, 300));
        assertTrue(Color.alpha(shadow) > 0 && Color.red(shadow) < 60 && Color.green(shadow) < 60);
        assertEquals(0, screen.getPixel(1, (int) editor.collageView.bounds.centerY()));
    }

    @Test
    public void aNewFrameRebuildsTheBackgroundAndReLaysThePhotoAndKeepsTheSticker() {
        open(0, LayoutPresetA.FRAMES, 1);
        ImageItem item = photo(0);
        RectF was = box(item.getClipPath());
        editor.findViewById(R.id.stickrbutotns).performClick();
        // The sticker dialog only appears after the main looper idles, so the grid is looked up
        // after this call.
        shadowOf(Looper.getMainLooper()).idle();
        ((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.grisickerview)).getChildAt(0).performClick();
        ImageItem sticker = photo(1);

        editor.findViewById(R.id.frambutons).performClick();
        assertTrue(editor.findViewById(R.id.instyles).isShown());
        ViewGroup row = (ViewGroup) editor.findViewById(R.id.lienfrmones);
        // The frame strip holds one thumbnail per shape, so child 14 is shapes[14].
        assertEquals(LayoutPresetA.shapes.length, row.getChildCount());
        // Frame 15 is taller (600x660): the photo's square slot takes less of it.
        row.getChildAt(14).performClick();

        assertEquals(660, editor.collageView.getImage().getHeight());
        // Changing the frame keeps the same item objects in the same list positions; it does not
        // reload them.
        assertEquals(item, photo(0));
        assertEquals(sticker, photo(1));
        RectF now = box(item.getClipPath());
        assertNotEquals(was.top, now.top, 1);
        // In the 660-high image the square slot spans rows 0 to 600, so its top and bottom are
        // compared with those rows mapped into the view.
        assertEquals(at(0, 0)[1], now.top, 1);
        assertEquals(at(600, 600)[1], now.bottom, 1);
        // Below the slot the new background (white) shows.
        assertEquals(Color.WHITE, pixel(screen(), at(300, 630)));
    }

    @Test
    public void anEmptySlotIsFilledFromTheGalleryAndOnlyThenTheCollageSaves() {
        open(1, LayoutPresetB.FRAMES, 1);
        // Shape point (435, 300) lies in the second slot, which stays empty because only one photo
        // was picked.
        float[] empty = at(435, 300);
        Bitmap addIcon = BitmapFactory.decodeResource(editor.getResources(), R.drawable.addepic);
        assertEquals(addIcon.getPixel(32, 32), pixel(screen(), empty));

        // With a slot still empty, save only shows a toast and starts no activity.
        editor.findViewById(R.id.saveframebutons).performClick();
        assertEquals("Please Add All photo and than Save Collage !!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());

        tap(empty);
        // Tapping the empty slot starts the gallery for a result rather than a plain start.
        Intent gallery = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Collage_D_Gallery.class.getName(), gallery.getComponent().getClassName());
        // The gallery's answer carries a file path in the "path" extra, not a MediaStore id;
        // runTasks then lets the decode finish.
        shadowOf(editor).receiveResult(gallery, Activity.RESULT_OK, new Intent().putExtra("path", ROWS.get(2)));
        runTasks();

        assertEquals(2, editor.collageView.getPhoto().size());
        assertEquals(ROWS.get(2), photo(1).getImagePath());
        assertEquals(COLOURS[2], pixel(screen(), empty));

        editor.findViewById(R.id.saveframebutons).performClick();
        runTasks();
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(SharePhotoActivity.class.getName(), share.getComponent().getClassName());
        // The share intent's data URI gives the saved PNG's path.
        File saved = new File(share.getData().getPath());
        assertTrue(saved.getParent().endsWith("MissYouPhotoCollage"));
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        // The PNG is the drawn collage's box of non-transparent pixels, last column and row included.
        Bitmap drawn = screen();
        // left and top start at the far edge and right and bottom at 0, so each painted pixel
        // narrows the box; if nothing were painted, the computed size would be zero or negative
        // and the asserts would fail.
        int left = drawn.getWidth(), right = 0, top = drawn.getHeight(), bottom = 0;
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                if (drawn.getPixel(x, y) != Color.TRANSPARENT) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        assertEquals(right - left + 1, png.getWidth());
        assertEquals(bottom - top + 1, png.getHeight());
        assertTrue(png.getWidth() < editor.collageView.getWidth());
        // A quarter of the width falls in the left slot and three quarters in the right slot,
        // which now holds the third photo.
        assertEquals(COLOURS[0], png.getPixel(png.getWidth() / 4, png.getHeight() / 2));
        assertEquals(COLOURS[2], png.getPixel(png.getWidth() * 3 / 4, png.getHeight() / 2));
    }

    void tap(float[] p) {
        long now = SystemClock.uptimeMillis();
        // DOWN and UP share one time and point, so the view sees a tap with no movement.
        editor.collageView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        editor.collageView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, p[0], p[1], 0));
    }
}
