/*
 * Switches the text dialog to its colour tab. All six tab buttons are reset to the plain
 * background and only the colour tab gets the highlight colour. The keyboard is hidden for
 * textEditor, and the font grid and colour layout are hidden while colorGrid is shown.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.view.View;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;

/**
 * Selects the text colour tab: highlights it, closes the keyboard and shows the colour grid alone.
 */
class FontColorClickListener implements View.OnClickListener {
    FontColorClickListener(Main_unction_collage main_unction_collage) {
        this.owner = main_unction_collage;
    }

    final Main_unction_collage owner;

    @Override
    public void onClick(View view) {
        owner.keyboardImage.setBackgroundResource(R.drawable.extratexttns);
        owner.textFontImage.setBackgroundResource(R.drawable.extratexttns);
        owner.textStyleImage.setBackgroundResource(R.drawable.extratexttns);
        owner.fontColorImage.setBackgroundResource(R.color.sting_col13);
        owner.alignImage.setBackgroundResource(R.drawable.extratexttns);
        owner.saveImage.setBackgroundResource(R.drawable.extratexttns);
        Main_unction_collage.hideKeyboard(owner, owner.textEditor);
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.VISIBLE);
        owner.colorLayout.setVisibility(View.GONE);
        // A fresh ColorAdapter is built on each click, with the owner as both context and
        // OnTextStyleListener, so colour taps reach the owner's onTextColor.
        owner.gridAdapter = new ColorAdapter(owner, owner);
        owner.colorGrid.setAdapter(owner.gridAdapter);
    }
}
