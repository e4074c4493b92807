/*
 * Connects a game's ad manager to Google Mobile Ads for banner, interstitial and rewarded-video
 * ads. initAds stores the activity and manager and starts the SDK; when the SDK callback fires,
 * every ad format is marked WAITING and the SDK is reported as loaded. Each format then moves
 * through AdLoadState values. The init methods start a load only from WAITING, SDK listeners call
 * the Loaded, Failed, Closed and End methods, and those methods set the state and notify the
 * manager under the "custom" network id. The activity, manager and ad objects are static and so
 * shared across instances, while load states, consent flags and the banner container belong to
 * each instance.
 */
package com.solvalio.adapter.custom;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.solvalio.AdIntegratorInterface;
import com.solvalio.AdIntegratorManagerInterface;
import com.solvalio.AdLoadState;
import com.solvalio.CustomIntegrator;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * The overridden callbacks such as networkLoaded, interstitialClosed and rewardedVideoFailed are
 * called from this class's own SDK listeners; they keep the local load state and the manager's
 * view of it in step.
 */
public class AdIntegrator implements AdIntegratorInterface, CustomIntegrator
{
    private static final String TAG = "AdIntegratorCustom";
    private static final String adNetworkId = "custom";
    /**
     * Held weakly so this static field does not keep a finished activity alive; the load and show
     * methods call get() and stop when it returns null.
     */
    private static WeakReference<Activity> activity;
    private static AdIntegratorManagerInterface adIntegratorManager;
   
    // Admob units
    private static final String bannerID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private static final String interstitialID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private static final String rewardedVideoID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /**
     * A non-null interstitial or rewardedVideo means a loaded ad that has not yet been shown;
     * listeners set it back to null on dismissal or failure, which lets the next init call load
     * again.
     */
    private static AdView banner;
    private static InterstitialAd interstitial;
    private static RewardedAd rewardedVideo;
    /**
     * Created once, the first time addBannerAdView runs, and attached to the activity's content
     * view; later calls reuse it, and hideBanner only changes its visibility.
     */
    private RelativeLayout bannerContainer;
    
    /**
     * Both flags start false, so getAdRequest asks for non-personalized ads until
     * setUserConsent(true) is called.
     */
    private boolean userConsent;
    private boolean isAgeRestricted;
    
    /**
     * NONE until initAds runs; the three format states become WAITING only after the SDK
     * initialization callback.
     */
    private AdLoadState bannerLoadState = AdLoadState.NONE;
    private AdLoadState interstitialLoadState = AdLoadState.NONE;
    private AdLoadState rewardedVideoLoadState = AdLoadState.NONE;
    private AdLoadState sdkLoadState = AdLoadState.NONE;

    @Override
    public void initAds(HashMap<String, String> adIDs, WeakReference<Activity> activityRef, AdIntegratorManagerInterface adIntegratorManagerRef) {
        // sdkNeedsInit is false while LOADING or LOADED, so a repeated initAds call during or
        // after startup logs an error and changes nothing.
        if (!sdkNeedsInit()) {
            Log.e(TAG, "Custom ad integrator could not be initialized");
            return;
        }
        
        // init technical parts
        activity = activityRef;
        adIntegratorManager = adIntegratorManagerRef;

        // set sdk load state
        sdkLoadState = AdLoadState.LOADING;
        // Resetting to NONE keeps initInterstitial and initRewardedVideo, which require WAITING,
        // from loading before the SDK is ready.
        bannerLoadState = AdLoadState.NONE;
        interstitialLoadState = AdLoadState.NONE;
        rewardedVideoLoadState = AdLoadState.NONE;
        
        // Start loading the ad network SDK
        MobileAds.initialize(activity.get(), initializationStatus -> {
            Log.d(TAG, "AdMob SDK Version: " + MobileAds.getVersion());
            
            Log.d(TAG, "banner load state waiting");
            bannerLoadState = AdLoadState.WAITING;
            interstitialLoadState = AdLoadState.WAITING;
            rewardedVideoLoadState = AdLoadState.WAITING;
            
            networkLoaded();
        });
    }

