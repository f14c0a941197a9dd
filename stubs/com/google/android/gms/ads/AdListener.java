// Stand-in for AdMob's AdListener.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }
}
