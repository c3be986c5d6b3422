/*
 * Click handler for the share dialog on the creation detail screen; a tap only dismisses the
 * dialog given to the constructor.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.app.Dialog;
import android.view.View;

class ShareDismissListener implements View.OnClickListener {
    final CreationDetailActivity activity;
    private final Dialog dialog;

    ShareDismissListener(CreationDetailActivity creationViewActivity, Dialog dialog) {
        this.activity = creationViewActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
