// Stand-in for the Google Mobile Ads SDK, which no registry here serves: just what AdIntegrator calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

/** A banner view, sized by its AdSize, that shows a plain solid placeholder once its ad has loaded. */
public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Reports an impression right after the load and paints a solid colour; the SDK renders a real
     * ad.
     */
    public void loadAd(AdRequest request) {
        MobileAds.request(getContext(), "banner", adUnitId, request, error -> {
            if (error != null) {
                adListener.onAdFailedToLoad(error);
                return;
            }
            setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
            adListener.onAdLoaded();
            adListener.onAdImpression();
        });
    }

    /**
     * Only logs; the SDK's pause, resume and destroy act on the ad.
     */
    public void pause() {
        Log.d(MobileAds.TAG, "banner pause");
    }

    public void resume() {
        Log.d(MobileAds.TAG, "banner resume");
    }

    public void destroy() {
        Log.d(MobileAds.TAG, "banner destroy");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.getWidth() * density), Math.round(adSize.getHeight() * density));
    }
}
