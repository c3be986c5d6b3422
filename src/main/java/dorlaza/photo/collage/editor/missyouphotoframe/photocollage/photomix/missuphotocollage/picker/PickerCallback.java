/*
 * Callback registered with ImagePickerHelper.setPickerCallback; PickerReadyListener implements it.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.picker;

public interface PickerCallback {
    void onPickerReady();
}
