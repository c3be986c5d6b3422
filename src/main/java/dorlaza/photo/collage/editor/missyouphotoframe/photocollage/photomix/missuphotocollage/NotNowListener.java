/*
 * Click handler for a main-screen prompt that dismisses the dialog it holds when tapped.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.app.Dialog;
import android.view.View;

class NotNowListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;

    NotNowListener(MainActivity mainActivity, Dialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
