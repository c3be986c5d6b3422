/*
 * Handles taps in the album list. Once the albums are loaded, it marks the tapped album as
 * selected, fills the photo grid from that album's bucket id, and pauses cover loading until the
 * list's scroll state next changes.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.view.View;
import android.widget.AdapterView;

class AlbumClickListener implements AdapterView.OnItemClickListener {
	final GalleryPicker owner;
	
	AlbumClickListener(GalleryPicker ownerPicker) {
		this.owner = ownerPicker;
	}

	public void onItemClick(AdapterView adapterView, View view, int i, long j) {
		if (this.owner.loaded) {
			this.owner.selectAlbum(i);
			this.owner.loadPhotos(((AlbumItem) this.owner.albums.get(i)).bucketId);
			this.owner.coverLoadingEnabled = false;
		}
	}
}
