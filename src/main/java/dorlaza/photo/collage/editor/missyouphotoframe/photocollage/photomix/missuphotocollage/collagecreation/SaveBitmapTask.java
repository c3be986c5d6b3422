package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * Trims, writes to a PNG in a temp folder and reports the path to the hosting Activity. That
 * Activity must implement ImageSaveListener.
 */
public class SaveBitmapTask extends AsyncTask<Void, Void, Void> {
    /**
     * Static, so the most recently built task replaces the Activity used by any older task still
     * running.
     */
    private static Activity activity;
    private boolean success;
    private String filePath;
    private ProgressDialog progressDialog;
    private Bitmap bitmap;
    private ImageSaveListener callback;

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        progressDialog.setMessage("Loading Photo...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... arg0) {
        success = saveBitmap();
        return null;
    }

    @SuppressLint("ShowToast")
    @Override
    protected void onPostExecute(Void v) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // Only a written file reaches the callback; on failure the user stays on the screen.
        if (success) {
            callback.onImageSaved(filePath);
        } else {
            Toast.makeText(activity, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(v);
    }

    public SaveBitmapTask(Activity activity, Bitmap bitmap) {
        SaveBitmapTask.activity = activity;
        this.bitmap = bitmap;
        this.callback = (ImageSaveListener) activity;
    }

    public boolean saveBitmap() {
        boolean success = true;
        File savePath;
        // Trimming reads every pixel with getPixel, so the cost grows with width times height.
        bitmap = trimTransparent(bitmap);


        savePath = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AdConfig.folderName + "/temp");
        String name = "temp_" + Calendar.getInstance().getTimeInMillis();
        // Create the parent path
        if (!savePath.exists()) {
            savePath.mkdirs();
        }
        // The name holds two dots before the extension, e.g. temp_1700000000000..png.
        File imagePath = new File(savePath, name + "." + "." + "png");
        // The stream is closed however writing ends.
        try (FileOutputStream imageStream = new FileOutputStream(imagePath)) {
            this.filePath = imagePath.getAbsolutePath();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, imageStream);
            imageStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        }

        // The bitmap passed in, or the trimmed copy, is recycled here; callers must not use it
        // after the task runs.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;

        }
        return success;
    }

    // Trim transparent borders from the bitmap
    private Bitmap trimTransparent(Bitmap bmp) {
        // first_* start past the far edge and last_* start at 0, so any opaque pixel narrows them.
        int last_x = 0;
        int last_y = 0;
        int first_x = bmp.getWidth();
        int first_y = bmp.getHeight();

        for (int x = 0; x < bmp.getWidth(); x++) {
            for (int y = 0; y < bmp.getHeight(); y++) {
                if (bmp.getPixel(x, y) != Color.TRANSPARENT) {
                    if (first_y > y) first_y = y;
                    if (last_y < y) last_y = y;
                    if (first_x > x) first_x = x;
                    if (last_x < x) last_x = x;
                }
            }
        }

        // Crops only when the opaque area spans more than one pixel in both directions; an
        // all-transparent bitmap is returned whole. last_* is inclusive: opaque x 10..20 gives
        // width 11.
        if (last_x - first_x > 0 && last_y - first_y > 0) {
            bmp = Bitmap.createBitmap(bmp, first_x, first_y, last_x
                    - first_x + 1, last_y - first_y + 1);
        }
        return bmp;
    }
}
