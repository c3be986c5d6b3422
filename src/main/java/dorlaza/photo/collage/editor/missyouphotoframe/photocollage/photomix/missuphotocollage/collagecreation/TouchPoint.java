package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

/**
 * Where a tap landed, in the collage view's screen coordinates (the same space as the slot paths).
 */
public class TouchPoint {
	private final float x;
	private final float y;

	/**
	 * Both coordinates are fixed at construction.
	 */
	public TouchPoint(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}
}
