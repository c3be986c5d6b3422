package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.picker;

/**
 * What the picker fragment reports to its host: closed, or the picked photos' MediaStore ids and
 * orientations.
 */
public interface ImagePickerListener {
    void onClose();

    /**
     * Both arrays are index-aligned, one entry per picked photo.
     */
    void onPhotosSelected(long[] photoIds, int[] orientations, boolean isScrapBook);
}
