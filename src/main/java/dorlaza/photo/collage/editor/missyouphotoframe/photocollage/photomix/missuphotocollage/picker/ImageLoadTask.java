/*
 * Resolves a picked image Uri to a file path off the main thread and hands both back to
 * ImagePickerHelper. onPreExecute shows a progress dialog whose loading message is also stored in
 * the helper's progressMessage; doInBackground runs resolvePath, which asks the helper's
 * getPathFromUri; onPostExecute sets the helper's imagePath, calls handleImageUri with the Uri,
 * then dismisses the dialog.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.picker;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.IOException;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;

class ImageLoadTask extends AsyncTask<Uri, Void, Void> {
    String filePath;
    final ImagePickerHelper owner;
    ProgressDialog progressDialog;
    Uri uri;

    private ImageLoadTask(ImagePickerHelper owner) {
        this.owner = owner;
    }

    ImageLoadTask(ImagePickerHelper owner, ImagePickerHelper imagePickerHelper, ImageLoadTask imageLoadTask) {
        this(owner);
    }

    /**
     * Only the first Uri is used. The path is looked up only when that Uri is set.
     */
    protected Void resolvePath(Uri... params) {
        if (params != null) {
            this.uri = params[0];
            if (this.uri != null) {
                try {
                    // An IOException leaves filePath null, so onResultReady then stores null in
                    // the helper's imagePath.
                    this.filePath = this.owner.getPathFromUri(this.uri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (this.uri != null) {
            try {
                this.filePath = this.owner.getPathFromUri(this.uri);
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        return null;
    }

    protected void onResultReady(Void result) {
        super.onPostExecute(result);
        // imagePath is set before handleImageUri runs, so that call already sees the new path.
        this.owner.imagePath = this.filePath;
        this.owner.handleImageUri(this.uri);
        try {
            // If the dialog was never created in onPreExecute, the resulting exception is caught
            // here.
            this.progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.owner.progressMessage = this.owner.context.getString(R.string.lodinawiats);
        try {
            this.progressDialog = new ProgressDialog(this.owner.context);
            this.progressDialog.setMessage(this.owner.progressMessage);
            this.progressDialog.show();
        } catch (Exception e) {
        }
    }

    @Override
    protected Void doInBackground(Uri... uris) {
        return resolvePath(uris);
    }

    @Override
    protected void onPostExecute(Void arg0) {
        onResultReady(arg0);
    }
}
