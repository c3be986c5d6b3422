package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

/**
 * Told by the collage view when an item (photo, sticker or text) is tapped.
 */
public interface OnTapListener {
	/**
	 * The item arrives as an Object; FlipPhotoClickListener casts it to ImageItem.
	 */
	void onTap(Object item, TouchPoint point, int position);
}
