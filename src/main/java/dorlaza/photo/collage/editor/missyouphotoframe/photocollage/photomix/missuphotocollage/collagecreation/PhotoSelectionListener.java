/*
 * Callback that GalleryPicker invokes with the file path of each photo the user taps.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

public interface PhotoSelectionListener {
    void onPhotoSelected(String path);
}
