/*
 * Reads the text field's current horizontal alignment and writes the next one, so the cycle needs
 * no state of its own.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.view.Gravity;
import android.view.View;

/**
 * Steps the text alignment of the text dialog: centre, left, right, then centre again.
 */
class TextAlignClickListener implements View.OnClickListener {
    TextAlignClickListener(Main_unction_collage main_unction_collage) {
        this.owner = main_unction_collage;
    }

    final Main_unction_collage owner;

    @Override
    public void onClick(View view) {
        // The mask drops the vertical bits. For example, CENTER masks to CENTER_HORIZONTAL, so a
        // field set to CENTER moves on to left.
        int gravity = owner.textEditor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (gravity == Gravity.CENTER_HORIZONTAL) {
            owner.textEditor.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        } else if (gravity == Gravity.LEFT) {
            owner.textEditor.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        } else {
            // Right, and any alignment not matched above, returns to centre.
            owner.textEditor.setGravity(Gravity.CENTER);
        }
    }
}
