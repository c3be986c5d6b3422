/*
 * Click handler for a dialog on the creation detail screen; a tap simply dismisses the dialog
 * passed to its constructor.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.app.Dialog;
import android.view.View;

class ExitDismissListener implements View.OnClickListener {
    final CreationDetailActivity activity;
    private final Dialog dialog;

    ExitDismissListener(CreationDetailActivity creationViewActivity, Dialog dialog) {
        this.activity = creationViewActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
