package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;

/**
 * The collage view's rules, driven with the calls Main_unction_collage makes: setupFrame with the
 * preset's first shape, the background through setBackgroundImage, photos through addItem + placeItem with
 * the slot path built as addPresetItem builds it, stickers through placeSticker, and touches.
 */
@RunWith(RobolectricTestRunner.class)
public class ColageMainsTest implements OnTapListener, OnCollageEventListener {

	private Activity activity;
	private Colage_mains view;
	private Point screen;
	private Object tapped;
	private TouchPoint tapPoint;
	/**
	 * -1 means onLayoutChosen has not been called since the test last reset it.
	 */
	private int chosenTotal = -1, chosenSlot = -1;

	@Override
	public void onTap(Object item, TouchPoint point, int position) {
		tapped = item;
		tapPoint = point;
	}

	@Override
	public void onLayoutChosen(int totalPhotos, int selectedPhoto) {
		chosenTotal = totalPhotos;
		chosenSlot = selectedPhoto;
	}

	@Override
	public void onResourcePicked(int resId) {
	}

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		screen = new Point();
		activity.getWindowManager().getDefaultDisplay().getSize(screen);
		view = new Colage_mains(activity);
		view.setOnTapListener(this);
		view.setOnCollageEventListener(this);
		// Gives the view the full screen as its size without a parent layout.
		view.layout(0, 0, screen.x, screen.y);
	}

	private void setUpTwoSlots() {
		// A static field, so each test sets it before setupFrame instead of relying on what an
		// earlier test left.
		AppConfig.layoutType = 1;
		view.setupFrame(LayoutPresetB.shapes[0], BitmapFactory.decodeResource(activity.getResources(), R.drawable.addepic), screen);
	}

	private static Bitmap solid(int w, int h, int color) {
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		return b;
	}

	// The slot's outline on screen, mapped as addPresetItem maps it (x * scaleX + bounds.left).
	private Path slotPath(int slot) {
		// Slots count from 1, so row 0 of the preset's paths is slot 1.
		float[][] points = LayoutPresetB.getPaths(LayoutPresetB.shapes[0])[slot - 1];
		// The width is cut to an int before dividing, as addPresetItem does it. With screen.x 480,
		// bounds.left 10.25 and an image 600 wide this gives 459 / 600 = 0.765, not 459.5 / 600.
		// Without the cast the outline can be off by a fraction of a pixel.
		float scaleX = (int) (screen.x - 2 * view.bounds.left) * 1f / view.getImage().getWidth();
		float scaleY = (int) (screen.y - 2 * view.bounds.top) * 1f / view.getImage().getHeight();
		Path path = new Path();
		for (int i = 0; i < points.length; i++) {
			float x = points[i][0] * scaleX + view.bounds.left, y = points[i][1] * scaleY + view.bounds.top;
			if (i == 0) {
				path.moveTo(x, y);
			} else {
				path.lineTo(x, y);
			}
		}
		return path;
	}

	private ImageItem addPhoto(int slot, int color) {
		ImageItem item = new ImageItem(solid(200, 150, color), activity.getResources());
		item.setSticker(false);
		view.addItem(item);
		view.placeItem(activity, new RectF(view.bounds), slotPath(slot));
		// Tells the view how many slots are filled. onLayoutChosen reports this as totalPhotos, so
		// after slot 1 a tap on slot 2 gives 1.
		view.setAddedCount(slot);
		return item;
	}

	private ImageItem addSticker(int color) {
		ImageItem item = new ImageItem(solid(40, 40, color), activity.getResources());
		item.setSticker(true);
		view.addItem(item);
		// A sticker is placed against the shape image's width and height.
		view.placeSticker(activity, true, new int[] { view.getImage().getWidth(), view.getImage().getHeight() });
		return item;
	}

	private RectF box(int slot) {
		RectF r = new RectF();
		slotPath(slot).computeBounds(r, true);
		return r;
	}

	private static MotionEvent event(int action, float x, float y) {
		return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
	}

	private void tap(float x, float y) {
		view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, x, y));
		view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, x, y));
	}

	private void drag(float x, float y, float dx, float dy) {
		view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, x, y));
		view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2));
		view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, x + dx, y + dy));
		view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, x + dx, y + dy));
	}

	private static MotionEvent twoFingers(int action, float x0, float y0, float x1, float y1) {
		MotionEvent.PointerProperties[] props = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		props[0].id = 0;
		props[1].id = 1;
		MotionEvent.PointerCoords[] coords = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
		coords[0].x = x0;
		coords[0].y = y0;
		coords[1].x = x1;
		coords[1].y = y1;
		return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	private Bitmap render() {
		Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bmp));
		return bmp;
	}

	@Test
	public void slotCountSkipsThePresetsNullRows() {
		AppConfig.layoutType = 0;
		view.setupFrame(LayoutPresetA.shapes[0], null, screen);
		// Preset A keeps seven rows for its first shape, only the first one an outline.
		assertEquals(7, LayoutPresetA.getPaths(LayoutPresetA.shapes[0]).length);
		assertEquals(1, view.getSlotCount());

		setUpTwoSlots();
		assertEquals(2, view.getSlotCount());
	}

	@Test
	public void aTapOnAnItemGoesToOnTapAndOnAnEmptySlotToOnLayoutChosen() {
		setUpTwoSlots();
		ImageItem photo = addPhoto(1, Color.RED);

		tap(box(1).centerX(), box(1).centerY());
		assertSame(photo, tapped);
		// The point is in the space of the photo's clip path, as replaceItemInPath tests it.
		assertEquals(box(1).centerX(), tapPoint.getX(), 0.5f);
		assertEquals(-1, chosenSlot);

		tapped = null;
		tap(box(2).centerX(), box(2).centerY());
		assertNull(tapped);
		assertEquals(2, chosenSlot);
		// chosenTotal is the count set by setAddedCount in addPhoto, not the slot count.
		assertEquals(1, chosenTotal);

		// Outside the shape: nothing is hit.
		chosenSlot = -1;
		// (2, 2) lies off the shape.
		tap(2, 2);
		assertNull(tapped);
		assertEquals(-1, chosenSlot);

		// A sticker lies over the photos and takes the tap; once removed, the photo does again.
		ImageItem sticker = addSticker(Color.BLUE);
		tap(view.bounds.centerX(), view.bounds.centerY());
		assertSame(sticker, tapped);
		view.removeItem(sticker);
		// Slot 1 is the left slot and slot 2 the right one, so the view's centre lies on their
		// seam. Two pixels to the left falls inside slot 1.
		tap(view.bounds.centerX() - 2, view.bounds.centerY());
		assertSame(photo, tapped);

		// Once filled, the second slot holds a photo and its tap offers that photo.
		ImageItem second = addPhoto(2, Color.GREEN);
		chosenSlot = -1;
		tap(box(2).centerX(), box(2).centerY());
		assertSame(second, tapped);
		assertEquals(-1, chosenSlot);
	}

	@Test
	public void dragMovesAndTwoFingersScaleAndTurnAnItemWithoutATap() {
		setUpTwoSlots();
		ImageItem photo = addPhoto(1, Color.RED);
		// before keeps its old values after the drag, so a move must give the item a new
		// ItemPlacement rather than change this one.
		ItemPlacement before = photo.getPlacement();
		float x = box(1).centerX(), y = box(1).centerY();

		drag(x, y, 30, -20);
		assertEquals(before.getX() + 30, photo.getPlacement().getX(), 0.01f);
		assertEquals(before.getY() - 20, photo.getPlacement().getY(), 0.01f);
		assertNull(tapped);

		ImageItem sticker = addSticker(Color.BLUE);
		float cx = sticker.getPlacement().getX(), cy = sticker.getPlacement().getY(), scale = sticker.getPlacement().getScale();
		view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, cx - 5, cy));
		// The second finger goes down with pointer index 1 packed into the action's index bits.
		view.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 5, cy, cx + 5, cy));
		// The fingers spread to twice their distance and turn a quarter round.
		view.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, cx - 5, cy, cx - 5, cy + 20));
		// The fingers start 10 pixels apart along x and end 20 apart along y: scale 2, angle pi /
		// 2. Their midpoint moves from (cx, cy) to (cx - 5, cy + 10), yet x must stay cx, so
		// scaling and turning do not move the item.
		assertEquals(scale * 2, sticker.getPlacement().getScale(), 0.01f);
		assertEquals(Math.PI / 2, sticker.getPlacement().getAngle(), 0.01f);
		assertEquals(cx, sticker.getPlacement().getX(), 0.01f);
		view.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 5, cy, cx - 5, cy + 20));
		view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, cx - 5, cy));
		assertNull(tapped);
	}

	@Test
	public void strokesAreDrawnOnTopAndUndoneAndRedone() {
		setUpTwoSlots();
		ImageItem photo = addPhoto(1, Color.RED);
		view.setBorderColor(Color.YELLOW);
		view.setSizeValue(12);
		view.setDrawingEnabled(true);
		float x = box(1).centerX(), y = box(1).centerY();
		// Checked with assertSame: drawing must leave this very placement object on the photo.
		ItemPlacement before = photo.getPlacement();

		drag(x - 20, y, 40, 0);
		// While drawing, the finger neither moves nor taps the photo.
		assertSame(before, photo.getPlacement());
		assertNull(tapped);
		// The stroke runs from x - 20 to x + 20 at height y, so it covers (x, y).
		assertEquals(Color.YELLOW, render().getPixel((int) x, (int) y));

		view.undoDrawing();
		assertEquals(Color.RED, render().getPixel((int) x, (int) y));
		view.redoDrawing();
		assertEquals(Color.YELLOW, render().getPixel((int) x, (int) y));

		// A new stroke after an undo drops what could be redone.
		view.undoDrawing();
		// This stroke at y + 30 leaves (x, y) red, and the redo after it must do nothing.
		drag(x - 20, y + 30, 40, 0);
		view.redoDrawing();
		assertEquals(Color.RED, render().getPixel((int) x, (int) y));
	}

	@Test
	public void layersAreDrawnInOrderAndPhotosStayInTheirSlots() {
		setUpTwoSlots();
		// The shape image keeps its alpha: transparent outside the shape, opaque inside.
		assertEquals(0, view.getImage().getPixel(0, 0));
		assertEquals(255, Color.alpha(view.getImage().getPixel(300, 300)));

		view.setBackgroundImage(solid(view.getImage().getWidth(), view.getImage().getHeight(), Color.GRAY));
		addPhoto(1, Color.RED);
		// right.top + 12 and right.left + 8 lie inside the empty slot but off the add icon, which
		// sits at the slot's centre.
		RectF left = box(1), right = box(2);
		Bitmap bmp = render();
		// Background in the empty slot, the photo in its slot and not past it, the add icon on the
		// empty slot only.
		assertEquals(Color.GRAY, bmp.getPixel((int) right.centerX(), (int) right.top + 12));
		assertEquals(Color.RED, bmp.getPixel((int) left.centerX(), (int) left.top + 12));
		assertEquals(Color.GRAY, bmp.getPixel((int) right.left + 8, (int) right.top + 12));
		Bitmap icon = BitmapFactory.decodeResource(activity.getResources(), R.drawable.addepic);
		assertEquals(icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2), bmp.getPixel((int) right.centerX(), (int) right.centerY()));
		assertEquals(Color.RED, bmp.getPixel((int) left.centerX(), (int) left.centerY()));

		// The frame's colours outline the slots over the photos.
		view.setFrame(BitmapFactory.decodeResource(activity.getResources(), LayoutPresetB.shapes[0]), LayoutPresetB.shapes[0]);
		// After setFrame, the left slot's right edge shows the shape image's colour over the
		// photo.
		assertEquals(view.getImage().getPixel(300, 300), render().getPixel((int) left.right, (int) left.centerY()));

		// A sticker is drawn over the photo, a stroke over the sticker.
		addSticker(Color.BLUE);
		// Four pixels left of the seam, so the sticker lies over slot 1's photo.
		float cx = view.bounds.centerX() - 4, cy = view.bounds.centerY();
		assertEquals(Color.BLUE, render().getPixel((int) cx, (int) cy));
		view.setBorderColor(Color.YELLOW);
		view.setDrawingEnabled(true);
		drag(cx - 10, cy, 20, 0);
		assertEquals(Color.YELLOW, render().getPixel((int) cx, (int) cy));
		// Off the shape nothing is drawn, even with a photo, frame, sticker and stroke in place.
		assertTrue(render().getPixel(1, 1) == 0);
	}
}
