/*
 * Splits the flip save across threads: the dialog opens on the UI thread, the PNG is written off
 * it, and the resulting path decides whether the work ends here or moves on to FlipPhotoTask.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.FileOutputStream;

/**
 * Writes the flipped photo to the path given, then FlipPhotoTask puts that file in the tapped
 * photo's slot. The "Flipping..." dialog it shows is the one FlipPhotoTask closes.
 */
class SaveImageTask extends AsyncTask<String, Void, String> {
    SaveImageTask(Main_unction_collage main_unction_collage, Bitmap bitmap) {
        this.owner = main_unction_collage;
        this.bitmap = bitmap;
    }

    final Main_unction_collage owner;
    private final Bitmap bitmap;

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        owner.progressDialog = new ProgressDialog(owner, ProgressDialog.THEME_HOLO_DARK);
        owner.progressDialog.setMessage("Flipping...");
        owner.progressDialog.setCancelable(false);
        owner.progressDialog.show();
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            FileOutputStream out = new FileOutputStream(params[0]);
            // PNG is lossless, so the quality of 100 is ignored. Only params[0] is read, so any
            // extra paths passed to execute are skipped.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            // The path is returned unchanged so that onPostExecute can hand it to FlipPhotoTask as
            // both its constructor argument and its execute argument.
            return params[0];
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String path) {
        // Any exception during the write yields null. The dialog is then closed here with no
        // message, and FlipPhotoTask never runs.
        if (path == null) {
            owner.progressDialog.dismiss();
        } else {
            new FlipPhotoTask(owner, path).execute(path);
        }
    }
}
