package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.view.View;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.AppAssets;

/**
 * Applies the first entry of AppAssets.presets. AppAssets.presets must hold at least one entry, or
 * this throws.
 */
class PresetOneClickListener implements View.OnClickListener {
    PresetOneClickListener(Main_unction_collage main_unction_collage) {
        this.owner = main_unction_collage;
    }

    final Main_unction_collage owner;

    @Override
    public void onClick(View view) {
        owner.stickerAdapter.applyPreset(AppAssets.presets[0]);
    }
}
