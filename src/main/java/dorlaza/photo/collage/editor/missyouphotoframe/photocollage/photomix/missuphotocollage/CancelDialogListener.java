/*
 * Click handler for the creation detail screen that cancels, then dismisses, the dialog passed to
 * its constructor.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final CreationDetailActivity activity;
    private final Dialog dialog;

    CancelDialogListener(CreationDetailActivity creationViewActivity, Dialog dialog) {
        this.activity = creationViewActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Cancelling runs any cancel listener set on the dialog, which a plain dismiss would not
        // trigger.
        this.dialog.cancel();
        this.dialog.dismiss();
    }
}
