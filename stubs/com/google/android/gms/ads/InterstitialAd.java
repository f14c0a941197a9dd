// Stand-in for AdMob's InterstitialAd: no ad is served, so every load fails later with no fill (3).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(3));
    }

    /**
     * Does nothing here; AdMob's show displays the loaded ad.
     */
    public void show() {
    }
}
