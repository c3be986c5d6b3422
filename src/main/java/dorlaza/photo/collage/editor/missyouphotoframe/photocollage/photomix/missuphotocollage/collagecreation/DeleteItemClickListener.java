/*
 * Click handler for a dialog button tied to one collage item, which the caller passes in as a
 * plain Object.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.app.Dialog;
import android.view.View;

/**
 * Removes the stored item from the collage, redraws the collage and closes the dialog.
 */
class DeleteItemClickListener implements android.view.View.OnClickListener {
    DeleteItemClickListener(Main_unction_collage main_unction_collage, Object obj, Dialog dialog) {
        this.owner = main_unction_collage;
        // tag is passed to removeItem unchanged, so it must be the same object the collage view
        // holds for the item.
        this.tag = obj;
        this.dialog = dialog;
    }

    final Main_unction_collage owner;
    private final Object tag;
    private final Dialog dialog;

    @Override
    public void onClick(View view) {
        owner.collageView.removeItem(tag);
        // removeItem is followed by invalidate so that the view redraws without the removed item.
        owner.collageView.invalidate();
        dialog.dismiss();
    }
}
