/*
 * Switches the text panel to the sticker tab. It marks the third button as selected, closes the
 * keyboard, shows the sticker grid and hides the font, background colour and colour panels. It
 * then fills the grid with the first sticker set.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.view.View;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.AppAssets;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;

class StickerTabClickListener implements View.OnClickListener {
    StickerTabClickListener(Main_unction_collage main_unction_collage) {
        this.owner = main_unction_collage;
    }

    final Main_unction_collage owner;

    @Override
    public void onClick(View view) {
        // Only textStyleImage gets the sting_col13 highlight and the other five are reset to
        // extratexttns, the same way KeyboardToggleClickListener marks its own button.
        owner.keyboardImage.setBackgroundResource(R.drawable.extratexttns);
        owner.textFontImage.setBackgroundResource(R.drawable.extratexttns);
        owner.textStyleImage.setBackgroundResource(R.color.sting_col13);
        owner.fontColorImage.setBackgroundResource(R.drawable.extratexttns);
        owner.alignImage.setBackgroundResource(R.drawable.extratexttns);
        owner.saveImage.setBackgroundResource(R.drawable.extratexttns);
        Main_unction_collage.hideKeyboard(owner, owner.textEditor);
        owner.fontGrid.setVisibility(View.GONE);
        owner.stickerGrid.setVisibility(View.VISIBLE);
        owner.bgColorGrid.setVisibility(View.GONE);
        owner.colorLayout.setVisibility(View.GONE);
        // A new adapter is built on every click, so the grid always shows the current
        // AppAssets.stickerSets[0] contents.
        owner.stickerAdapter = new StickerAdapter(owner, R.layout.stickoens, AppAssets.stickerSets[0], owner);
        // owner.stickerAdapter is replaced here, so later sticker set clicks switch sets on this
        // new adapter.
        owner.stickerGrid.setAdapter(owner.stickerAdapter);
    }
}
