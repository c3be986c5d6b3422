package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.view.View;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;

/**
 * Selects the text tab. It highlights only the text button, closes the keyboard and shows the text
 * grid in place of the colour grid and panels.
 */
class FontListClickListener implements View.OnClickListener {
    FontListClickListener(Main_unction_collage main_unction_collage) {
        this.owner = main_unction_collage;
    }

    final Main_unction_collage owner;

    @Override
    public void onClick(View view) {
        owner.keyboardImage.setBackgroundResource(R.drawable.extratexttns);
        // sting_col13 marks the selected tab. Every other button, including save, is reset to
        // extratexttns so that only one tab looks selected.
        owner.textFontImage.setBackgroundResource(R.color.sting_col13);
        owner.textStyleImage.setBackgroundResource(R.drawable.extratexttns);
        owner.fontColorImage.setBackgroundResource(R.drawable.extratexttns);
        owner.alignImage.setBackgroundResource(R.drawable.extratexttns);
        owner.saveImage.setBackgroundResource(R.drawable.extratexttns);
        Main_unction_collage.hideKeyboard(owner, owner.textEditor);
        // After these four calls only fontGrid is visible. The colour grid, the background colour
        // grid and the colour panel are all hidden, whichever tab was open before.
        owner.fontGrid.setVisibility(View.VISIBLE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.bgColorGrid.setVisibility(View.GONE);
        owner.colorLayout.setVisibility(View.GONE);
        // A new adapter is built on every click from owner.fontPaths, so any changes to that list
        // appear after a tab click.
        owner.fontAdapter = new TextAdapter(owner, R.layout.txitmeseonds, owner.fontPaths, owner);
        owner.fontGrid.setAdapter(owner.fontAdapter);
    }
}
