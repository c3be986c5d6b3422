/*
 * Hides the text keyboard through owner.hideTextKeyboard whenever the watched view loses focus;
 * gaining focus does nothing.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.view.View;

class FocusLostListener implements View.OnFocusChangeListener {
    FocusLostListener(Main_unction_collage main_unction_collage) {
        this.owner = main_unction_collage;
    }

    final Main_unction_collage owner;

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus)
            owner.hideTextKeyboard();
    }
}
