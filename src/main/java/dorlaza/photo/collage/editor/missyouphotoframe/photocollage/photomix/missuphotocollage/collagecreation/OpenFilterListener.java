package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagefilter.Filter_colgs;

class OpenFilterListener implements android.view.View.OnClickListener {
    OpenFilterListener(Main_unction_collage main_unction_collage, Dialog dialog, Object obj) {
        this.owner = main_unction_collage;
        this.dialog = dialog;
        this.item = obj;
    }

    final Main_unction_collage owner;
    private final Dialog dialog;
    private final Object item;

    @Override
    public void onClick(View view) {
        // The dialog is closed before the filter screen starts. The result comes back to the owner
        // with FILTER_REQUEST.
        dialog.dismiss();
        Intent intent = new Intent(owner, Filter_colgs.class);
        // item must be an ImageItem, or this cast throws.
        intent.putExtra("inputpath", ((ImageItem) item).getImagePath());
        owner.startActivityForResult(intent, Main_unction_collage.FILTER_REQUEST);
    }
}
