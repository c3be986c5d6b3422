/*
 * Background task that puts the image at path into the selected collage item, keeping that item's
 * clip path. It then closes the progress dialog, shows a toast and redraws the collage. It creates
 * no progress dialog of its own, so owner.progressDialog must already exist when it finishes.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask extends AsyncTask {
    FlipPhotoTask(Main_unction_collage main_unction_collage, String path) {
        this.owner = main_unction_collage;
        this.path = path;
    }

    final Main_unction_collage owner;
    private final String path;

    @Override
    protected Object doInBackground(Object params[]) {
        return flipImages(java.util.Arrays.copyOf(params, params.length, String[].class));
    }

    @Override
    protected void onPostExecute(Object result) {
        onFlipFinished((Bitmap) result);
    }

    @Override
    protected void onPreExecute() {
    }

    protected Bitmap flipImages(String args[]) {
        // Runs off the UI thread; owner.selectedItem must not be null.
        owner.replaceItemInPath(path, owner.selectedItem.getClipPath(), owner.selectedItem);
        return null;
    }

    protected void onFlipFinished(Bitmap bitmap) {
        owner.progressDialog.dismiss();
        Toast.makeText(owner, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        owner.collageView.invalidate();
    }
}
