// Stand-in for the Play Services ad listener: the ad service is not rebuilt here, so no event is
// ever delivered to it.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
