package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

/**
 * Told the path of the PNG that SaveBitmapTask wrote.
 */
public interface ImageSaveListener {
    void onImageSaved(String path);
}
