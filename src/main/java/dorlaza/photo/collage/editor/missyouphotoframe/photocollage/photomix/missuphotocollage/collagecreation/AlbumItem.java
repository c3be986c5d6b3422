/*
 * Holds one album row: the folder's display name, the path of the photo used as its cover, the
 * bucket id that GalleryPicker queries photos by, and a selected flag. selectAlbum sets that flag
 * on one item after clearing it on all the others.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

public class AlbumItem {
	final GalleryPicker owner;
	String albumName;
	private String coverPath;
	public String bucketId;
	private boolean selected;

	public AlbumItem(GalleryPicker ownerPicker) {
		this.owner = ownerPicker;
	}

	public void setAlbumName(String folderName) {
		this.albumName = folderName;
	}

	public String getAlbumName() {
		return this.albumName;
	}

	public void setCoverPath(String coverPath) {
		this.coverPath = coverPath;
	}

	public String getCoverPath() {
		return this.coverPath;
	}

	public boolean isSelected() {
		return this.selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
