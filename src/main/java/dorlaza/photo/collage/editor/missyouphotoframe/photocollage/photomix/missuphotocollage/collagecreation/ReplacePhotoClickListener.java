package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Closes the photo options and picks the photo that replaces the tapped one. The pick comes back
 * to the owner with request code 1008, which crops it before it goes into the slot.
 */
class ReplacePhotoClickListener implements View.OnClickListener {
    ReplacePhotoClickListener(Main_unction_collage main_unction_collage, Dialog dialog) {
        this.owner = main_unction_collage;
        this.dialog = dialog;
    }

    final Main_unction_collage owner;
    private final Dialog dialog;

    @Override
    public void onClick(View view) {
        // The options dialog is closed first, so it is not left open behind the gallery picker.
        dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // 1008 must stay equal to the code the owner's result handling looks for, or the pick goes
        // unhandled.
        owner.startActivityForResult(intent, 1008);
    }
}
