/*
 * Click handler for a main-screen prompt whose only action is to dismiss the dialog it was
 * constructed with.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.app.Dialog;
import android.view.View;

class ContinuePromptListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;

    ContinuePromptListener(MainActivity mainActivity, Dialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
