package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.SharePhotoActivity;

/**
 * Writes the captured collage to a PNG behind a progress dialog, has the media scanner index it,
 * then opens the share screen on that file.
 */
class SaveCollageImageTask extends AsyncTask<Object, Void, String> {

    SaveCollageImageTask(Main_unction_collage main_unction_collage, Context context, Bitmap collage) {
        this.owner = main_unction_collage;
        this.context = context;
        // The collage reaches saveCollageToFile only through owner.savedBitmap, because
        // doInBackground passes it nothing.
        owner.savedBitmap = collage;
    }

    @Override
    protected void onPreExecute() {
        // Not cancelable, so the user cannot dismiss it while the save runs; onPostExecute
        // dismisses it on both success and failure.
        owner.progressDialog = new ProgressDialog(owner, ProgressDialog.THEME_HOLO_DARK);
        owner.progressDialog.setMessage("Saving Collage...");
        owner.progressDialog.setCancelable(false);
        owner.progressDialog.show();
    }

    @Override
    protected String doInBackground(Object... params) {
        // Runs off the main thread. A null result means the write failed.
        return owner.saveCollageToFile();
    }

    @Override
    protected void onPostExecute(String path) {
        owner.progressDialog.dismiss();
        // A failed write has no file to show: the editor stays open.
        if (path == null) {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
            return;
        }
        File file = new File(path);
        // Indexes the new file so it appears in the gallery.
        new MediaScanClient(owner, context, file, null);
        owner.showInterstitial();
        // The share screen reads the file back from the data Uri's path.
        Intent intent = new Intent(context, SharePhotoActivity.class);
        intent.setData(Uri.fromFile(file));
        context.startActivity(intent);
    }

    final Main_unction_collage owner;
    private final Context context;
}
