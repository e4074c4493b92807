/*
 * Declares the calls the engine's ad manager makes on an integrator: SDK start, loading and
 * showing banner, interstitial and rewarded ads, reading their load states as ints, consent and
 * age settings, scene and screen changes, and activity lifecycle events. Reports go back through
 * the manager passed to initAds.
 */
package com.solvalio;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * What the game engine's ad manager calls on an ad integrator.
 */
public interface AdIntegratorInterface {
    void initAds(HashMap<String, String> adIDs, WeakReference<Activity> activityRef, AdIntegratorManagerInterface adIntegratorManagerRef);

    boolean sdkNeedsInit();

    boolean sdkIsReady();

    int bannerLoadState();

    int interstitialLoadState();

    int rewardedVideoLoadState();

    void initBanner();

    void initInterstitial();

    void initRewardedVideo();

    /**
     * AdIntegratorTest expects false before the SDK is ready and, for the banner, once the
     * activity is gone.
     */
    boolean showBanner();

    void hideBanner();

    boolean showInterstitial();

    boolean showRewardedVideo();

    void buttonActivated(String placementName);

    boolean buttonVisible(String placementName);

    boolean isBannerVisible();

    boolean isRewardedVideoAvailable();

    void setUserConsent(boolean hasConsent);

    void setTargetsChildren(boolean isAgeRestricted);

    void cleanup();

    void sceneOnEnter(String sceneName);

    void sceneOnExit(String sceneName);

    void screenOnEnter(String screenName);

    void screenOnExit(String screenName);

    void loadingDidComplete();

    void onActivityCreated(Activity activity);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivityDestroyed(Activity activity);

    /**
     * AdIntegratorTest shows a FAILED state holding through later init calls until these clear it.
     */
    void clearBannerLoadStateErrors();

    void clearInterstitialLoadStateErrors();

    void clearRewardedVideoLoadStateErrors();
}
