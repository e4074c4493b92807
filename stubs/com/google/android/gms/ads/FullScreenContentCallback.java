// Stand-in for the Google Mobile Ads SDK, which no registry here serves: just what AdIntegrator calls.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdFailedToShowFullScreenContent(AdError adError) { }

    public void onAdShowedFullScreenContent() { }

    public void onAdDismissedFullScreenContent() { }

    public void onAdImpression() { }
}
