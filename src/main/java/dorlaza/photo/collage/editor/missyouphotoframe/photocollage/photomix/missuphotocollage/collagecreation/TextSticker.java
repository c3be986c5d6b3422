/*
 * A movable piece of text drawn on a canvas, placed by a center point, a scale, a rotation in
 * radians and a left/top/right/bottom box. layoutInBounds sizes the box from a rectangle and
 * places the text there, pulling the center back onto the screen on later layouts. applyState
 * moves the text to an ItemPlacement. Both placement paths reject a box that would leave less than
 * 100 pixels inside the screen, and both resize the shared Paint from textSize and the scale.
 * drawOn rotates the canvas about the box's center and draws the text with its baseline on the
 * bottom edge.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;

public class TextSticker {

	public String colorHex;
	private String fontPath = null;
	public int textColor;
	private float textSize = 30;
	private int presetValue = 150;
	public String text;
	private float x;
	private float y;
	private float scaleX;
	private float scaleY;
	private float rotation;

	/**
	 * Box edges in screen pixels, read by containsPoint, drawOn and the on-screen checks in
	 * layoutInBounds.
	 */
	private float left;
	private float top;
	private float right;
	private float bottom;

	/**
	 * Size of the rectangle last passed to layoutInBounds, truncated to whole pixels.
	 */
	private int boxWidth;
	private int boxHeight;

	private int screenWidth;
	private int screenHeight;
	/**
	 * True until the first layoutInBounds call. That first call skips the clamping, since the box
	 * edges are still 0.
	 */
	private boolean firstLayout;
	private boolean selected;
	private boolean editable;
	private Context context;

	public TextSticker(String text, String fontPath, int textSize,
			int textColor, String colorHex, Resources resources, Context context) {
		super();
		this.colorHex = colorHex;
		this.textSize = textSize;
		this.setFontPath(fontPath);
		this.textColor = textColor;
		this.text = text;
		this.firstLayout = true;
		this.context = context;
		updateScreenSize(resources);
	}

	/**
	 * Uses the longer display side as the width in landscape and as the height otherwise, whatever
	 * order the metrics report. For example, 1080 and 1920 give 1080 by 1920 in portrait and 1920
	 * by 1080 in landscape.
	 */
	private void updateScreenSize(Resources resources) {
		DisplayMetrics dm = resources.getDisplayMetrics();
		screenWidth = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Math
				.max(dm.widthPixels, dm.heightPixels) : Math.min(dm.widthPixels,
				dm.heightPixels);
		screenHeight = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Math
				.min(dm.widthPixels, dm.heightPixels) : Math.max(dm.widthPixels,
				dm.heightPixels);
	}

	public void layoutInBounds(Resources resources, RectF bounds) {
		updateScreenSize(resources);
		float centerX = bounds.centerX();
		float centerY = bounds.centerY();
		this.boxWidth = (int) bounds.width();
		this.boxHeight = (int) bounds.height();
		if (this.firstLayout) {
			this.firstLayout = false;
		} else {
			// Pulls the center in when the previous box sat past an edge. On a 1080-wide screen, a
			// box whose left was 1000 (beyond 980) gets centerX 980, and a box whose right was 50
			// gets centerX 100. The clamped center is stored as x and y.
			if (this.right < 100) {
				centerX = 100;
			} else if (this.left > (screenWidth - 100)) {
				centerX = screenWidth - 100;
			}

			if (this.bottom < 100) {
				centerY = 100;
			} else if (this.top > (screenHeight - 100)) {
				centerY = screenHeight - 100;
			}
		}
		// Passes the rectangle's own edges as the box, with zero scale and zero rotation. The box
		// is rebuilt around the center only when all four edges are zero.
		placeWithBounds(centerX, centerY, 0, 0, 0, bounds.left, bounds.right,
				bounds.top, bounds.bottom);
	}

	public boolean applyState(ItemPlacement placement) {
		// Returns false and leaves the sticker unchanged when the new box would be off screen.
		return placeAt(placement.getX(), placement.getY(), (flags & 2) != 0 ? placement.getScaleX() : placement.getScale(),
				(flags & 2) != 0 ? placement.getScaleY() : placement.getScale(),
				placement.getAngle());
	}
	// bit 2 set: separate X and Y scales are used
	private int flags = 1;
	private boolean placeAt(float centerX, float centerY, float scaleX,
			float scaleY, float rotation) {
		// boxWidth / 2 is integer division, so a width of 101 at scale 2 gives a half-width of
		// 100. On a 1080 by 1920 screen, center (1040, 500) with a 200 by 100 box at scale 1 gives
		// left 940, which is within 980 and is accepted.
		float halfWidth = this.boxWidth / 2 * scaleX;
		float halfHeight = this.boxHeight / 2 * scaleY;
		float newLeft = centerX - halfWidth;
		float newTop = centerY - halfHeight;
		float newRight = centerX + halfWidth;
		float newBottom = centerY + halfHeight;

		if (newLeft > this.screenWidth - 100) {
			return false;
		} else if (newRight < 100) {
			return false;
		} else if (newTop > this.screenHeight - 100) {
			return false;
		} else if (newBottom < 100) {
			return false;
		}
		this.x = centerX;
		this.y = centerY;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		this.rotation = rotation;
		this.left = newLeft;
		this.top = newTop;
		// textSize 30 at scaleX 2 gives a paint size of 60. scaleY is used only when scaleX is 0,
		// and when both are 0 the size stays 30.
		this.getPaint().setTextSize(this.textSize * (scaleX == 0 ? (scaleY == 0 ? 1 : scaleY) : scaleX));
		// right is reset to left plus the measured text width, so the box follows the drawn text
		// rather than the scaled box width.
		this.right = this.left + this.getPaint().measureText(this.text);
		this.bottom = newBottom;
		return true;
	}
	private boolean placeWithBounds(float centerX, float centerY, float scaleX,
			float scaleY, float rotation, float newLeft, float newRight,
			float newTop, float newBottom) {
		float halfWidth = this.boxWidth / 2 * scaleX;
		float halfHeight = this.boxHeight / 2 * scaleY;
		if (newLeft == 0 && newRight == 0 && newTop == 0 && newBottom == 0) {
			newLeft = centerX - halfWidth;
			newTop = centerY - halfHeight;
			newRight = centerX + halfWidth;
			newBottom = centerY + halfHeight;
		}

		if (newLeft > this.screenWidth - 100) {
			return false;
		} else if (newRight < 100) {
			return false;
		} else if (newTop > this.screenHeight - 100) {
			return false;
		} else if (newBottom < 100) {
			return false;
		}
		this.x = centerX;
		this.y = centerY;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		this.rotation = rotation;
		this.left = newLeft;
		this.top = newTop;
		this.getPaint().setTextSize(this.textSize * (scaleX == 0 ? (scaleY == 0 ? 1 : scaleY) : scaleX));
		this.right = this.left + this.getPaint().measureText(this.text);
		this.bottom = newBottom;
		// Unlike placeAt, this path also reapplies the color and reloads the typeface from
		// fontPath on every call.
		this.getPaint().setColor(this.textColor);
		this.getPaint().setTypeface(
				AppConfig.loadTypeface(context, getFontPath()));
		return true;
	}

	/**
	 * Edges are inclusive. The box comes from the last accepted placement, with right last set by
	 * measuring the text.
	 */
	public boolean containsPoint(float x, float y) {
		return x >= this.left && x <= this.right && y >= this.top
				&& y <= this.bottom;
	}


	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	/**
	 * Clips to frame so nothing is drawn outside it, re-measures right with the current paint,
	 * then rotates about the box center. The rotation is converted from radians to degrees, so
	 * PI/2 turns the text 90 degrees clockwise on screen.
	 */
	public void drawOn(Canvas canvas, Rect frame) {
		canvas.save();
		canvas.clipRect(frame);
		float centerX = (this.right + this.left) / 2.0f;
		float centerY = (this.bottom + this.top) / 2.0f;
		this.getPaint().setColor(this.textColor);
		this.right = this.left + this.getPaint().measureText(this.text);
		canvas.translate(centerX, centerY);
		canvas.rotate(180 * this.rotation / (float) Math.PI);
		canvas.translate(-centerX, -centerY);
		// drawText treats y as the baseline, so the text's baseline sits on bottom and descenders
		// fall below the box.
		canvas.drawText(this.text, this.left, this.bottom, this.getPaint());
		canvas.restore();
	}

	public float getX() {
		return this.x;
	}

	public float getY() {
		return this.y;
	}

	public float getScaleX() {
		return this.scaleX;
	}

	public float getScaleY() {
		return this.scaleY;
	}

	public float getRotation() {
		return this.rotation;
	}

	private Paint paint = new Paint();

	public Paint getPaint() {
		return paint;
	}

	public String getFontPath() {
		return fontPath;
	}

	/**
	 * Applies the loaded typeface to the paint at once. A path that loads neither as a file nor as
	 * an asset leaves the paint with a null typeface.
	 */
	public void setFontPath(String fontPath) {
		this.fontPath = fontPath;
		this.getPaint().setTypeface(
				AppConfig.loadTypeface(context, fontPath));
	}
}
