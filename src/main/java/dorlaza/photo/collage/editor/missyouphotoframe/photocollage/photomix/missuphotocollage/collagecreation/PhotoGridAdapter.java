/*
 * Feeds GalleryPicker's photo grid. Both the cell count and each cell's image come from the
 * picker's current imagePaths, and Glide loads each path into the cell's ImageView. A recycled
 * cell is reused as it is, and its image view is looked up again on every bind.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;

public class PhotoGridAdapter extends BaseAdapter {
	final GalleryPicker owner;
	Context context;
	LayoutInflater inflater;
	CompoundButton.OnCheckedChangeListener checkListener = new CheckedChangeListener(this);
	/**
	 * Checked state per position, filled in by checkListener using each button's Integer tag.
	 */
	SparseBooleanArray checkedStates;
	ArrayList photoPaths;


	public int getCount() {
		return this.owner.imagePaths.size();
	}

	public Object getItem(int i) {
		return null;
	}

	public long getItemId(int i) {
		return (long) i;
	}

	public PhotoGridAdapter(GalleryPicker ownerPicker, Context context,
			ArrayList arrayList) {
		this.owner = ownerPicker;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.checkedStates = new SparseBooleanArray();
		this.photoPaths = new ArrayList();
		this.photoPaths = arrayList;
	}

	@SuppressLint("InflateParams")
	public View getView(int i, View view, ViewGroup viewGroup) {
		if (view == null) {

			view = this.inflater.inflate(R.layout.galdsecondview, null);
		}

		ImageView imageView = (ImageView) view.findViewById(R.id.stivieimsd);

		// Glide accepts the path string directly. Loading into a recycled cell's view replaces
		// whatever request that view had before.
		Glide.with(this.context).load(
				((String) this.owner.imagePaths.get(i))).into(imageView);
		return view;
	}
}
