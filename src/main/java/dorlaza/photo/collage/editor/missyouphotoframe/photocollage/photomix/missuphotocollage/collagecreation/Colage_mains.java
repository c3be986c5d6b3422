package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;

/**
 * The collage: the frame's shape image fitted into the screen at bounds, with the background
 * (setBackgroundImage), the photos clipped to their slots, the slot borders in the frame's
 * colours, an add icon on every empty slot, the stickers and text, and the drawing strokes on top.
 * Everything is kept in screen coordinates, the space Main_unction_collage computes its slot paths
 * in; the view centres that screen on itself.
 */
public class Colage_mains extends View {

	/** Where the shape image sits on the screen: width = screen width - 2 * left, and so for height. */
	public RectF bounds = new RectF();

	private Bitmap image;
	private Bitmap background;
	private Bitmap frame;
	private Bitmap addIcon;
	private Point screenSize;
	private int frameIndex;
	private Path[] slots = new Path[0];

	/**
	 * Holds only ImageItem and TextSticker objects; anything else fails the casts in onDraw,
	 * findItem and applyPlacement.
	 */
	private final ArrayList items = new ArrayList();
	private final ArrayList<ShapePath> strokes = new ArrayList<ShapePath>();
	/**
	 * Undone strokes wait here for redo, the last undone on top; starting a new stroke empties it.
	 */
	private final ArrayList<ShapePath> undoneStrokes = new ArrayList<ShapePath>();

	private OnTapListener tapListener;
	private OnCollageEventListener eventListener;
	private boolean drawingEnabled;
	private int borderColor;
	private int sizeValue = 10;
	private int addedCount;

	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
	private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	// touch state
	private Object touched;
	/**
	 * Baseline of the current gesture: the touched item's placement and the finger position when
	 * the gesture began or last changed.
	 */
	private ItemPlacement startPlacement;
	private float downX, downY, startSpacing, startAngle;
	private boolean moved;

	public Colage_mains(Context context) {
		super(context);
	}

