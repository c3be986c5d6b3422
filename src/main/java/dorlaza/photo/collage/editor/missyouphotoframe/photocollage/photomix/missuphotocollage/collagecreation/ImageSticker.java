/*
 * A bitmap drawn with antialiasing at its top-left position. hitTest checks a point against the
 * bounds rectangle, which is kept separately from the position and from the bitmap's size.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class ImageSticker {

	public Bitmap bitmap;
	public float posX;
	public float posY;
	public int layer;
	public boolean visible;
	public RectF bounds;
	private Paint paint = new Paint();

	public void draw(Canvas canvas) {
		this.paint.setAntiAlias(true);
		canvas.save();
		canvas.drawBitmap(this.bitmap, this.posX, this.posY, this.paint);
		canvas.restore();
	}

	public Boolean hitTest(float f, float f2) {
		boolean contains = this.bounds.contains(f, f2);
		return Boolean.valueOf(contains);
	}

}
