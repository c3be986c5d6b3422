package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.view.View;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.AppAssets;

/**
 * Applies the second entry of AppAssets.presets. AppAssets.presets must hold at least two entries,
 * or this throws.
 */
class PresetTwoClickListener implements View.OnClickListener {
    PresetTwoClickListener(Main_unction_collage main_unction_collage) {
        this.owner = main_unction_collage;
    }

    final Main_unction_collage owner;

    @Override
    public void onClick(View view) {
        owner.stickerAdapter.applyPreset(AppAssets.presets[1]);
    }
}
