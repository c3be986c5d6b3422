package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

/**
 * Collage events: a tap on the add icon of an empty slot (slot is 1-based), and a sticker picked
 * from the sticker grid.
 */
public interface OnCollageEventListener {
	/**
	 * The slot given here is the one GalleryResultTask later fills.
	 */
	void onLayoutChosen(int totalPhotos, int selectedPhoto);

	void onResourcePicked(int resId);
}
