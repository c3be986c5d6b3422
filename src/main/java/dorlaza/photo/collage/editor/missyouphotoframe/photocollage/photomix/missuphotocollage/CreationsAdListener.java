package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import com.google.android.gms.ads.AdListener;

/**
 * When the interstitial is closed, the creations screen goes to the home screen.
 */
class CreationsAdListener extends AdListener{
    final CreationsActivity activity;

    CreationsAdListener(CreationsActivity creationsActivity) {
        this.activity = creationsActivity;
    }

    @Override
    public void onAdClosed() {
        this.activity.openHome();
    }
}