	public Colage_mains(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Decodes the frame's shape image with its alpha (ARGB, not scaled), fits it into the screen
	 * with a margin, and works out the frame's slots.
	 */
	public void setupFrame(int frameIndex, Bitmap addIcon, Point screenSize) {
		this.addIcon = addIcon;
		this.screenSize = screenSize;
		this.frameIndex = frameIndex;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inScaled = false;
		image = BitmapFactory.decodeResource(getResources(), frameIndex, options);

		// Integer division before widening: a 1070 px wide screen gives a margin of 53, not 53.5.
		float margin = screenSize.x / 20;
		// frameIndex must name a decodable drawable. Example: screen 1080x1920 and image 500x800
		// give margin 54 and scale = min(972/500, 1812/800) = 1.944.
		float scale = Math.min((screenSize.x - 2 * margin) / image.getWidth(), (screenSize.y - 2 * margin) / image.getHeight());
		// Continuing the example: left = (1080 - 972) / 2 = 54, top = (1920 - 1555.2) / 2 = 182.4,
		// cast to 182.
		int left = (int) ((screenSize.x - image.getWidth() * scale) / 2);
		int top = (int) ((screenSize.y - image.getHeight() * scale) / 2);
		// Right and bottom mirror left and top, so bounds stays centred; after truncation it is
		// 972x1556 in the example.
		bounds.set(left, top, screenSize.x - left, screenSize.y - top);

		// The slot outlines: image pixels mapped as x * scaleX + bounds.left, rows left null by a
		// preset are no slot.
		float[][][] table = getSlotTable(frameIndex);
		// One entry per table row, null rows included, so slot indexes match table rows.
		slots = new Path[table.length];
		for (int i = 0; i < table.length; i++) {
			if (table[i] != null) {
				slots[i] = new Path();
				for (int j = 0; j < table[i].length; j++) {
					// Example: point (250, 400) maps to 250 * 972 / 500 + 54 = 540 and 400 * 1556
					// / 800 + 182 = 960.
					float x = table[i][j][0] * bounds.width() / image.getWidth() + bounds.left;
					float y = table[i][j][1] * bounds.height() / image.getHeight() + bounds.top;
					// The first point starts the outline; a row with no points gives an empty path
					// that still counts as a slot.
					if (j == 0) {
						slots[i].moveTo(x, y);
					} else {
						slots[i].lineTo(x, y);
					}
				}
				slots[i].close();
			}
		}
		// Runs after bounds is set, so the frame shader is stretched to the new bounds.
		setFrameBitmap(frame);
	}

	private static float[][][] getSlotTable(int frameIndex) {
		// Values 1 to 8 choose presets B to I; any other value, 0 included, uses A.
		switch (AppConfig.layoutType) {
		case 1:
			return LayoutPresetB.getPaths(frameIndex);
		case 2:
			return LayoutPresetC.getPaths(frameIndex);
		case 3:
			return LayoutPresetD.getPaths(frameIndex);
		case 4:
			return LayoutPresetE.getPaths(frameIndex);
		case 5:
			return LayoutPresetF.getPaths(frameIndex);
		case 6:
			return LayoutPresetG.getPaths(frameIndex);
		case 7:
			return LayoutPresetH.getPaths(frameIndex);
		case 8:
			return LayoutPresetI.getPaths(frameIndex);
		default:
			return LayoutPresetA.getPaths(frameIndex);
		}
	}

	/** The shape image: ARGB, transparent (0) outside the shape. */
	public Bitmap getImage() {
		return image;
	}

	/** The frame's picture, drawn as the slot borders over the photos. */
	public void setFrameBitmap(Bitmap frame) {
		this.frame = frame;
		// With a null frame the old shader stays, but onDraw draws no borders while frame is null.
		if (frame != null && image != null) {
			BitmapShader shader = new BitmapShader(frame, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
			Matrix matrix = new Matrix();
			// FILL stretches the frame over bounds without keeping its aspect ratio.
			matrix.setRectToRect(new RectF(0, 0, frame.getWidth(), frame.getHeight()), bounds, Matrix.ScaleToFit.FILL);
			shader.setLocalMatrix(matrix);
			framePaint.setShader(shader);
			framePaint.setStyle(Paint.Style.STROKE);
			// Two density-independent pixels: 6 px at density 3.
			framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
		}
	}

	/** A new frame: its picture, and its shape image, bounds and slots. */
	public void setFrame(Bitmap frame, int frameIndex) {
		// Reuses the add icon and screen size from the last setupFrame call, which must have run
		// first.
		this.frame = frame;
		setupFrame(frameIndex, addIcon, screenSize);
	}

	/** The background, in shape-image pixels; it is drawn stretched over bounds. */
	public void setBackgroundImage(Bitmap background) {
		this.background = background;
	}

	/**
	 * The live list, not a copy; changes made through it show on the next draw.
	 */
	public ArrayList getPhoto() {
		return items;
	}

	public void addItem(Object item) {
		items.add(item);
	}

	public void clearItems() {
		items.clear();
	}

	/** Removes the item (the delete dialog's Yes). */
	public void removeItem(Object item) {
		// Only the first element equal to item is removed; an item not in the list leaves it
		// unchanged.
		items.remove(item);
	}

	public void setAddedCount(int addedCount) {
		this.addedCount = addedCount;
	}

	/** The frame's slots: the rows of its path table that are not null. */
	public int getSlotCount() {
		int count = 0;
		for (Path slot : slots) {
			if (slot != null) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Places the item added last. A photo gets the clip path and fills it (the smallest scale that
	 * covers the path's box, centred on it); a text sticker is laid out in rect; an item with no
	 * path fits inside rect.
	 */
	public void placeItem(Context context, RectF rect, Path path) {
		// The list must not be empty; the item placed is always the one added last.
		Object item = items.get(items.size() - 1);
		if (item instanceof TextSticker) {
			((TextSticker) item).layoutInBounds(context.getResources(), rect);
			return;
		}
		ImageItem imageItem = (ImageItem) item;
		Bitmap bitmap = imageItem.getBitmap();
		RectF box = rect;
		float scale;
		if (path != null) {
			box = new RectF();
			path.computeBounds(box, true);
			// Cover: a 400x300 box and an 800x400 bitmap give max(0.5, 0.75) = 0.75, a 600x300
			// image clipped at the sides.
			scale = Math.max(box.width() / bitmap.getWidth(), box.height() / bitmap.getHeight());
		} else {
			// Fit: the same sizes give min(0.5, 0.75) = 0.5, a 400x200 image with bands above and
			// below.
			scale = Math.min(box.width() / bitmap.getWidth(), box.height() / bitmap.getHeight());
		}
		// A null path is stored as well; a non-sticker item with no clip path is skipped by onDraw
		// and findItem.
		imageItem.setClipPath(path);
		imageItem.setPlacement(new ItemPlacement(box.centerX(), box.centerY(), scale, 0));
	}

	/**
	 * Places the sticker added last in the middle of the collage (size is the shape image's size);
	 * with fit, a sticker bigger than half the collage is scaled down to that.
	 */
	public void placeSticker(Context context, boolean fit, int[] size) {
		ImageItem item = (ImageItem) items.get(items.size() - 1);
		// size is given in shape-image pixels and converted to screen pixels; the image's own size
		// gives the full bounds.
		float width = size[0] * bounds.width() / image.getWidth();
		float height = size[1] * bounds.height() / image.getHeight();
		float scale = 1;
		if (fit) {
			// min(1, ...) never enlarges: in a 972 px wide collage, a 600 px wide sticker gets 486
			// / 600 = 0.81.
			scale = Math.min(1, Math.min(width / 2 / item.getBitmap().getWidth(), height / 2 / item.getBitmap().getHeight()));
		}
		item.setPlacement(new ItemPlacement(bounds.centerX(), bounds.centerY(), scale, 0));
	}

	/** Adds the resource's picture as a sticker, placed like one from the sticker grid. */
	public void addStickerResource(int resId) {
		ImageItem item = new ImageItem(BitmapFactory.decodeResource(getResources(), resId), getResources());
		item.setSticker(true);
		addItem(item);
		placeSticker(getContext(), true, new int[] { image.getWidth(), image.getHeight() });
	}

	/** The item's placement as it is now. */
	public ItemPlacement findPlacement(Object item) {
		if (item instanceof TextSticker) {
			TextSticker text = (TextSticker) item;
			// A scaleX of 0 is read as 1, because a pinch multiplies the start scale and 0 would
			// never grow.
			return new ItemPlacement(text.getX(), text.getY(), text.getScaleX() == 0 ? 1 : text.getScaleX(), text.getRotation());
		}
		return ((ImageItem) item).getPlacement();
	}

	public void setOnTapListener(OnTapListener tapListener) {
		this.tapListener = tapListener;
	}

	public void setOnCollageEventListener(OnCollageEventListener eventListener) {
		this.eventListener = eventListener;
	}

	/** While drawing is on, a finger draws strokes instead of moving items. */
	public void setDrawingEnabled(boolean drawingEnabled) {
		this.drawingEnabled = drawingEnabled;
	}

	public void undoDrawing() {
		if (!strokes.isEmpty()) {
			// Undo moves the newest stroke to the redo list; redo brings back the most recently
			// undone stroke first.
			undoneStrokes.add(strokes.remove(strokes.size() - 1));
			invalidate();
		}
	}

	public void redoDrawing() {
		if (!undoneStrokes.isEmpty()) {
			strokes.add(undoneStrokes.remove(undoneStrokes.size() - 1));
			invalidate();
		}
	}

	/** The colour of the next strokes. */
	public void setBorderColor(int borderColor) {
		this.borderColor = borderColor;
	}

	/** The width of the next strokes. */
	public void setSizeValue(int sizeValue) {
		this.sizeValue = sizeValue;
	}

	private boolean isPhoto(Object item) {
		return item instanceof ImageItem && !((ImageItem) item).isSticker();
	}

	/** A slot is empty when no photo's clip path is centred in it. */
	private boolean isEmpty(Path slot) {
		for (int i = 0; i < items.size(); i++) {
			Object item = items.get(i);
			if (isPhoto(item) && ((ImageItem) item).getClipPath() != null) {
				RectF r = new RectF();
				((ImageItem) item).getClipPath().computeBounds(r, true);
				if (contains(slot, r.centerX(), r.centerY())) {
					return false;
				}
			}
		}
		return true;
	}

	static boolean contains(Path path, float x, float y) {
		RectF r = new RectF();
		path.computeBounds(r, true);
		Region region = new Region();
		// The path's own bounds serve as the clip region; the point is truncated to whole pixels,
		// so 10.9 tests as 10.
		region.setPath(path, new Region((int) r.left, (int) r.top, (int) r.right, (int) r.bottom));
		return region.contains((int) x, (int) y);
	}

	// The screen is centred on the view.
	private float offsetX() {
		// Negative when the view is smaller than the screen: a 1700 px high view on a 1920 px
		// screen gives offsetY -110.
		return (getWidth() - screenSize.x) / 2f;
	}

	private float offsetY() {
		return (getHeight() - screenSize.y) / 2f;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (image == null) {
			return;
		}
		canvas.save();
		canvas.translate(offsetX(), offsetY());
		if (background != null) {
			canvas.drawBitmap(background, null, bounds, paint);
		}
		for (int i = 0; i < items.size(); i++) {
			Object item = items.get(i);
			if (isPhoto(item) && ((ImageItem) item).getClipPath() != null) {
				// Saved and restored per photo, so one photo's clip never limits the next.
				canvas.save();
				canvas.clipPath(((ImageItem) item).getClipPath());
				((ImageItem) item).draw(canvas);
				canvas.restore();
			}
		}
		for (Path slot : slots) {
			if (slot != null && frame != null) {
				canvas.drawPath(slot, framePaint);
			}
		}
		for (Path slot : slots) {
			if (slot != null && addIcon != null && isEmpty(slot)) {
				RectF r = new RectF();
				slot.computeBounds(r, true);
				canvas.drawBitmap(addIcon, r.centerX() - addIcon.getWidth() / 2f, r.centerY() - addIcon.getHeight() / 2f, paint);
			}
		}
		// Second pass: text and stickers in list order, later ones over earlier; a sticker with no
		// placement yet is skipped.
		for (int i = 0; i < items.size(); i++) {
			Object item = items.get(i);
			if (item instanceof TextSticker) {
				((TextSticker) item).drawOn(canvas, new Rect(0, 0, screenSize.x, screenSize.y));
			} else if (!isPhoto(item) && ((ImageItem) item).getPlacement() != null) {
				((ImageItem) item).draw(canvas);
			}
		}
		for (ShapePath stroke : strokes) {
			canvas.drawPath(stroke.getPath(), stroke.getPaint());
		}
		canvas.restore();
	}

	/** The item under the point: stickers and text first (they are on top, last added first), then photos. */
	private Object findItem(float x, float y) {
		// Back to front, so the item drawn on top is hit first.
		for (int i = items.size() - 1; i >= 0; i--) {
			Object item = items.get(i);
			if (item instanceof TextSticker ? ((TextSticker) item).containsPoint(x, y)
					: !isPhoto(item) && ((ImageItem) item).containsPoint(x, y)) {
				return item;
			}
		}
		for (int i = items.size() - 1; i >= 0; i--) {
			Object item = items.get(i);
			if (isPhoto(item) && ((ImageItem) item).getClipPath() != null && ((ImageItem) item).containsPoint(x, y)) {
				return item;
			}
		}
		return null;
	}

	private void applyPlacement(Object item, ItemPlacement placement) {
		if (item instanceof TextSticker) {
			((TextSticker) item).applyState(placement);
		} else {
			((ImageItem) item).setPlacement(placement);
		}
	}

	private static float spacing(MotionEvent event) {
		return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
	}

	private static float angle(MotionEvent event) {
		// Radians from atan2, in the range -π..π; only the change since startAngle is applied.
		return (float) Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0));
	}

	/**
	 * Drawing on: a finger draws a stroke. Otherwise one finger moves the item under it, two
	 * fingers scale and turn it about its centre; a touch that does not move is a tap: on an item
	 * it goes to onTap, on an empty slot to onLayoutChosen (slot numbers start at 1).
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Event positions are shifted into screen coordinates, the space of bounds, slots and
		// placements.
		float x = event.getX() - offsetX();
		float y = event.getY() - offsetY();
		if (drawingEnabled) {
			if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
				// Each stroke gets its own Paint, so later colour or size changes leave earlier
				// strokes as they were drawn.
				Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
				strokePaint.setColor(borderColor);
				strokePaint.setStrokeWidth(sizeValue);
				strokePaint.setStyle(Paint.Style.STROKE);
				strokePaint.setStrokeCap(Paint.Cap.ROUND);
				strokePaint.setStrokeJoin(Paint.Join.ROUND);
				Path path = new Path();
				path.moveTo(x, y);
				// strokes.size() taken before the add is the new stroke's position in the list.
				strokes.add(new ShapePath(path, strokes.size(), frameIndex, strokePaint));
				undoneStrokes.clear();
			} else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !strokes.isEmpty()) {
				strokes.get(strokes.size() - 1).getPath().lineTo(x, y);
			}
			invalidate();
			return true;
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			touched = findItem(x, y);
			// Null when the touch starts on no item; later moves then change nothing.
			startPlacement = touched == null ? null : findPlacement(touched);
			downX = x;
			downY = y;
			startSpacing = 0;
			moved = false;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// Only the second finger starts a pinch; it also marks the gesture as moved, so
			// lifting never counts as a tap.
			if (touched != null && event.getPointerCount() == 2) {
				startPlacement = findPlacement(touched);
				startSpacing = spacing(event);
				startAngle = angle(event);
				moved = true;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// Nothing moves until the finger leaves the touch-slop circle; after that every move
			// counts, even back inside it.
			if (!moved && Math.hypot(x - downX, y - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
				break;
			}
			moved = true;
			if (touched != null) {
				// startSpacing is 0 until a pinch starts and again after a finger lifts, so the
				// remaining finger then drags. Example: scale 1.2 with fingers going from 200 to
				// 300 px apart gives 1.8.
				if (event.getPointerCount() >= 2 && startSpacing > 0) {
					applyPlacement(touched, new ItemPlacement(startPlacement.getX(), startPlacement.getY(), startPlacement.getScale() * spacing(event) / startSpacing,
							startPlacement.getAngle() + angle(event) - startAngle));
				} else {
					applyPlacement(touched, new ItemPlacement(startPlacement.getX() + x - downX, startPlacement.getY() + y - downY, startPlacement.getScale(),
							startPlacement.getAngle()));
				}
				invalidate();
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// The finger left on the screen goes on moving the item from here.
			if (touched != null) {
				// With two fingers, the one left is index 1 when index 0 lifts, else index 0.
				int stay = event.getActionIndex() == 0 ? 1 : 0;
				// The placement and finger position are taken afresh, so the item does not jump
				// when the drag resumes.
				startPlacement = findPlacement(touched);
				startSpacing = 0;
				downX = event.getX(stay) - offsetX();
				downY = event.getY(stay) - offsetY();
			}
			break;
		case MotionEvent.ACTION_UP:
			if (!moved) {
				if (touched != null) {
					// tapListener must be set before any tap lands on an item.
					tapListener.onTap(touched, new TouchPoint(x, y), items.indexOf(touched));
				} else {
					// Only the first empty slot under the point is reported; its number is its
					// table row plus one, null rows included, so it is not the n-th non-null slot.
					for (int i = 0; i < slots.length; i++) {
						if (slots[i] != null && contains(slots[i], x, y) && isEmpty(slots[i])) {
							// eventListener must be set before any tap lands on an empty slot.
							eventListener.onLayoutChosen(addedCount, i + 1);
							break;
						}
					}
				}
			}
			touched = null;
			break;
		}
		return true;
	}
}
