/*
 * Click handler for a main-screen prompt whose tap just dismisses the dialog it was constructed
 * with.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.app.Dialog;
import android.view.View;

class LaterPromptListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;

    LaterPromptListener(MainActivity mainActivity, Dialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
