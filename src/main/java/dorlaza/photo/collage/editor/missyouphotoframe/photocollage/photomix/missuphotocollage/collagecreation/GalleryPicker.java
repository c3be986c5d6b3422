/*
 * Builds a two-pane image picker inside a given layout: a list of albums read from MediaStore and
 * a grid of the photos in the chosen album. The constructor loads the albums, connects the list
 * and grid to their adapters and listeners, sorts the albums by name, and then picks and opens a
 * default album. An album tap goes through selectAlbum and loadPhotos, which replace imagePaths
 * and the grid adapter. A photo tap hands the tapped path to the PhotoSelectionListener.
 * coverLoadingEnabled is shared with AlbumAdapter and the listeners so that cover loading pauses
 * after an album tap.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;

public class GalleryPicker {
	private LinearLayout container;
	PhotoSelectionListener listener;
	/**
	 * Holds one AlbumItem per distinct folder name, sorted by name. AlbumAdapter renders this same
	 * list object.
	 */
	ArrayList albums;
	private ArrayList pendingAlbums = new ArrayList();
	ListView albumList;
	private GridView photoGrid;
	/**
	 * Paths of the current album's photos, newest first. PhotoGridAdapter and PhotoClickListener
	 * both read this field directly, so replacing it here changes what the grid counts, draws and
	 * reports.
	 */
	ArrayList imagePaths;
	private AlbumAdapter albumAdapter;
	private PhotoGridAdapter photoAdapter;
	private TextView emptyView;
	/**
	 * Set by loadAlbums. AlbumClickListener ignores taps while it is false.
	 */
	boolean loaded;
	boolean coverLoadingEnabled = true;
	
	public GalleryPicker(Context context, LinearLayout container,
			PhotoSelectionListener listener) {
		this.container = container;
		this.listener = listener;

		loadAlbums();

		this.albumAdapter = new AlbumAdapter(this,
				this.container.getContext(), this.albums);
		this.pendingAlbums = new ArrayList();
		this.albumList = (ListView) this.container
				.findViewById(R.id.listgalerys);
		this.photoGrid = (GridView) this.container
				.findViewById(R.id.griviewgallers);
		this.emptyView = (TextView) this.container
				.findViewById(R.id.textviegalerys);
		this.albumList.setAdapter(this.albumAdapter);
		this.albumList.setOnScrollListener(new ScrollStateListener(this));
		this.albumList.setOnItemClickListener(new AlbumClickListener(this));
		this.photoGrid.setOnItemClickListener(new PhotoClickListener(this));
		// The adapter already holds this list, so sorting after creating it still reorders the
		// rows. The sort must come before selectDefaultAlbum, because the index that method picks
		// refers to the sorted order.
		if (this.albums.size() > 0) {
			Collections
					.sort(this.albums, new AlbumNameComparator(
							this));
		}
		selectDefaultAlbum();
	}

	/**
	 * position must be a valid index whenever the list is non-empty. The scroll is posted so it runs
	 * after the list updates.
	 */
	void selectAlbum(int position) {
		int index = 0;
		if (this.albums != null && this.albums.size() > 0) {
			while (index < this.albums.size()) {
				((AlbumItem) this.albums.get(index)).setSelected(false);
				index++;
			}
			((AlbumItem) this.albums.get(position)).setSelected(true);
			if (!(this.albumAdapter == null || this.albumList == null)) {
				this.albumAdapter.notifyDataSetChanged();
				this.albumList.post(new ScrollAlbumListRunnable(
						this, position));
			}
		}
	}

	/**
	 * Queries the images whose bucket_id equals albumId, newest taken first, and keeps the paths
	 * of files with a non-zero length. It then installs a fresh PhotoGridAdapter. If no path is
	 * kept, the empty-text view is shown and the grid is hidden.
	 */
	void loadPhotos(String albumId) {
		Cursor cursor = this.container.getContext().getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						new String[]{"_data", "_id"}, "bucket_id=?",
						new String[]{albumId}, "datetaken DESC");
		this.imagePaths = new ArrayList();
		for (int i = 0; i < cursor.getCount(); i++) {
			cursor.moveToPosition(i);
			addPhotoPath(cursor, cursor.getColumnIndex("_data"));
		}
		cursor.close();
		this.emptyView.setVisibility(View.GONE);
		this.photoGrid.setVisibility(View.VISIBLE);
		this.photoAdapter = new PhotoGridAdapter(this,
				this.container.getContext(), this.imagePaths);
		this.photoGrid.setAdapter(this.photoAdapter);
		if (this.imagePaths == null || this.imagePaths.size() <= 0) {
			this.emptyView.setVisibility(View.VISIBLE);
			this.photoGrid.setVisibility(View.INVISIBLE);
		}
	}

	private void addPhotoPath(Cursor cursor, int i) {
		// File.length returns 0 both for a missing file and for an empty one, so neither kind
		// reaches the grid.
		if (new File(cursor.getString(i)).length() != 0) {
			this.imagePaths.add(cursor.getString(i));
		}
	}

	/**
	 * Walks every image row, newest first, and keeps only the first row seen for each folder name,
	 * so each album's cover is its newest photo. Two buckets that share a display name collapse
	 * into one album that carries the bucket id of their newest photo.
	 */
	private void loadAlbums() {
		this.loaded = true;
		this.albums = new ArrayList();
		Cursor cursor = this.container.getContext().getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						new String[]{"_data", "_id",
								"bucket_display_name", "bucket_id"}, null, null,
						"datetaken DESC");
		HashSet hashSet = new HashSet();
		for (int i = 0; i < cursor.getCount(); i++) {
			AlbumItem albumItem = new AlbumItem(this);
			cursor.moveToPosition(i);
			int columnIndex = cursor.getColumnIndex("_data");
			int columnIndex2 = cursor.getColumnIndex("bucket_display_name");
			int columnIndex3 = cursor.getColumnIndex("bucket_id");
			int columnIndex4 = cursor.getColumnIndex("_id");
			String string = cursor.getString(columnIndex2); // Folder names
			albumItem.setAlbumName(string);
			albumItem.setCoverPath(cursor.getString(columnIndex));
			albumItem.bucketId = cursor.getString(columnIndex3);
			if (hashSet.add(string)) {
				this.albums.add(albumItem);
			}
		}
		cursor.close();
	}

	// Picks the "camera" album, otherwise the album with the most photos
	private void selectDefaultAlbum() {
		int count;
		int chosen;
		int bestCount = 0;
		if (this.albums != null) {
			int index = 0;
			int best = -1;
			while (true) {
				if (index < this.albums.size()) {
					if (((AlbumItem) this.albums.get(index)).getAlbumName()
							.equalsIgnoreCase("camera")) {
						chosen = index;
						break;
					}
					// Only a strictly larger count replaces the best, so ties go to the earlier
					// album in sorted order. For example, counts of 5, 8 and 8 choose index 1. A
					// "camera" match ends the scan at once, whatever counts came before it.
					if (countPhotos(((AlbumItem) this.albums.get(index)).bucketId) > bestCount) {
						count = countPhotos(((AlbumItem) this.albums.get(index)).bucketId);
						chosen = index;
					} else {
						count = bestCount;
						chosen = best;
					}
					index++;
					best = chosen;
					bestCount = count;
				} else {
					chosen = best;
					break;
				}
			}
		} else {
			chosen = -1;
		}
		// chosen stays -1 when there are no albums or no album counted more than zero photos. In
		// that case nothing is selected or loaded.
		if (!(chosen == -1 || this.albumList == null)) {
			selectAlbum(chosen);
			loadPhotos(((AlbumItem) this.albums.get(chosen)).bucketId);
			// Posted after the scroll that selectAlbum already posted for the same position.
			this.albumList.post(new ScrollAlbumInitialRunnable(
					this, chosen));
		}
	}

	/**
	 * Returns the number of images in the bucket, or -1 when the resolver gives no cursor. Since
	 * the best count starts at 0, a result of -1 never wins in selectDefaultAlbum.
	 */
	private int countPhotos(String str) {
		Cursor query = this.container.getContext().getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						new String[]{"_data", "_id"}, "bucket_id=?",
						new String[]{str}, "datetaken DESC");
		if (query == null) {
			return -1;
		}
		int count = query.getCount();
		query.close();
		return count;
	}
}
