/*
 * Robolectric tests that drive the collage editor through the options dialog a tap on a photo
 * opens: cancel, flip, replace through a picker and uCrop, and effects through the filter screen.
 * setUp fills the shared ROWS list with two generated PNG paths and opens the editor on preset B's
 * first frame with photo ids 1 and 2. centre, tapAndChoose and inSlot turn a 1-based slot number
 * into a view point, a tap plus option click, and the single ImageItem whose clip holds that
 * point. AsyncTask work waits in a paused executor until runTasks, so each step that starts
 * background work must be followed by runTasks before its effects are asserted.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagefilter.Filter_colgs;

/** A tap on a photo of the collage and its options: replace (with crop), flip, effects, cancel. */
@RunWith(RobolectricTestRunner.class)
public class PhotoOptionsTest {
    /**
     * Fully opaque ARGB values, so exact getPixel comparisons hold after the lossless PNG round
     * trip in photo.
     */
    static final int RED = 0xFFCC2222, GREEN = 0xFF22AA22, BLUE = 0xFF2244CC;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Queues AsyncTask work instead of running it, so each test decides when background loading,
     * saving and flipping happen.
     */
    PausedExecutorService background = new PausedExecutorService();
    Main_unction_collage editor;

    /** The editor as the picker opens it: two photos (red|green halves, blue) in preset B's slots. */
    @Before
    public void setUp() throws Exception {
        // The editor's MediaStore queries go to CollageEditorTest's Media provider; the tests
        // expect id 1 to load ROWS.get(0) and id 2 to load ROWS.get(1).
        Robolectric.setupContentProvider(CollageEditorTest.Media.class, MediaStore.AUTHORITY);
        ShadowPausedAsyncTask.overrideExecutor(background);
        // ROWS is static and shared across tests, so it is emptied before this test's two paths
        // are added.
        CollageEditorTest.ROWS.clear();
        CollageEditorTest.ROWS.add(photo(RED, GREEN, 40, 30).getPath());
        CollageEditorTest.ROWS.add(photo(BLUE, BLUE, 40, 30).getPath());
        // Set before the activity starts, so the editor is built for the two-photo preset; the
        // picker test shows two picked photos leave layoutType at 1.
        AdConfig.layoutType = 1;
        Intent intent = new Intent().putExtra("type", 0).putExtra("frame", LayoutPresetB.FRAMES[0])
                .putExtra("photo_id_list", new long[] { 1, 2 });
        editor = Robolectric.buildActivity(Main_unction_collage.class, intent).setup().get();
        // Runs the photo loading queued during setup, so both slots are filled before any test
        // taps them.
        runTasks();
    }

    /**
     * Writes a PNG whose left half is the left colour and right half the right colour; photo(RED,
     * GREEN, 40, 30) gives red for x 0 to 19 and green for x 20 to 39.
     */
    File photo(int left, int right, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Fills the whole bitmap first; the clipped draw below then repaints only the left half.
        bitmap.eraseColor(right);
        Canvas canvas = new Canvas(bitmap);
        // Integer halving, so an odd width gives the right colour the extra column.
        canvas.clipRect(0, 0, width / 2, height);
        canvas.drawColor(left);
        File file = tmp.newFile();
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }

