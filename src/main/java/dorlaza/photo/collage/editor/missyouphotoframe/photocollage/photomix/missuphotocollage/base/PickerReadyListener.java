/*
 * Links the picker's completion callback to the activity: BasePhotoActivity.initPicker registers
 * it, and each onPickerReady call runs that activity's processImage, ending in onImageReady.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.base;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.picker.PickerCallback;

class PickerReadyListener implements PickerCallback {
    final BasePhotoActivity activity;

    PickerReadyListener(BasePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPickerReady() {
        this.activity.processImage();
    }
}
