/*
 * Runs on the UI thread after FocusShowKeyboardListener posts it. It asks the input method manager
 * to show the soft keyboard for owner.textInput with SHOW_IMPLICIT.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable implements Runnable {
    ShowKeyboardRunnable(FocusShowKeyboardListener focusshowkeyboardlistener) {
        this.owner = focusshowkeyboardlistener;
    }

    final FocusShowKeyboardListener owner;

    @Override
    public void run() {
        ((InputMethodManager) owner.owner.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(owner.owner.textInput, InputMethodManager.SHOW_IMPLICIT);
    }
}
