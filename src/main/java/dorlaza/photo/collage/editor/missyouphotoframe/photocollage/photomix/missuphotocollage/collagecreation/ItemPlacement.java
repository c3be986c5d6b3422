package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

/**
 * The placement of an item on the collage: its centre, its scale and its angle in radians. Scaling
 * is uniform, so scaleX and scaleY are the scale.
 */
public class ItemPlacement {
	private final float x;
	private final float y;
	/**
	 * One scale serves both axes, so an item can be resized but never stretched.
	 */
	private final float scale;
	/**
	 * The angle is in radians; ImageItem converts it to degrees when drawing.
	 */
	private final float angle;

	public ItemPlacement(float x, float y, float scale, float angle) {
		this.x = x;
		this.y = y;
		this.scale = scale;
		this.angle = angle;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getScale() {
		return scale;
	}

	public float getScaleX() {
		return scale;
	}

	public float getScaleY() {
		return scale;
	}

	public float getAngle() {
		return angle;
	}
}
