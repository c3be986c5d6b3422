/*
 * Loads every photo in owner.photoIds into the collage on a background thread while a
 * non-cancellable progress dialog is shown. Each id becomes a MediaStore content URI, which
 * getPathFromUri turns into a file path for addPresetItem. When all are added, the UI thread sets
 * the frame for owner.frameIndex, applies its layout positions and redraws.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

class LoadPicturesTask extends AsyncTask {

    LoadPicturesTask(Main_unction_collage main_unction_collage) {
        this.owner = main_unction_collage;
    }

    @Override
    protected Object doInBackground(Object params[]) {
        return loadPictures(java.util.Arrays.copyOf(params, params.length, String[].class));
    }

    @Override
    protected void onPostExecute(Object result) {
        onPicturesLoaded((Bitmap) result);
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        // The dialog is stored on the owner so that onPicturesLoaded can dismiss it; other tasks
        // write the same field.
        owner.progressDialog = new ProgressDialog(owner, ProgressDialog.THEME_HOLO_DARK);
        owner.progressDialog.setMessage("Loading Picture...");
        owner.progressDialog.setIndeterminate(false);
        owner.progressDialog.setCancelable(false);
        owner.progressDialog.setCanceledOnTouchOutside(false);
        owner.progressDialog.show();
    }

    protected Bitmap loadPictures(String args[]) {
        int length = owner.photoIds.length;
        for (int i = 0; i < length; i++) {
            // selectedPhoto is 1-based and counts the photo currently being loaded.
            owner.selectedPhoto = i + 1;
            owner.collageView.setDrawingEnabled(false);
            // Example: id 42 gives the external images content URI with /42 appended.
            Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.toString(owner.photoIds[i]));
            String path = owner.getPathFromUri(uri);
            owner.addPresetItem(path);
        }
        return null;
    }

    protected void onPicturesLoaded(Bitmap bitmap) {
        owner.progressDialog.dismiss();
        owner.collageView.invalidate();
        // The frame is set before applyLayoutPositions runs, and the view is invalidated again so
        // the last redraw shows both the frame and the positions.
        owner.collageView.setFrame(owner.decodeResource(owner.frameIndex, true), owner.frameIndex);
        owner.applyLayoutPositions(owner.frameIndex);
        owner.collageView.invalidate();
    }

    final Main_unction_collage owner;
}
