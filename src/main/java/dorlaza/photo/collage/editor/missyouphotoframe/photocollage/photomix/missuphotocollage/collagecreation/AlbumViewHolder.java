/*
 * Caches the three child views of one album row, so AlbumAdapter.getView can get them through the
 * row's tag instead of searching the layout on every bind.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AlbumViewHolder {
	final AlbumAdapter owner;
	public LinearLayout colorBar;
	public TextView titleView;
	public ImageView thumbnail;

	AlbumViewHolder(AlbumAdapter adapter) {
		this.owner = adapter;
	}
}
