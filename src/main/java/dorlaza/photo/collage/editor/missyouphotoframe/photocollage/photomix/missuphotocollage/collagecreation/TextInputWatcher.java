/*
 * Copies every edit of the text field into the owner's textValue, so other code can read the text
 * without querying the view.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the owner's textValue equal to what is typed in the collage's text field.
 */
class TextInputWatcher implements TextWatcher {
    TextInputWatcher(Main_unction_collage main_unction_collage) {
        this.owner = main_unction_collage;
    }

    final Main_unction_collage owner;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This also runs after programmatic setText calls, and it yields an empty string rather
        // than null when the field is cleared.
        owner.textValue = s.toString();
    }
}
