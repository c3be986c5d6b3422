package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial on the creation view screen when one is closed.
 */
class CreationViewAdListener extends AdListener {
    final CreationDetailActivity activity;

    CreationViewAdListener(CreationDetailActivity creationViewActivity) {
        this.activity = creationViewActivity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitial();
    }
}
