/*
 * Deletes files and whole directory trees by path, with clearDirectory and deleteDirectory calling
 * each other to descend into subdirectories.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import java.io.File;

public class FileUtils {

    /**
     * Because of the short-circuit &&, the directory itself is deleted only after clearing
     * succeeded; a missing path or a plain file yields false and nothing is removed.
     */
    public static boolean deleteDirectory(String directoryPath) {
        boolean noError = clearDirectory(directoryPath);
        File destFile = new File(directoryPath);
        return noError && destFile.delete();

    }

    /**
     * Returns true whenever the path named an existing regular file on entry; directories and
     * missing paths give false.
     */
    public static boolean deleteFile(String filePath) {
        boolean noError = false;
        File destFile = new File(filePath);
        if (destFile.isFile() && destFile.exists()) {
            destFile.delete();
            noError = true;
        }
        return noError;
    }

    public static boolean clearDirectory(String directoryPath) {
        boolean noError = true;
        if (!directoryPath.endsWith(File.separator))
            directoryPath = directoryPath + File.separator;

        File file = new File(directoryPath);
        if (!file.exists() || !file.isDirectory())
            return false;

        File[] files = file.listFiles();
        // Stops at the first entry that fails, leaving the remaining entries in place and
        // returning false; an empty directory skips the loop and returns true.
        for (int i = 0; i < files.length; i++) {

            if (files[i].isFile()) {

                noError = deleteFile(files[i].getAbsolutePath());
                if (!noError)
                    break;
            } else {

                noError = deleteDirectory(files[i].getAbsolutePath());
                if (!noError)
                    break;
            }
        }

        return noError;

    }
}
