/*
 * Passes the path of the tapped grid cell to GalleryPicker's PhotoSelectionListener. The position
 * indexes owner.imagePaths, the same list the grid draws from, so each cell lines up with its
 * path.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.view.View;
import android.widget.AdapterView;

class PhotoClickListener implements AdapterView.OnItemClickListener {
	final GalleryPicker owner;
	
	PhotoClickListener(GalleryPicker ownerPicker) {
		this.owner = ownerPicker;
	}

	public void onItemClick(AdapterView adapterView, View view, int i, long j) {
		this.owner.listener.onPhotoSelected((String) this.owner.imagePaths.get(i));
	}
}