    @Override
    public boolean sdkNeedsInit() {
        // WAITING counts as needing init here as well as NONE and FAILED.
        return sdkLoadState == AdLoadState.NONE || sdkLoadState == AdLoadState.WAITING || sdkLoadState == AdLoadState.FAILED;
    }

    @Override
    public boolean sdkIsReady() {
        return sdkLoadState == AdLoadState.LOADED;
    }

    @Override
    public int bannerLoadState() {
        // The enum is passed to the manager as an int through AdLoadState.toInt.
        return bannerLoadState.toInt();
    }

    @Override
    public int interstitialLoadState() {
        return interstitialLoadState.toInt();
    }

    @Override
    public int rewardedVideoLoadState() {
        return rewardedVideoLoadState.toInt();
    }

    @Override
    public void initBanner()
    {
        // No ad is requested here: the state is set to LOADED right away and the manager is told,
        // so that showBanner's LOADED check passes. The real request happens in showBanner, and
        // the AdListener's onAdLoaded reports bannerLoaded again.
        Log.d(TAG, "initBanner");
        bannerLoadState = AdLoadState.LOADING;
        Log.d(TAG, "banner load state loaded");
        bannerLoadState = AdLoadState.LOADED;
        bannerLoaded();
    }

    @Override
    public void initInterstitial() {
        Log.d(TAG, "initInterstitial");
        Activity currentActivity = activity.get();
        if (currentActivity == null)
        {
            Log.w(TAG,"activity not available");
            return;
        }

        // An ad that is still held, loaded but neither dismissed nor failed to show, blocks a
        // second load.
        if (interstitial != null) {
            Log.d(TAG, "Already have a preloaded interstitial, can't load another yet");
            return;
        }

        // Only WAITING may start a load. NONE (SDK not ready), LOADING (request in flight), LOADED
        // and FAILED all return; FAILED stays until clearInterstitialLoadStateErrors.
        if (interstitialLoadState != AdLoadState.WAITING)
        {
            Log.d(TAG, "Not preloading an interstitial while in load state " + interstitialLoadState);
            return;
        }
        
        Log.d(TAG, "loading next interstitial");

        // Set before the asynchronous load so that repeat calls made while the request is in
        // flight are turned away by the check above.
        interstitialLoadState = AdLoadState.LOADING;

        InterstitialAd.load(currentActivity, interstitialID, getAdRequest(),
            new InterstitialAdLoadCallback()
            {
                @Override
                public void onAdLoaded(InterstitialAd ad){
                    Log.d(TAG, "Interstitial - onAdLoaded");
                    interstitial = ad;
                    interstitial.setFullScreenContentCallback(
                            new FullScreenContentCallback(){
                                @Override
                                public void onAdFailedToShowFullScreenContent( AdError adError) {
                                    Log.d(TAG, "Interstitial - onAdFailedToShowFullScreenContent: " + adError);
                                    interstitial = null;
                                    interstitialClosed();
                                    interstitialLoadState = AdLoadState.FAILED;
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    Log.d(TAG, "Interstitial - onAdShowedFullScreenContent");
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Clearing the ad and calling interstitialClosed returns the
                                    // state to WAITING, which lets initInterstitial preload the
                                    // next one.
                                    Log.d(TAG, "Interstitial - onAdDismissedFullScreenContent");
                                    interstitial = null;
                                    interstitialClosed();
                                }

                                @Override
                                public void onAdImpression(){
                                    Log.d(TAG, "interstitial ad recorded an impression.");
                                    adIntegratorManager.interstitialImpression(adNetworkId);
                                }
                            });
                    // Called only after the content callback is attached, so any show that follows
                    // already reports dismissal and impressions.
                    interstitialLoaded();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError)
                {
                    Log.d(TAG, "Interstitial - onAdFailedToLoad: " + adError);
                    // The state becomes FAILED, which blocks further loads until
                    // clearInterstitialLoadStateErrors.
                    interstitial = null;
                    interstitialFailed();
                }
            });
    }

