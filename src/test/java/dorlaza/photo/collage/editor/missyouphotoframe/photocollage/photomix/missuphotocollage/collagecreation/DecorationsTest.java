/*
 * Tests the editor's decoration tools by pressing its buttons, dialogs and bars and then reading
 * rendered pixels. A CollageEditorTest instance serves as a helper: this class's TemporaryFolder
 * rule is handed to it before its setUp, so photo files and MediaStore rows are made for each
 * test, and open, at, pixel and photo forward to it. click performs a click, asserts that it was
 * handled, and idles the main looper so posted work and new dialogs are in place before the next
 * step. pick finds the colour picker's bars by a depth-first walk and presses OK. The last two
 * tests call TextSticker and StickerAdapter directly, without the editor.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.AppAssets;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;

/**
 * The editor's decorations, each driven from the editor as the picker opens it (two-photo preset,
 * one photo picked, so the second slot shows the background): texture and colour background,
 * drawing, stickers, text and delete.
 */
@RunWith(RobolectricTestRunner.class)
public class DecorationsTest {
    /**
     * The rule is declared here because JUnit applies only the rules of the running test class.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /** The editor tests' photos, MediaStore rows and helpers. */
    CollageEditorTest core = new CollageEditorTest();
    Main_unction_collage editor;

    @Before
    public void setUp() throws Exception {
        // This must come before core.setUp, which creates its files through tmp.
        core.tmp = tmp;
        core.setUp();
    }

    void open(int layoutType, int[] frames, int count) {
        core.open(layoutType, frames, count);
        // core.editor is replaced on each open, so it is copied after the call.
        editor = core.editor;
    }

    float[] at(float x, float y) {
        return core.at(x, y);
    }

    int pixel(float[] p) {
        // Each call renders the view again, so the pixel reflects the latest state.
        return core.pixel(core.screen(), p);
    }

    ImageItem photo(int i) {
        return core.photo(i);
    }

