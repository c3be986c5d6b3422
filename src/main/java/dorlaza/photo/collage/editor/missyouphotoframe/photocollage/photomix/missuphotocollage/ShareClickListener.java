package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.view.View;

/**
 * A share tap is passed to CreationViewActivity.shareCreation.
 */
class ShareClickListener implements View.OnClickListener {
    final CreationViewActivity activity;

    ShareClickListener(CreationViewActivity creationViewActivity) {
        this.activity = creationViewActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.shareCreation();
    }
}