    @Override
    public void initRewardedVideo(){
        Log.d(TAG, "initRewardedVideo");
        Activity currentActivity = activity.get();
        if(currentActivity == null)
        {
            Log.e(TAG,"Unable to get activity");
            return;
        }
        if (rewardedVideo != null) {
            Log.d(TAG, "Already have a rewarded video, can't load another yet");
            return;
        }
        // As with interstitials, only WAITING may start a load; setting LOADING next rejects
        // overlapping calls.
        if(rewardedVideoLoadState != AdLoadState.WAITING)
        {
            Log.d(TAG, "Not preloading a rewarded video while in load state " + rewardedVideoLoadState);
            return;
        }
        
        rewardedVideoLoadState = AdLoadState.LOADING;
        
        RewardedAd.load(currentActivity, rewardedVideoID, getAdRequest(),
            new RewardedAdLoadCallback()
            {
                @Override
                public void onAdLoaded(RewardedAd ad)
                {
                    Log.d(TAG, "Rewarded - onAdLoaded");
                    rewardedVideo = ad;
                    rewardedVideo.setFullScreenContentCallback(
                            new FullScreenContentCallback(){
                                @Override
                                public void onAdFailedToShowFullScreenContent( AdError adError) {
                                    // rewardedVideoDidEnd(false) sets WAITING and notifies the
                                    // manager, then FAILED overrides it, so reloading needs
                                    // clearRewardedVideoLoadStateErrors.
                                    Log.d(TAG, "Rewarded - onAdFailedToShowFullScreenContent: " + adError);
                                    rewardedVideo = null;
                                    rewardedVideoDidEnd(false);
                                    rewardedVideoLoadState = AdLoadState.FAILED;
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    Log.d(TAG, "Rewarded - onAdShowedFullScreenContent");
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Any dismissal passes true to rewardedVideoDidEnd. Whether a
                                    // reward was earned is reported separately through
                                    // rewardedVideoDidReward in showRewardedVideo.
                                    Log.d(TAG, "Rewarded - onAdDismissedFullScreenContent");
                                    rewardedVideo = null;
                                    rewardedVideoDidEnd(true);
                                }

                                @Override
                                public void onAdImpression(){
                                    Log.d(TAG, "Rewarded video ad recorded an impression.");
                                    adIntegratorManager.rewardedVideoImpression(adNetworkId);
                                }
                            });
                    rewardedVideoLoaded();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError)
                {
                    Log.d(TAG, "Rewarded - onAdFailedToLoad: " + adError.getMessage());
                    // The state becomes FAILED until clearRewardedVideoLoadStateErrors.
                    rewardedVideo = null;
                    rewardedVideoFailed();
                }
            });
    }
    
    /**
     * Builds views, so it is called from showBanner's UI-thread runnable. It does nothing while a
     * banner view exists, and creates the container only on its first use.
     */
    private void addBannerAdView()
    {
        if(banner == null)
        {
            Activity currentActivity = activity.get();
            if(currentActivity == null)
            {
                Log.e(TAG, "unable to get activity; returning default banner size");
                return;
            }
            
            if(bannerContainer == null)
            {
                Log.d(TAG, "add banner container");
                bannerContainer = new RelativeLayout(activity.get());
                bannerContainer.setBackgroundColor(Color.TRANSPARENT);
                // android.R.id.content is the activity's root content frame, so the container is
                // laid over the app's own views.
                FrameLayout activityContainer = activity.get().findViewById(android.R.id.content);
                activityContainer.addView(bannerContainer);
            }
            
            banner = new AdView(currentActivity);
            banner.setAdUnitId(bannerID);
            banner.setAdSize(getBannerAdSize());
           
            banner.setAdListener(
                new AdListener(){
                    @Override
                    public void onAdLoaded()
                    {
                        Log.d(TAG, "Banner - onAdLoaded");
                        bannerLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError)
                    {
                        Log.d(TAG, "Banner - onAdFailedToLoad: " + adError);
                        // The failed view is removed and dropped so that the next showBanner
                        // builds a new one.
                        bannerContainer.removeView(banner);
                        banner = null;
                        bannerFailed();
                    }
                
                    @Override
                    public void onAdOpened()
                    {
                        Log.d(TAG, "Banner - onAdOpened");
                    }

                    @Override
                    public void onAdImpression()
                    {
                        Log.d(TAG, "Banner - onAdImpression");
                        adIntegratorManager.bannerImpression(adNetworkId);
                    }

                    @Override
                    public void onAdClicked() {
                        Log.d(TAG, "Banner - onAdClicked");
                    }

                    @Override
                    public void onAdClosed()
                    {
                        Log.d(TAG, "Banner - onAdClosed");
                    }
                });
            
            // Anchor the banner to the bottom center of its container
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            
            banner.setLayoutParams(lp);
            bannerContainer.addView(banner);
            
            // Starts hidden; showBanner makes it visible straight after this method returns.
            banner.setVisibility(View.GONE);
        }
    }
    
