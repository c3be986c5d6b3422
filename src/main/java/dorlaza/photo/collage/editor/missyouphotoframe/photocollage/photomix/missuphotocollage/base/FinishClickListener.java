/*
 * Positive button of the exit dialog from BasePhotoActivity.onBackPressed; it finishes the
 * activity it was given, and any exception thrown by finish is ignored.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.base;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {
    final BasePhotoActivity activity;

    FinishClickListener(BasePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(DialogInterface dialog, int which) {
        try {
            this.activity.finish();
        } catch (Exception e) {
        }
    }
}
