/*
 * Applies a colour chosen in the colour picker as the text editor's background; cancelling leaves
 * everything as it was.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    BackgroundColorListener(Main_unction_collage main_unction_collage) {
        this.owner = main_unction_collage;
    }

    final Main_unction_collage owner;

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int i) {
        // Stored first so that AlphaSeekBarListener can later reuse this colour's red, green and
        // blue with its own alpha.
        owner.textBackgroundColor = i;
        owner.textEditor.setBackgroundColor(i);
    }
}
