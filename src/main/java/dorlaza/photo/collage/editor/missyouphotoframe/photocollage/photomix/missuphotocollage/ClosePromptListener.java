/*
 * Click handler for a main-screen prompt: a tap dismisses the dialog given to the constructor and
 * does nothing else.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.app.Dialog;
import android.view.View;

class ClosePromptListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;

    ClosePromptListener(MainActivity mainActivity, Dialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
