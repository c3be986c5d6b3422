/*
 * Feeds GalleryPicker's album list. Each row shows one AlbumItem's name, and its cover image is
 * loaded through Glide while the picker's coverLoadingEnabled flag is set. Rows are recycled, and
 * an AlbumViewHolder is kept in each row's tag so the child views are looked up only once per
 * inflated row. The adapter holds the same list object that the picker sorts and marks as
 * selected, which is why GalleryPicker calls notifyDataSetChanged after changing it.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;

public class AlbumAdapter extends BaseAdapter {

	final GalleryPicker owner;
	Context context;
	LayoutInflater inflater;
	ArrayList albums;

	public Object getItem(int i) {
		return getAlbum(i);
	}

	public AlbumAdapter(GalleryPicker ownerPicker, Context context,
			ArrayList arrayList) {
		owner = ownerPicker;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.albums = new ArrayList();
		// The list passed in replaces the empty one made just above, so the adapter shares the
		// picker's album list instead of keeping its own copy. Sorting that list in GalleryPicker
		// therefore reorders these rows.
		this.albums = arrayList;
		notifyDataSetChanged();
	}

	public int getCount() {
		return this.albums.size();
	}

	public AlbumItem getAlbum(int i) {
		// A position outside the list throws IndexOutOfBoundsException, and getItem has the same
		// limit.
		return (AlbumItem) this.albums.get(i);
	}

	public long getItemId(int i) {
		return (long) i;
	}

	@SuppressLint("InflateParams")
	public View getView(int i, View view, ViewGroup viewGroup) {
		if (view == null) {
			view = this.inflater.inflate(
					R.layout.galidtmds,
					null);
		}
		// A recycled row already carries its holder in its tag. A freshly inflated row has none,
		// so a holder is built and filled below and then stored before the row is returned.
		AlbumViewHolder viewHolder = (AlbumViewHolder) view.getTag();
		if (viewHolder == null) {
			viewHolder = new AlbumViewHolder(this);
			viewHolder.colorBar = (LinearLayout) view
					.findViewById(R.id.linecolors);
			viewHolder.thumbnail = (ImageView) view
					.findViewById(R.id.stivieimsd);
			viewHolder.titleView = (TextView) view
					.findViewById(R.id.lbtextview);
			owner.coverLoadingEnabled = true;
		}
		if (((AlbumItem) this.albums.get(i)).isSelected()) {
			viewHolder.colorBar.setBackgroundColor(Color.TRANSPARENT);
		} else {
			viewHolder.colorBar.setBackgroundColor(Color.TRANSPARENT);
		}
		// Loads only while coverLoadingEnabled is true. An album click turns it off, and a scroll
		// state change or a new holder turns it on. The cover is this row's album's newest photo.
		if (owner.coverLoadingEnabled) {

			Glide.with(this.context).load(
					((AlbumItem) this.albums.get(i)).getCoverPath())
					.into(viewHolder.thumbnail);
		}
		viewHolder.titleView
				.setText(((AlbumItem) this.albums.get(i)).albumName);
		view.setTag(viewHolder);
		return view;
	}
}
