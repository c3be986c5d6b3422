package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.picker;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Turns the Uri of a picked image into a file path in the background, then tells the activity.
 */
public class ImagePickerHelper {
    public Context context;
    public String imagePath;
    String progressMessage;
    private PickerCallback pickerCallback;
    private ImageLoadTask loadTask;

    public ImagePickerHelper(Context context) {
        this.context = context;
    }

    public void setPickerCallback(PickerCallback pickerCallback) {
        this.pickerCallback = pickerCallback;
    }

    /**
     * Resolves the Uri of a picker result while a progress dialog shows.
     */
    public void handleResult(Intent data) {
        // A new task per result; release cancels only the latest one.
        loadTask = new ImageLoadTask(this, this, null);
        loadTask.execute(data.getData());
    }

    /**
     * A file Uri is its own path; a content Uri is looked up in its provider's data column.
     */
    String getPathFromUri(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        // A provider that returns no cursor becomes a FileNotFoundException naming the Uri.
        if (cursor == null) {
            throw new FileNotFoundException(uri.toString());
        }
        try {
            // An empty result gives null rather than an exception; the cursor is closed on both
            // paths.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Called once the background step is done; the activity hears of it only when a path was
     * found.
     */
    void handleImageUri(Uri uri) {
        // The uri argument is not read; the outcome is whatever imagePath the task left.
        if (imagePath != null && pickerCallback != null) {
            pickerCallback.onPickerReady();
        }
    }

    /**
     * Stops a running lookup and forgets the activity's callback.
     */
    public void release() {
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        // With the callback cleared, a task that finishes late no longer reaches the activity.
        pickerCallback = null;
    }
}
