/*
 * Click handler that only closes the dialog it was built with; onClick touches nothing on the
 * owner.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements android.view.View.OnClickListener {
    DialogDismissListener(Main_unction_collage main_unction_collage, Dialog dialog) {
        this.owner = main_unction_collage;
        this.dialog = dialog;
    }

    final Main_unction_collage owner;
    private final Dialog dialog;

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
