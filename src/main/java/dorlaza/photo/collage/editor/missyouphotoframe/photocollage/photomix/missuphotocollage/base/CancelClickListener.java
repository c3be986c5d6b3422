/*
 * Negative button of the exit dialog built in BasePhotoActivity.onBackPressed; it only cancels the
 * dialog and leaves the activity running.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.base;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final BasePhotoActivity activity;

    CancelClickListener(BasePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
