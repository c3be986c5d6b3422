package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import com.google.android.gms.ads.AdListener;

/**
 * Calls onAdFinished on the creation view screen when the interstitial is closed.
 */
class CreationViewAdListener extends AdListener {
    final CreationViewActivity activity;

    CreationViewAdListener(CreationViewActivity creationViewActivity) {
        this.activity = creationViewActivity;
    }

    @Override
    public void onAdClosed() {
        this.activity.onAdFinished();
    }
}
