/*
 * Puts the image at path into owner.selectedItem on a background thread, between a non-cancellable
 * Loading Picture... dialog shown in onPreExecute and its dismissal with a collage redraw in
 * onReplaceDone. It does the same work as LoadTask with a different message. The bitmap passed
 * along is always null.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class PickedImageTask extends AsyncTask {

    PickedImageTask(Main_unction_collage main_unction_collage, String path) {
        super();
        this.owner = main_unction_collage;
        this.path = path;
    }

    @Override
    protected Object doInBackground(Object params[]) {
        // The execute arguments are copied into a String array but are not read; the path comes
        // from the constructor.
        return replaceInBackground(java.util.Arrays.copyOf(params, params.length, String[].class));
    }

    @Override
    protected void onPostExecute(Object result) {
        onReplaceDone((Bitmap) result);
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        owner.progressDialog = new ProgressDialog(owner, ProgressDialog.THEME_HOLO_DARK);
        owner.progressDialog.setMessage("Loading Picture...");
        owner.progressDialog.setIndeterminate(false);
        owner.progressDialog.setCancelable(false);
        owner.progressDialog.setCanceledOnTouchOutside(false);
        owner.progressDialog.show();
    }

    protected Bitmap replaceInBackground(String args[]) {
        // The replacement keeps the clip path of the currently selected image. selectedItem must
        // not be null.
        owner.replaceItemInPath(path, owner.selectedItem.getClipPath(), owner.selectedItem);
        return null;
    }

    protected void onReplaceDone(Bitmap bitmap) {
        // owner.progressDialog is the dialog set in onPreExecute, unless another task has replaced
        // it since.
        owner.progressDialog.dismiss();
        owner.collageView.invalidate();
    }

    final Main_unction_collage owner;
    private final String path;
}
