/*
 * Turns album cover loading back on whenever the album list's scroll state changes, so covers
 * paused by an album tap load again once the user scrolls. Per-frame scroll callbacks do nothing.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.widget.AbsListView;

class ScrollStateListener implements AbsListView.OnScrollListener {
	final GalleryPicker owner;
	
	ScrollStateListener(GalleryPicker ownerPicker) {
		this.owner = ownerPicker;
	}

	public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	public void onScrollStateChanged(AbsListView absListView, int scrollState) {
		this.owner.coverLoadingEnabled = true;
	}
}
