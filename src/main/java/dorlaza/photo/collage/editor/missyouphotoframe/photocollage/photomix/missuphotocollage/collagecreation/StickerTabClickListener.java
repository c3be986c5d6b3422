package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.view.View;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.AppAssets;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;

/**
 * Selects the sticker tab. It highlights only the sticker button, closes the keyboard, shows the
 * sticker grid and hides the text grid and the other two panels.
 */
class StickerTabClickListener implements View.OnClickListener {
    StickerTabClickListener(Main_unction_collage main_unction_collage) {
        this.owner = main_unction_collage;
    }

    final Main_unction_collage owner;

    @Override
    public void onClick(View view) {
        owner.keyboardTabButton.setBackgroundResource(R.drawable.extratexttns);
        owner.textTabButton.setBackgroundResource(R.drawable.extratexttns);
        owner.stickerTabButton.setBackgroundResource(R.color.sting_col13);
        owner.fourthTabButton.setBackgroundResource(R.drawable.extratexttns);
        owner.fifthTabButton.setBackgroundResource(R.drawable.extratexttns);
        owner.sixthTabButton.setBackgroundResource(R.drawable.extratexttns);
        Main_unction_collage.hideKeyboard(owner, owner.textInput);
        owner.textGrid.setVisibility(View.GONE);
        owner.stickerGrid.setVisibility(View.VISIBLE);
        owner.thirdPanel.setVisibility(View.GONE);
        owner.fourthPanel.setVisibility(View.GONE);
        // A new adapter is built on every click, so the grid always shows the current
        // AppAssets.stickers contents.
        owner.stickerAdapter = new StickerAdapter(owner, R.layout.stickoens, AppAssets.stickers, owner);
        owner.stickerGrid.setAdapter(owner.stickerAdapter);
    }
}
