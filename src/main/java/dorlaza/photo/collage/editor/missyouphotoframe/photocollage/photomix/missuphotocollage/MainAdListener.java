/*
 * Ad listener for the main screen that calls MainActivity.requestNewInterstitial whenever an
 * interstitial closes, so that another one is requested.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {
    final MainActivity activity;

    MainAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAdClosed() {
        this.activity.requestNewInterstitial();
    }
}
