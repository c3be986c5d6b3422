package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.view.View;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;

/**
 * Selects the text tab. It highlights only the text button, closes the keyboard and shows the text
 * grid in place of the sticker grid and panels.
 */
class TextTabClickListener implements View.OnClickListener {
    TextTabClickListener(Main_unction_collage main_unction_collage) {
        this.owner = main_unction_collage;
    }

    final Main_unction_collage owner;

    @Override
    public void onClick(View view) {
        owner.keyboardTabButton.setBackgroundResource(R.drawable.extratexttns);
        owner.textTabButton.setBackgroundResource(R.color.sting_col13);
        owner.stickerTabButton.setBackgroundResource(R.drawable.extratexttns);
        owner.fourthTabButton.setBackgroundResource(R.drawable.extratexttns);
        owner.fifthTabButton.setBackgroundResource(R.drawable.extratexttns);
        owner.sixthTabButton.setBackgroundResource(R.drawable.extratexttns);
        Main_unction_collage.hideKeyboard(owner, owner.textInput);
        owner.textGrid.setVisibility(View.VISIBLE);
        owner.stickerGrid.setVisibility(View.GONE);
        owner.thirdPanel.setVisibility(View.GONE);
        owner.fourthPanel.setVisibility(View.GONE);
        // A new adapter is built on every click from owner.textItems, so any changes to that list
        // appear after a tab click.
        owner.textAdapter = new TextAdapter(owner, R.layout.txitmeseonds, owner.textItems, owner);
        owner.textGrid.setAdapter(owner.textAdapter);
    }
}
