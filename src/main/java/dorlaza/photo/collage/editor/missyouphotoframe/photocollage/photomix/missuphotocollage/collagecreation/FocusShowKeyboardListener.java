/*
 * On any focus change, gained or lost, this posts a ShowKeyboardRunnable to owner.textInput, so
 * the keyboard request runs later on the UI thread.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.view.View;

class FocusShowKeyboardListener implements android.view.View.OnFocusChangeListener {
    FocusShowKeyboardListener(Main_unction_collage main_unction_collage) {
        this.owner = main_unction_collage;
    }

    final Main_unction_collage owner;

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        owner.textInput.post(new ShowKeyboardRunnable(this));
    }
}
