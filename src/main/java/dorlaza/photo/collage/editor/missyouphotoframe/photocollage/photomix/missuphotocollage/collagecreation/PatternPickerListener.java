/*
 * Applies a colour picked in the dialog that TextureClickListener opens as the collage background.
 * The colour goes through the owner's maskWithColor and makeShadow before setBackgroundImage, and
 * cancelling changes nothing.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import yuku.ambilwarna.AmbilWarnaDialog;

class PatternPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    PatternPickerListener(TextureClickListener itemclicklistener) {
        this.listener = itemclicklistener;
    }

    final TextureClickListener listener;

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int i) {
        listener.owner.collageView.setBackgroundImage(listener.owner.makeShadow(listener.owner.maskWithColor(i)));
    }

}