    /**
     * Without an activity it falls back to AdSize.BANNER. Otherwise the width comes from the
     * system display metrics: for example, 1080 px at density 2.625 gives 411.43, truncated by the
     * int cast to 411 dp.
     */
    private AdSize getBannerAdSize()
    {
        Activity currentActivity = activity.get();
        if(currentActivity == null)
        {
            Log.e(TAG, "unable to get activity; returning default banner size");
            return AdSize.BANNER;
        }
        
        // get the device's screen width in dp
        DisplayMetrics outMetrics = Resources.getSystem().getDisplayMetrics();
        int width_dp = (int)(outMetrics.widthPixels / outMetrics.density);
        Log.d(TAG, "Admob banner preferred width: " + width_dp);
        
        // Asks the SDK for an anchored adaptive size that fits this width in the current
        // orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(currentActivity, width_dp);
    }
    
    @Override
    public boolean showBanner()
    {
        Log.d(TAG, "showBanner");
        
        // Since initBanner sets LOADED at once, this check passes after initBanner and fails after
        // bannerFailed until the state is cleared and initBanner is called again.
        if(bannerLoadState != AdLoadState.LOADED)
        {
            Log.d(TAG, "no banner ready: LS=" + bannerLoadState);
            return false;
        }
        
        Activity currentActivity = activity.get();
        if(currentActivity == null)
        {
            Log.e(TAG, "Unable to get activity");
            return false;
        }
        
        // The view work is posted to the UI thread and true is returned before it runs, so true
        // means a load was scheduled, not that an ad is on screen.
        currentActivity.runOnUiThread(() -> {
            Log.d(TAG, "banner will show (ui thread)");
            
            if(banner == null || bannerContainer == null)
                addBannerAdView();
            
            // Checked again because addBannerAdView returns silently when the activity is gone.
            if(banner == null || bannerContainer == null)
            {
                Log.e(TAG, "unable to create banner ad view");
                return;
            }

            // Show banner and load its ad:
            bannerContainer.setVisibility(View.VISIBLE);
            banner.setVisibility(View.VISIBLE);
            // Each showBanner call issues a fresh loadAd on the same view.
            banner.loadAd(getAdRequest());
        });
        
        return true;
    }
    
    @Override
    public void hideBanner()
    {
        Log.d(TAG, "hideBanner");
        
        Activity currentActivity = activity.get();
        if(currentActivity == null)
        {
            Log.e(TAG, "Unable to get activity");
            return;
        }
        
        // View changes must happen on the UI thread. The banner is destroyed rather than only
        // hidden, while the container stays attached.
        currentActivity.runOnUiThread(() -> {
            Log.d(TAG, "hideBanner (ui thread)");
            
            if(bannerContainer != null)
                bannerContainer.setVisibility(View.GONE);
            
            if(banner != null)
            {
                Log.d(TAG, "destroy banner view");
                // The destroyed view is removed and dropped so the next showBanner creates a new one.
                bannerContainer.removeView(banner);
                banner.destroy();
                banner = null;
            }
        });
    }
    
    @Override
    public boolean showInterstitial() {
        Log.d(TAG, "showInterstitial");
        // Both a held ad and a LOADED state are needed; either one alone returns false.
        if(interstitial == null)
        {
            Log.w(TAG, "No interstitial ready to show");
            return false;
        }
        
        if(interstitialLoadState != AdLoadState.LOADED)
        {
            Log.w(TAG, "interstitial is loaded but load state is not ready: " + interstitialLoadState);
            return false;
        }
        
        Activity currentActivity = activity.get();
        if(currentActivity == null)
        {
            Log.e(TAG, "Unable to get activity");
            return false;
        }

        currentActivity.runOnUiThread(()->{
            Log.d(TAG, "interstitial will show (ui thread)");
            // currentActivity is captured from the outer method, so the ad shows over the activity
            // that was current when showInterstitial was called.
            interstitial.show(currentActivity);
        });
        
        return true;
    }
    
