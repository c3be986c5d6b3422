package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.view.View;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.AppAssets;

/**
 * Shows the first sticker set of AppAssets.stickerSets. AppAssets.stickerSets must hold at least one entry, or
 * this throws.
 */
class StickerSetOneClickListener implements View.OnClickListener {
    StickerSetOneClickListener(Main_unction_collage main_unction_collage) {
        this.owner = main_unction_collage;
    }

    final Main_unction_collage owner;

    @Override
    public void onClick(View view) {
        // owner.stickerAdapter must exist before this tap, or this throws. The grid changes in
        // place.
        owner.stickerAdapter.showStickerSet(AppAssets.stickerSets[0]);
    }
}
