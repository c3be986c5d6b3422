package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * A bitmap on the collage: a photo clipped to its slot path, or a sticker (a sticker picture or
 * captured text) with no path. Its ItemPlacement holds where it sits, how big and how turned.
 */
public class ImageItem {

	private final Bitmap bitmap;
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
	private RectF rect;
	private Path clipPath;
	private ItemPlacement placement;
	private String imagePath;
	private boolean sticker;
	private boolean selected;
	private boolean editable;

	public ImageItem(Bitmap bitmap, Resources resources) {
		this.bitmap = bitmap;
	}

	Bitmap getBitmap() {
		return bitmap;
	}

	public void setRect(RectF rect) {
		this.rect = rect;
	}

	/**
	 * The slot path the photo is clipped to, or null for a sticker.
	 */
	public Path getClipPath() {
		return clipPath;
	}

	void setClipPath(Path clipPath) {
		this.clipPath = clipPath;
	}

	public ItemPlacement getPlacement() {
		return placement;
	}

	public void setPlacement(ItemPlacement placement) {
		this.placement = placement;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public boolean isSticker() {
		return sticker;
	}

	public void setSticker(boolean sticker) {
		this.sticker = sticker;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	/**
	 * Bitmap pixels to the canvas: centred on the placement's point, scaled, then turned.
	 */
	private Matrix getMatrix() {
		Matrix matrix = new Matrix();
		// Order matters: moving the bitmap's centre to the origin first makes the scale and turn
		// happen about that centre. For example, a 200x100 bitmap at scale 2 spans -200..200 by
		// -100..100 before it is moved to (x, y).
		matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
		matrix.postScale(placement.getScale(), placement.getScale());
		// The placement stores radians, but Matrix.postRotate takes degrees.
		matrix.postRotate((float) Math.toDegrees(placement.getAngle()));
		matrix.postTranslate(placement.getX(), placement.getY());
		return matrix;
	}

	public void draw(Canvas canvas) {
		canvas.drawBitmap(bitmap, getMatrix(), paint);
	}

	/**
	 * A photo is hit anywhere in its slot; a sticker only on its (turned) bitmap.
	 */
	public boolean containsPoint(float x, float y) {
		if (clipPath != null) {
			return Colage_mains.contains(clipPath, x, y);
		}
		// The touch is mapped back into bitmap pixels, so a turned sticker is hit only inside its
		// own rectangle, edges included. At scale 0 the matrix cannot be inverted, inverse stays
		// the identity, and the raw point is tested.
		Matrix inverse = new Matrix();
		getMatrix().invert(inverse);
		float[] p = { x, y };
		inverse.mapPoints(p);
		return p[0] >= 0 && p[1] >= 0 && p[0] <= bitmap.getWidth() && p[1] <= bitmap.getHeight();
	}
}
