package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.graphics.Color;
import android.view.View;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the texture picked by the tapped view's id as the collage background, or opens a colour
 * picker for the palette item.
 */
class TextureClickListener implements View.OnClickListener {
    TextureClickListener(Main_unction_collage main_unction_collage) {
        this.owner = main_unction_collage;
    }

    final Main_unction_collage owner;

    @Override
    public void onClick(View view) {
        // The clicked view's id is used as an index into LayoutPresetB.textures, so ids must
        // be in range for that array.
        if (LayoutPresetB.textures[view.getId()] == R.drawable.txtpltfont) {
            // the palette item opens a colour picker, starting at opaque red
            new AmbilWarnaDialog(owner, Color.RED, true, new PatternPickerListener(this)).show();
        } else {
            // Only a drawable pattern is recorded as selected. A colour picked in the dialog
            // leaves backgroundRes unchanged.
            owner.backgroundRes = LayoutPresetB.textures[view.getId()];
            // The texture is masked and then shadowed before it becomes the background.
            owner.collageView.setBackgroundImage(owner.makeShadow(owner.maskBitmap(LayoutPresetB.textures[view.getId()])));
        }
    }
}
