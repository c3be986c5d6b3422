/*
 * When run, smoothly scrolls GalleryPicker's album list to a fixed position. The picker posts it
 * so the scroll waits for the list's pending layout.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

class ScrollAlbumInitialRunnable implements Runnable {
	final GalleryPicker owner;
	private final int position;
	
	ScrollAlbumInitialRunnable(GalleryPicker ownerPicker, int i) {
		this.owner = ownerPicker;
		this.position = i;
	}

	public void run() {
		this.owner.albumList.smoothScrollToPosition(this.position);
	}
}
