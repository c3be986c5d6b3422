/*
 * Chooses the directory for saved images. The default is a string resource appended either to the
 * public Pictures directory with a separator or directly to the external storage root, and a
 * custom directory stored in default shared preferences under save_image_directory_custom takes
 * precedence when set. getPreferredDirectoryPath can probe that custom directory by writing a file
 * and fall back to the default with a toast, while getDefaultDirectoryPath returns the custom or
 * root-based path without checks.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.picker;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;

public class StorageUtils {

    // Writes and deletes a probe file to check that the directory is usable
    public static boolean isDirectoryWritable(String path) {
        boolean result = false;
        // The probe name is the path with mpp appended directly, so the path must end in a
        // separator to place the file inside the directory: "/x/" gives "/x/mpp";
        // getPreferredDirectoryPath passes one.
        String file = path + "mpp";
        try {
            File f = new File(path);
            f.mkdirs();
            Writer bufferedWriter = new BufferedWriter(new OutputStreamWriter(
                    new FileOutputStream(file), "utf-8"));
            bufferedWriter.write("Something");
            bufferedWriter.close();
            Log.e("SaveImage Utility", "f.delete() = " + new File(file).delete());
            bufferedWriter.close();
            // Reached only when the write succeeded; the delete result is logged but does not
            // affect the return value.
            result = true;
        } catch (IOException e) {
        }
        return result;
    }

    public static String getPreferredDirectoryPath(Context context, boolean showToast,
            boolean skipWriteCheck, boolean fromExternalDirectory) {
        String prefDir;
        if (fromExternalDirectory) {
            prefDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .getAbsolutePath() + File.separator + context
                    .getResources().getString(R.string.savfilenae);
        } else {
            prefDir = Environment.getExternalStorageDirectory().getAbsolutePath() + context
                    .getResources().getString(R.string.savfilenae);
        }
        String finalPrefDir = prefDir;
        String ovrDir = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("save_image_directory_custom", null);
        if (ovrDir != null) {
            finalPrefDir = ovrDir + File.separator;
            // With skipWriteCheck the custom path is returned without any check, even if it is
            // unusable.
            if (skipWriteCheck) {
                return finalPrefDir;
            }
            File dir = new File(finalPrefDir);
            // A failed read, write or probe check falls back to prefDir; with showToast, context
            // must be an Activity, since it is cast before posting the toast.
            if (!dir.canRead() || !dir.canWrite() || !isDirectoryWritable(finalPrefDir)) {
                finalPrefDir = prefDir;
                if (showToast) {
                    ((Activity) context).runOnUiThread(new DirectoryToastTask(context, prefDir));
                }
            }
            Log.e("SaveImage Utility", "prefDir " + ovrDir + File.separator);
        }
        Log.e("SaveImage Utility", "getPrefferredDirectoryPathEx " + getDefaultDirectoryPath(context));
        Log.e("SaveImage Utility", "getPrefferredDirectoryPath " + finalPrefDir);
        return finalPrefDir;
    }

    public static String getDefaultDirectoryPath(Context context) {
        String prefDirEx = Environment.getExternalStorageDirectory().getAbsolutePath() + context.getResources().getString(R.string.savfilenae);
        String ovrDir = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("save_image_directory_custom", null);
        if (ovrDir != null) {
            return ovrDir + File.separator;
        }
        return prefDirEx;
    }
}
