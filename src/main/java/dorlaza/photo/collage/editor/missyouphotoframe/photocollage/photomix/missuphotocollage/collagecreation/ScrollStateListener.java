package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.widget.AbsListView;

class ScrollStateListener implements AbsListView.OnScrollListener {
	final GalleryPicker owner;
	
	ScrollStateListener(GalleryPicker ownerPicker) {
		this.owner = ownerPicker;
	}

	public void onScroll(AbsListView absListView, int i, int i2, int i3) {
	}

	/**
	 * Any state change, including going idle, turns thumbnail loading back on.
	 */
	public void onScrollStateChanged(AbsListView absListView, int i) {
		this.owner.autoScrollEnabled = true;
	}
}