    @Override
    public boolean showRewardedVideo()
    {
        Log.d(TAG, "showRewardedVideo");

        Activity currentActivity = activity.get();
        if(currentActivity == null)
        {
            Log.e(TAG, "could not get activity");
            return false;
        }
                
        // Unlike isRewardedVideoAvailable, this checks only the held ad, not the load state.
        if(rewardedVideo == null)
        {
            Log.w(TAG, "no rewarded video available");
            return false;
        }
        
        currentActivity.runOnUiThread(() -> {
            Log.d(TAG, "rewarded video will show (ui thread)");

            // The reward listener reports rewardedVideoDidReward(true) when the user earns the
            // reward; dismissal is then reported through the content callback set in
            // initRewardedVideo.
            rewardedVideo.show(currentActivity, (rewardItem -> {
                    Log.d(TAG, "Rewarded - onUserEarnedReward");
                    rewardedVideoDidReward(true);
            })
            );
        });

        return true;
    }

    @Override
    public void buttonActivated(String placementName) {
        // do nothing
    }

    @Override
    public boolean buttonVisible(String placementName) {
        // return if the button should be shown
        return false;
    }

    @Override
    public boolean isBannerVisible() {
        // Counts the banner view alone; the container's visibility is not checked.
        return (banner != null && banner.getVisibility() == View.VISIBLE);
    }

    @Override
    public boolean isRewardedVideoAvailable()
    {
        if(rewardedVideo != null && rewardedVideoLoadState == AdLoadState.LOADED)
            return true;
        
        return false;
    }
    
    @Override
    public void setUserConsent(boolean hasConsent) {
        userConsent = hasConsent;
    }

    @Override
    public void setTargetsChildren(boolean isAgeRestricted) {
        Log.d(TAG, "setTargetsChildren: " + isAgeRestricted);
        this.isAgeRestricted = isAgeRestricted;
    }

    /**
     * A plain request is used only when consent is given and ads are not age-restricted. Every
     * other case adds the "npa" extra set to "1" through the AdMob adapter: consent false with no
     * restriction, or consent true with restriction, both get it.
     */
    private AdRequest getAdRequest(){
        // return normal ad request without any extras
        if(userConsent && !isAgeRestricted)
            return new AdRequest.Builder().build();

        // Network extras for the ad request
        Bundle extras =  new Bundle();

        // If the user hasn't given consent, or ads must be child-appropriate, request a non-personalized ad
        if(!userConsent || isAgeRestricted){
            Log.d(TAG, "admob ad request is non-personalized due to COPPA or GDPR");
            extras.putString("npa", "1");
        }

        // Return the ad request with the above extras
        return new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
    }

    @Override
    public void interstitialClosed()
    {
        Log.d(TAG, "interstitial closed");
        // WAITING lets initInterstitial load the next ad; callers that must block reloads set
        // FAILED after this call.
        interstitialLoadState = AdLoadState.WAITING;
        adIntegratorManager.interstitialClosed(adNetworkId);
    }
    
    @Override
    public void rewardedVideoDidReward(boolean rewarded)
    {
        Log.d(TAG, "rewarded video did reward " + rewarded);
        
        // Only forwards to the manager; no load state changes.
        adIntegratorManager.rewardedVideoDidReward(adNetworkId, rewarded);
    }
    
    @Override
    public void rewardedVideoDidEnd(boolean rewarded)
    {
        Log.d(TAG, "rewarded video did end " + rewarded);
        
        // WAITING allows the next rewarded load unless the caller then overwrites it with FAILED.
        rewardedVideoLoadState = AdLoadState.WAITING;
        adIntegratorManager.rewardedVideoDidEnd(adNetworkId, rewarded);
    }
    