    void click(int id) {
        // performClick returns true only when a click listener is set, so an unwired button fails
        // here.
        assertTrue(editor.findViewById(id).performClick());
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The colour picker: sets its hue / saturation / value bars and presses OK. */
    static void pick(int hue, int saturation, int value) {
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(picker.isShowing());
        ArrayList<View> bars = new ArrayList<View>();
        // The bars are gathered in layout order, and the code below relies on that order being
        // hue, saturation, value.
        collect(picker.getWindow().getDecorView(), bars);
        ((SeekBar) bars.get(0)).setProgress(hue);
        ((SeekBar) bars.get(1)).setProgress(saturation);
        ((SeekBar) bars.get(2)).setProgress(value);
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    static void collect(View view, ArrayList<View> bars) {
        // Recursion stops at a SeekBar and descends into any ViewGroup; other leaf views are
        // skipped.
        if (view instanceof SeekBar) {
            bars.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), bars);
            }
        }
    }

    void drag(float[] from, float[] to) {
        long now = SystemClock.uptimeMillis();
        editor.collageView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        // A single MOVE to the end point draws one straight segment from start to end.
        editor.collageView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, to[0], to[1], 0));
        editor.collageView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, to[0], to[1], 0));
    }

    /** A background colour cell's tile (the adapter listens on the tile). */
    static View cell(GridView grid, int position) {
        // The click listener sits on the cell's first child, not on the grid item.
        return ((ViewGroup) grid.getChildAt(position)).getChildAt(0);
    }

    int items() {
        return editor.collageView.getPhoto().size();
    }

    ImageItem last() {
        return photo(items() - 1);
    }

    @Test
    public void textureTilesAndThePaletteTileRepaintTheBackground() {
        open(1, LayoutPresetB.FRAMES, 1);
        // Shape point (435, 100) lies in the empty second slot, where the background shows.
        float[] empty = at(435, 100);

        click(R.id.texturebuttons);
        assertTrue(editor.findViewById(R.id.inteures).isShown());
        ViewGroup tiles = (ViewGroup) editor.findViewById(R.id.cotuxre);
        assertEquals(LayoutPresetB.textures.length, tiles.getChildCount());
        // The tiles are 64 dp, converted to pixels and rounded; at density 1 that is 64.
        int side = Math.round(64 * editor.getResources().getDisplayMetrics().density);
        assertEquals(side, tiles.getChildAt(1).getWidth());
        assertEquals(side, tiles.getChildAt(1).getHeight());
        click(tiles.getChildAt(2));
        assertEquals(R.drawable.texturebackgrounds02, editor.backgroundRes);
        int texture = BitmapFactory.decodeResource(editor.getResources(), R.drawable.texturebackgrounds02).getPixel(10, 10);
        assertEquals(texture, pixel(empty));

        // The palette tile asks for a colour and fills the shape with it.
        click(tiles.getChildAt(0));
        // A hue of 120 with full saturation and value is pure green, which must fill the empty
        // slot.
        pick(120, 100, 100);
        assertEquals(Color.GREEN, pixel(empty));
        // The colour fills only the shape; the image's transparent corner stays 0.
        assertEquals(0, editor.collageView.getImage().getPixel(5, 5));

        click(R.id.donecolroimgview);
        assertFalse(editor.findViewById(R.id.inteures).isShown());
    }

    @Test
    public void aFingerDrawsInThePickedColourAndStrokesUndoAndRedo() {
        // The picker opens on the stored colour: OK without a change keeps it (not red).
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("color_1", Color.BLUE).commit();
        // The editor is opened after the colour has been stored, so the picker starts from blue.
        open(1, LayoutPresetB.FRAMES, 1);
        // The stroke runs along row 150 inside the first slot; middle is its halfway point.
        float[] from = at(60, 150), to = at(270, 150), middle = at(165, 150);

        click(R.id.imgdrawclick);
        assertTrue(editor.findViewById(R.id.donimcudes).isShown());
        click(R.id.dummyfortens);
        SeekBar size = (SeekBar) editor.findViewById(R.id.skdummseonds);
        assertTrue(size.isShown());
        // A low progress comes out as 10, while 30 passes through unchanged.
        size.setProgress(3);
        assertEquals(10, editor.sizeValue);
        size.setProgress(30);
        assertEquals(30, editor.sizeValue);
        click(R.id.dummsixes);
        // The bars are set to a hue of 240, which is blue again, so the stored colour stays blue.
        pick(240, 100, 100);
        assertEquals(Color.BLUE, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_1", 0));

        drag(from, to);
        assertEquals(Color.BLUE, pixel(middle));
        // sklineg undoes the stroke, showing the first photo again; lintens redoes it.
        click(R.id.sklineg);
        assertEquals(CollageEditorTest.COLOURS[0], pixel(middle));
        click(R.id.lintens);
        assertEquals(Color.BLUE, pixel(middle));

        // Closing the drawing panel stops drawing, so the later vertical drag leaves the first
        // photo's colour at (60, 300).
        click(R.id.lintlw);
        assertFalse(editor.findViewById(R.id.donimcudes).isShown());
        drag(from, at(60, 400));
        assertEquals(CollageEditorTest.COLOURS[0], pixel(at(60, 300)));
    }

    @Test
    public void aStickerOfTheChosenSetIsAddedAndATapOffersToDeleteIt() {
        open(1, LayoutPresetB.FRAMES, 1);
        float[] centre = at(300, 300);

        click(R.id.stickrbutotns);
        Dialog stickers = dialog();
        GridView grid = (GridView) stickers.findViewById(R.id.grisickerview);
        // The grid starts with sticker set 0.
        assertEquals(AppAssets.stickerSets[0][0], grid.getAdapter().getItem(0));
        // The second set button reloads the adapter with set 1, so position 1 is that set's second
        // sticker.
        click(stickers.findViewById(R.id.stiker_nuerm_2));
        assertEquals(AppAssets.stickerSets[1][1], grid.getAdapter().getItem(1));
        click(grid.getChildAt(1));

        assertFalse(stickers.isShowing());
        assertEquals(2, items());
        assertTrue(last().isSticker());
        int sticker = BitmapFactory.decodeResource(editor.getResources(), R.drawable.sticker_b2).getPixel(32, 32);
        // The new sticker is centred on the collage, so its middle pixel is found at the shape's
        // centre.
        assertEquals(sticker, pixel(centre));

        // No keeps it; Yes removes it.
        core.tap(centre);
        Dialog delete = dialog();
        // A tap on a sticker opens a new delete dialog instead of reusing the picker.
        assertNotSame(stickers, delete);
        click(delete.findViewById(R.id.nobutdelte));
        assertFalse(delete.isShowing());
        assertEquals(2, items());
        core.tap(centre);
        click(dialog().findViewById(R.id.yesdeltbn));
        assertEquals(1, items());
        assertNotEquals(sticker, pixel(centre));
    }

    @Test
    public void textTypedAndStyledInTheTextDialogIsSavedAsASticker() {
        open(1, LayoutPresetB.FRAMES, 1);

        click(R.id.textfontbuttons);
        Dialog text = dialog();
        assertTrue(text.isShowing());
        // Saving with an empty field shows a toast and leaves the dialog open.
        click(editor.saveImage);
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(text.isShowing());
        EditText field = editor.textEditor;
        field.setText("Hi");

        click(editor.textFontImage);
        assertTrue(editor.fontGrid.isShown());
        assertEquals(editor.fontPaths.length, editor.fontGrid.getAdapter().getCount());
        // The font at position 1 replaces the default typeface on the field.
        click(editor.fontGrid.getChildAt(1));
        assertNotSame(android.graphics.Typeface.DEFAULT, field.getTypeface());

        click(editor.fontColorImage);
        assertFalse(editor.fontGrid.isShown());
        // Colour cell 3 gives red; cell 0 opens the colour picker instead.
        click(editor.colorGrid.getChildAt(3));
        assertEquals(Color.RED, field.getCurrentTextColor());
        click(editor.colorGrid.getChildAt(0));
        pick(120, 100, 100);
        assertEquals(Color.GREEN, field.getCurrentTextColor());

        // Background colours reach onBackgroundColor; the opacity bar fades the chosen one.
        click(editor.textStyleImage);
        assertTrue(editor.bgColorGrid.isShown());
        // Background cell 4 gives an opaque red backdrop on the field.
        click(cell(editor.bgColorGrid, 4));
        assertEquals(Color.RED, ((ColorDrawable) field.getBackground()).getColor());
        ((SeekBar) text.findViewById(R.id.skkopocotiy)).setProgress(128);
        // An opacity of 128 keeps the colour's RGB and sets only its alpha to 128.
        assertEquals(Color.argb(128, 255, 0, 0), ((ColorDrawable) field.getBackground()).getColor());
        // Cell 0 clears the background to fully transparent, 0.
        click(cell(editor.bgColorGrid, 0));
        assertEquals(0, ((ColorDrawable) field.getBackground()).getColor());

        click(editor.alignImage);
        // One press of the align button gives left alignment.
        assertEquals(Gravity.LEFT, field.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        click(editor.saveImage);
        assertFalse(text.isShowing());
        assertEquals(2, items());
        assertTrue(last().isSticker());
        ImageItem saved = last();
        // A tap on the text offers to delete it, not the photo options.
        core.tap(at(300, 300));
        // The delete dialog's Yes removes exactly the saved text item from the item list.
        click(dialog().findViewById(R.id.yesdeltbn));
        assertFalse(editor.collageView.getPhoto().contains(saved));
    }

    @Test
    public void onePhotoCollagesHaveNoTexturePanel() {
        // With preset A and one photo, the texture button shows a toast instead of the panel.
        open(0, LayoutPresetA.FRAMES, 1);
        click(R.id.texturebuttons);
        assertFalse(editor.findViewById(R.id.inteures).isShown());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Sorry this function is not use"));
    }

    /**
     * A re-laid text keeps its centre unless its last box lay past the 100 px margin: then the
     * centre comes to the margin, on the top as on the left.
     */
    @Test
    public void textReLayoutPullsInOnlyABoxPastTheMargin() {
        // The inside box is centred at (200, 330); the above box starts at the top edge, within
        // the 100 px margin.
        RectF inside = new RectF(150, 300, 250, 360), above = new RectF(150, 0, 250, 60);
        TextSticker kept = text();
        kept.layoutInBounds(RuntimeEnvironment.getApplication().getResources(), inside);
        // Laying out twice in the same box keeps the centre at (200, 330).
        kept.layoutInBounds(RuntimeEnvironment.getApplication().getResources(), inside);
        assertEquals(200, kept.getX(), 0);
        assertEquals(330, kept.getY(), 0);

        TextSticker pulled = text();
        // Above the margin: not placed, so its box stays off the screen's top left.
        pulled.layoutInBounds(RuntimeEnvironment.getApplication().getResources(), above);
        pulled.layoutInBounds(RuntimeEnvironment.getApplication().getResources(), inside);
        // After the box that lay past the margin, both coordinates are pulled to 100.
        assertEquals(100, pulled.getX(), 0);
        assertEquals(100, pulled.getY(), 0);
    }

    static TextSticker text() {
        return new TextSticker("Hi", null, 30, Color.RED, "#FF0000", RuntimeEnvironment.getApplication().getResources(),
                RuntimeEnvironment.getApplication());
    }

    /** The size a photo decodes to within the limit, halving as needed; -1 for a file that is no image. */
    @Test
    public void imageSizeIsTheSampledDecodedSize() throws Exception {
        File photo = tmp.newFile("big.png");
        FileOutputStream out = new FileOutputStream(photo);
        // A 1200x400 PNG is written so that the sampling steps are visible.
        Bitmap.createBitmap(1200, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // A limit of 1500 is above both sides, so the full size comes back.
        assertEquals(new Point(1200, 400), StickerAdapter.getImageSize(photo, 1500));
        // With a limit of 500, halving once gives 600x200, which is still too wide, so it halves
        // again to 300x100.
        assertEquals(new Point(300, 100), StickerAdapter.getImageSize(photo, 500));
        // An empty text file does not decode as an image, so the result is (-1, -1).
        assertEquals(new Point(-1, -1), StickerAdapter.getImageSize(tmp.newFile("notes.txt"), 500));
    }
}
