/*
 * Asks the media scanner to index one file. The constructor connects, onMediaScannerConnected
 * starts the scan of the file's absolute path, and onScanCompleted disconnects. The type argument
 * is not stored.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanClient implements android.media.MediaScannerConnection.MediaScannerConnectionClient {
    private MediaScannerConnection scanner;
    // mimeType is never set, so the scanner infers the type from the file
    private String filePath, mimeType;

    public MediaScanClient(Main_unction_collage main_unction_collage, Context context, File file, String type) {
        owner = main_unction_collage;
        filePath = file.getAbsolutePath();
        // Connecting is asynchronous, so the scan starts only in the connection callback.
        scanner = new MediaScannerConnection(context, this);
        scanner.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        scanner.scanFile(filePath, mimeType);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        scanner.disconnect();
    }

    final Main_unction_collage owner;
}
