// Stand-in for AdMob's RewardedVideoAd: no ad is served, so every load fails later with no fill (3).
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onRewardedVideoAdFailedToLoad(3);
        });
    }

    /**
     * Fixed at false; AdMob's is true once an ad has loaded.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void destroy(Context context) {
        listener = null;
    }
}
