// Stand-in for the Google Mobile Ads SDK, which no registry here serves: just what AdIntegrator calls.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        MobileAds.request(context, "interstitial", adUnitId, request, error -> {
            if (error != null)
                loadCallback.onAdFailedToLoad(error);
            else
                loadCallback.onAdLoaded(new InterstitialAd());
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /**
     * Runs the whole ad at once through MobileAds.show; the SDK opens a full-screen ad.
     */
    public void show(Activity activity) {
        MobileAds.show(activity, fullScreenContentCallback, () -> { });
    }
}
