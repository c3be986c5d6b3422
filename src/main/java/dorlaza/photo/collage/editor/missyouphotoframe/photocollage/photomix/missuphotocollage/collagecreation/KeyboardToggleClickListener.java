/*
 * Handles the keyboard tab. It highlights only the keyboard button with sting_col13, resets the
 * other five buttons to extratexttns and toggles the soft keyboard.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;

class KeyboardToggleClickListener implements View.OnClickListener {
    KeyboardToggleClickListener(Main_unction_collage main_unction_collage) {
        this.owner = main_unction_collage;
    }

    final Main_unction_collage owner;

    @Override
    public void onClick(View view) {
        // StickerTabClickListener sets the same six buttons, so a new tab button has to be added
        // to both listeners.
        owner.keyboardImage.setBackgroundResource(R.color.sting_col13);
        owner.textFontImage.setBackgroundResource(R.drawable.extratexttns);
        owner.textStyleImage.setBackgroundResource(R.drawable.extratexttns);
        owner.fontColorImage.setBackgroundResource(R.drawable.extratexttns);
        owner.alignImage.setBackgroundResource(R.drawable.extratexttns);
        owner.saveImage.setBackgroundResource(R.drawable.extratexttns);
        ((InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
