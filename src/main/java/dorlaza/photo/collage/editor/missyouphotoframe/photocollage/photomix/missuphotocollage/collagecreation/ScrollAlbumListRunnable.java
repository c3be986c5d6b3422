/*
 * Posted by selectAlbum to smoothly scroll the album list to the newly selected row after the list
 * has handled the data change just signalled.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

class ScrollAlbumListRunnable implements Runnable {
	final GalleryPicker owner;
	private final int position;
	
	ScrollAlbumListRunnable(GalleryPicker ownerPicker, int i) {
		this.owner = ownerPicker;
		this.position = i;
	}

	public void run() {
		this.owner.albumList.smoothScrollToPosition(this.position);
	}
}
