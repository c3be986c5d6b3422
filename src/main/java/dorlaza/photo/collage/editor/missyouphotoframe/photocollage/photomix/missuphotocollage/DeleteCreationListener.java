/*
 * Click handler on the creation detail screen that deletes the file at the static AdConfig.imgPath
 * and then closes the screen.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.view.View;
import android.widget.Toast;

import java.io.File;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.AdConfig;

/**
 * Deletes the file at the static AdConfig.imgPath and always closes the screen afterwards.
 */
class DeleteCreationListener implements View.OnClickListener {
    final CreationDetailActivity activity;

    DeleteCreationListener(CreationDetailActivity creationViewActivity) {
        this.activity = creationViewActivity;
    }

    @Override
    public void onClick(View view) {
        // The toast appears only when File.delete returns true. A missing file or a failed delete
        // still closes the screen, but with no message.
        if (new File(AdConfig.imgPath).delete()) {
            Toast.makeText(this.activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
        }
        this.activity.finish();
    }
}
