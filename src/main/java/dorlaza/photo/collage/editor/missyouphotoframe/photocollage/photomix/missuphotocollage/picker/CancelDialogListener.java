/*
 * Dialog button listener for ImagePickerHelper that cancels the dialog it is attached to and does
 * nothing else.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.picker;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final ImagePickerHelper owner;

    CancelDialogListener(ImagePickerHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
