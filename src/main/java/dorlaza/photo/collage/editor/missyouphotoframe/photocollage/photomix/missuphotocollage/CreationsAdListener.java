package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import com.google.android.gms.ads.AdListener;

/**
 * When the interstitial is closed, the creations screen loads the next one.
 */
class CreationsAdListener extends AdListener{
    final CreationsActivity activity;

    CreationsAdListener(CreationsActivity creationsActivity) {
        this.activity = creationsActivity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitial();
    }
}
