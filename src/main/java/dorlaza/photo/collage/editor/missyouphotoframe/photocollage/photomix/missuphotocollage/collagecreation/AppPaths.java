/*
 * Storage folder paths for the app, each built once when the class is first loaded, from the
 * external storage root or its public DCIM folder.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.os.Environment;

import java.io.File;

public class AppPaths {
    /**
     * Ends with a separator, so a file name can be appended directly; EFFECTS_PATH has no trailing
     * separator.
     */
    public static final String CACHE_PATH = Environment.getExternalStorageDirectory() + File.separator + "photosuitexpert_birthday" + File.separator + "photoshapecollages" + File.separator + "cache" + File.separator;
    public static final String EFFECTS_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            + File.separator + "Effects";
    // The collage screen's folders; the temp one is deleted when that screen closes.
    public static final String mainFolder = Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName;
    /**
     * Derived from mainFolder, so both sit under the folder named by AppConfig.folderName.
     */
    public static final String tempFolder = mainFolder + "/temp";
}