    void runTasks() {
        // Background tasks run first because their results are posted to the main looper, which
        // idle then delivers.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The centre of slot 1 or 2 in the view. */
    float[] centre(int slot) {
        // Slot centres come in frame-image pixels, and slots are 1-based, hence slot - 1.
        float[] centre = new LayoutPresetB().getPositions(0)[slot - 1];
        RectF b = editor.collageView.bounds;
        // Scales from image pixels into the view's bounds; with a 1000-pixel-wide image drawn in
        // bounds starting at 0 and 500 wide, a centre at x 300 lands at view x 150.
        return new float[] { b.left + centre[0] * b.width() / editor.collageView.getImage().getWidth(),
                b.top + centre[1] * b.height() / editor.collageView.getImage().getHeight() };
    }

    /** Taps the photo at the centre of slot 1 or 2 and clicks the option given. */
    void tapAndChoose(int slot, int option) {
        float[] p = centre(slot);
        long now = SystemClock.uptimeMillis();
        // Down and up share one time and one point, so the view sees a short tap on that photo
        // rather than a drag.
        editor.collageView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        editor.collageView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, p[0], p[1], 0));
        // The tap must open the options dialog, and clicking any option must close it again.
        Dialog options = ShadowDialog.getLatestDialog();
        assertTrue(options.isShowing());
        options.findViewById(option).performClick();
        assertFalse(options.isShowing());
    }

    /** The photo now in slot 1 or 2 (its clip path holds the slot's centre). */
    ImageItem inSlot(int slot) {
        float[] p = centre(slot);
        ImageItem found = null;
        for (Object item : editor.collageView.getPhoto()) {
            if (((ImageItem) item).containsPoint(p[0], p[1])) {
                // Fails if two photos' clip paths both hold the slot centre, so a found photo is
                // the only one there.
                assertEquals(null, found);
                found = (ImageItem) item;
            }
        }
        return found;
    }

    @Test
    public void cancelClosesAndFlipMirrorsThePhotoInItsSlot() {
        // camcledilogs closes the dialog and leaves slot 1 with its original path.
        tapAndChoose(1, R.id.camcledilogs);
        assertEquals(CollageEditorTest.ROWS.get(0), inSlot(1).getImagePath());

        tapAndChoose(1, R.id.flipphotos);
        runTasks();  // SaveImageTask writes the mirrored photo
        runTasks();  // FlipPhotoTask puts it in the slot
        assertEquals("Flip Photo Successfully", ShadowToast.getTextOfLatestToast());
        ImageItem flipped = inSlot(1);
        // The mirrored copy is written under the temp folder instead of over the source photo.
        assertTrue(flipped.getImagePath().startsWith(AppPaths.tempFolder));
        Bitmap bitmap = flipped.getBitmap();
        // Horizontal mirror of the red|green photo: x 1 now reads green and x width-2 (38) reads
        // red.
        assertEquals(GREEN, bitmap.getPixel(1, 1));
        assertEquals(RED, bitmap.getPixel(bitmap.getWidth() - 2, 1));
        assertEquals(CollageEditorTest.ROWS.get(1), inSlot(2).getImagePath());
        // Flipping swaps the slot's photo rather than adding one, so the count stays 2.
        assertEquals(2, editor.collageView.getPhoto().size());
        assertFalse(editor.progressDialog.isShowing());
    }

    /** Replaces the photo in slot 1 or 2 by the one given, cropped in uCrop; returns the crop. */
    File replace(int slot, File picked) {
        tapAndChoose(slot, R.id.chanegrreplacphotos);
        // Replace first starts an ACTION_PICK for result; receiveResult answers it with the picked
        // file's URI.
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // Picking leads straight to uCrop, started for result with the picked photo.
        Intent crop = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        // uCrop runs as a real activity from the editor's crop intent, so its output file exists
        // on disk.
        ActivityController<UCropActivity> cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup();
        runTasks();  // uCrop loads the picked photo
        // The menu_crop item is uCrop's own crop-and-finish action.
        cropper.get().onOptionsItemSelected(new RoboMenuItem(com.yalantis.ucrop.R.id.menu_crop));
        runTasks();  // and crops it
        assertEquals(Activity.RESULT_OK, shadowOf(cropper.get()).getResultCode());
        Intent result = shadowOf(cropper.get()).getResultIntent();
        File cropped = new File(UCrop.getOutput(result).getPath());
        assertTrue(cropped.length() > 0);

        // The original crop intent is passed back so the result reaches the editor under the
        // request it started.
        shadowOf(editor).receiveResult(crop, Activity.RESULT_OK, result);
        runTasks();
        return cropped;
    }

    @Test
    public void replacePicksCropsInUCropAndPutsTheCropInTheSlot() throws Exception {
        // After setup the selection is the last photo loaded, slot 2.
        assertEquals(2, editor.selectedPhoto);  // the last photo loaded
        File cropped = replace(1, photo(GREEN, GREEN, 80, 60));
        assertEquals(cropped.getPath(), inSlot(1).getImagePath());
        assertEquals(1, editor.selectedPhoto);
        // The crop is re-encoded by uCrop, so the centre colour is checked by ranges rather than
        // exact GREEN.
        int centre = inSlot(1).getBitmap().getPixel(40, 30);
        assertTrue(Color.green(centre) > 150 && Color.red(centre) < 60);
        assertEquals(CollageEditorTest.ROWS.get(1), inSlot(2).getImagePath());
        assertEquals(2, editor.collageView.getPhoto().size());

        // A second replace gets a crop file of its own; the first slot's file keeps its photo.
        File second = replace(2, photo(RED, RED, 80, 60));
        assertEquals(second.getPath(), inSlot(2).getImagePath());
        assertNotEquals(cropped, second);
        // Decoding the first crop again after the second replace shows its file was not
        // overwritten.
        centre = BitmapFactory.decodeFile(cropped.getPath()).getPixel(40, 30);
        assertTrue(Color.green(centre) > 150 && Color.red(centre) < 60);
    }

    @Test
    public void effectsFiltersThePhotoAndTheSavedOneTakesItsSlot() throws Exception {
        // lineryeefects starts the filter screen for result under request code 101, passing slot
        // 2's path as "inputpath".
        tapAndChoose(2, R.id.lineryeefects);
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(101, started.requestCode);
        assertEquals(CollageEditorTest.ROWS.get(1), started.intent.getStringExtra("inputpath"));

        Filter_colgs filters = Robolectric.buildActivity(Filter_colgs.class, started.intent).setup().get();
        // Picks the first filter before comparing and saving.
        filters.findViewById(R.id.btutton_filter1).performClick();
        View original = filters.findViewById(R.id.imgones);
        View compare = filters.findViewById(R.id.imgvibutcompre);
        long now = SystemClock.uptimeMillis();
        // While compare is pressed imgones is shown; on release it is hidden again.
        compare.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(View.VISIBLE, original.getVisibility());
        compare.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(View.INVISIBLE, original.getVisibility());
        // A file where the save folder goes: the write fails and the screen stays open.
        File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AdConfig.folderName + "/temp");
        // Clears any leftover from an earlier run before making the parent folders.
        folder.delete();
        folder.getParentFile().mkdirs();
        // A plain file at the folder's path keeps the save from creating its directory, so the
        // first save must fail.
        assertTrue(folder.createNewFile());
        filters.findViewById(R.id.imbudsaves).performClick();
        runTasks();
        assertEquals("Saving Failed", ShadowToast.getTextOfLatestToast());
        assertFalse(filters.isFinishing());
        // Removing the blocking file lets the second save create the folder and succeed.
        folder.delete();
        filters.findViewById(R.id.imbudsaves).performClick();
        runTasks();  // SaveBitmapTask writes the filtered PNG
        assertTrue(filters.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(filters).getResultCode());
        Intent result = shadowOf(filters).getResultIntent();
        String saved = result.getStringExtra("savepath");
        Bitmap png = BitmapFactory.decodeFile(saved);
        assertEquals(40, png.getWidth());  // the whole 40x30 photo
        assertEquals(30, png.getHeight());

        // The filter result returns under the intent that started it, so the editor puts
        // "savepath" into slot 2.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, result);
        runTasks();
        assertEquals(saved, inSlot(2).getImagePath());
        // Slot 2 now holds the saved PNG; an exact BLUE at (5, 5) is expected after filter 1.
        assertEquals(BLUE, inSlot(2).getBitmap().getPixel(5, 5));
        assertEquals(CollageEditorTest.ROWS.get(0), inSlot(1).getImagePath());
    }
}
