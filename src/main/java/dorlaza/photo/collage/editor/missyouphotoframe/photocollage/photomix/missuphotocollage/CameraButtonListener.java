/*
 * Click handler that passes a tap on to MainActivity.getCameraImageUri, using the activity it was
 * built with.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.view.View;

class CameraButtonListener implements View.OnClickListener {
    final MainActivity activity;

    CameraButtonListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.getCameraImageUri();
    }
}
