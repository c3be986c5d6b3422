/*
 * Orders AlbumItem objects by album name, ignoring case, for the sort that GalleryPicker runs on
 * its album list.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import java.util.Comparator;

class AlbumNameComparator implements Comparator {
	final GalleryPicker owner;
	
	AlbumNameComparator(GalleryPicker ownerPicker) {
		this.owner = ownerPicker;
	}

	public int compare(Object obj, Object obj2) {
		return compareAlbums((AlbumItem) obj, (AlbumItem) obj2);
	}

	public int compareAlbums(AlbumItem first, AlbumItem second) {
		// A null name on either item throws NullPointerException. Names that differ only in case,
		// such as "camera" and "Camera", compare as equal.
		return first.getAlbumName().compareToIgnoreCase(second.getAlbumName());
	}
}
