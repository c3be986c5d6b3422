/*
 * Shows a long, centred toast built from a string resource, the given path and a closing period.
 * StorageUtils posts it through runOnUiThread when a custom save directory fails its checks,
 * passing the default path it fell back to.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;

class DirectoryToastTask implements Runnable {
    final Context context;
    final String path;

    DirectoryToastTask(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    @Override
    @SuppressLint({"ShowToast"})
    public void run() {
        Toast toast = Toast.makeText(this.context, this.context
                .getString(R.string.prefeitemviews) + this.path + ".", Toast.LENGTH_LONG);
        // The offsets are halved from their defaults.
        toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
        toast.show();
    }
}