    @Override
    public void networkLoaded()
    {
        Log.d(TAG, "Network loaded");
        // Called from the initialization callback in initAds.
        sdkLoadState = AdLoadState.LOADED;
        adIntegratorManager.sdkLoaded(adNetworkId);
    }
    
    @Override
    public void bannerLoaded()
    {
        Log.d(TAG, "banner loaded");
        // Called both from initBanner and from the banner's onAdLoaded, so the manager can hear it
        // more than once for one banner.
        bannerLoadState = AdLoadState.LOADED;
        adIntegratorManager.bannerLoaded(adNetworkId);
    }
    
    @Override
    public void interstitialLoaded()
    {
        Log.d(TAG, "interstitial loaded");
        interstitialLoadState = AdLoadState.LOADED;
        adIntegratorManager.interstitialLoaded(adNetworkId);
    }
    
    @Override
    public void rewardedVideoLoaded()
    {
        Log.d(TAG, "rewarded loaded");
        rewardedVideoLoadState = AdLoadState.LOADED;
        
        adIntegratorManager.rewardedVideoLoaded(adNetworkId);
    }
    
    @Override
    public void networkFailed()
    {
        Log.d(TAG, "network failed");
        // Sets FAILED, which makes sdkNeedsInit true again so initAds can be retried.
        sdkLoadState = AdLoadState.FAILED;
        adIntegratorManager.sdkFailed(adNetworkId);
    }
    
    @Override
    public void bannerFailed()
    {
        Log.d(TAG, "banner failed");
        // FAILED makes showBanner return false until clearBannerLoadStateErrors and initBanner are
        // called.
        bannerLoadState = AdLoadState.FAILED;
        adIntegratorManager.bannerFailed(adNetworkId);
    }
    
    @Override
    public void interstitialFailed()
    {
        Log.d(TAG, "interstitial failed");
        interstitialLoadState = AdLoadState.FAILED;
        adIntegratorManager.interstitialFailed(adNetworkId);
    }
    
    @Override
    public void rewardedVideoFailed()
    {
        Log.d(TAG, "rewarded video failed");
        rewardedVideoLoadState = AdLoadState.FAILED;
        adIntegratorManager.rewardedVideoFailed(adNetworkId);
    }
    
    @Override
    public void cleanup()
    {
        // nothing implemented yet
    }

    @Override
    public void sceneOnEnter(String sceneName) { }

    @Override
    public void sceneOnExit(String sceneName) { }

    @Override
    public void screenOnEnter(String screenName) { }

    @Override
    public void screenOnExit(String screenName) { }

    @Override
    public void loadingDidComplete() { }

    @Override
    public void onActivityCreated(Activity activity) { }

    @Override
    public void onActivityStarted(Activity activity) { }

    /**
     * The activity argument is ignored; the shared banner resumes whichever activity is reported.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        if(banner != null)
            banner.resume();
    }
    
    @Override
    public void onActivityPaused(Activity activity) {
        if(banner != null)
            banner.pause();
    }
    
    @Override
    public void onActivityStopped(Activity activity) { }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The destroyed view is dropped so that a later showBanner builds a new one.
        if(banner != null)
        {
            banner.destroy();
            banner = null;
        }
    }

    // use this to re-enable a previous failure
    @Override
    public void clearBannerLoadStateErrors() {
        // Only FAILED is changed, to WAITING. For banners, showBanner still requires LOADED, so
        // initBanner must follow.
        if(bannerLoadState == AdLoadState.FAILED)
            bannerLoadState = AdLoadState.WAITING;
    }

    // use this to re-enable a previous failure
    @Override
    public void clearInterstitialLoadStateErrors() {
        // Back in WAITING, a later initInterstitial may load again, provided no old ad is still
        // held.
        if(interstitialLoadState == AdLoadState.FAILED)
            interstitialLoadState = AdLoadState.WAITING;
    }

    // use this to re-enable a previous failure
    @Override
    public void clearRewardedVideoLoadStateErrors() {
        // Back in WAITING, a later initRewardedVideo may load again, provided rewardedVideo is
        // null.
        if(rewardedVideoLoadState == AdLoadState.FAILED)
            rewardedVideoLoadState = AdLoadState.WAITING;
    }
}
