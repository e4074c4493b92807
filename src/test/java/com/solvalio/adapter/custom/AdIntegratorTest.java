package com.solvalio.adapter.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.solvalio.AdIntegratorManagerInterface;
import com.solvalio.AdLoadState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLog;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Drives AdIntegrator as the engine's ad manager does. Its ads are static and outlive a test, so
 * each test shows or drops every ad it loads.
 */
@RunWith(RobolectricTestRunner.class)
public class AdIntegratorTest {
    /**
     * The getters return ints, so the expected states are kept as toInt() values.
     */
    private static final int NONE = AdLoadState.NONE.toInt();
    private static final int WAITING = AdLoadState.WAITING.toInt();
    private static final int LOADED = AdLoadState.LOADED.toInt();
    private static final int FAILED = AdLoadState.FAILED.toInt();

    private final List<String> calls = new ArrayList<>();
    private final AdIntegratorManagerInterface manager = (AdIntegratorManagerInterface) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] {AdIntegratorManagerInterface.class},
            (proxy, method, args) -> calls.add(method.getName() + Arrays.toString(args)));
    private Activity activity;
    private AdIntegrator ads;

    @Before
    public void setUp() {
        // setup() carries the activity through create, start and resume, giving it the content
        // view the banner goes in.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ads = new AdIntegrator();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void initAds() {
        ads.initAds(new HashMap<>(), new WeakReference<>(activity), manager);
    }

    private void start() {
        initAds();
        idle();
        calls.clear();
    }

    private List<String> standInLog() {
        return ShadowLog.getLogsForTag(MobileAds.TAG).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private ShadowConnectivityManager connectivity() {
        return shadowOf(activity.getSystemService(ConnectivityManager.class));
    }

    private RelativeLayout bannerContainer() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The integrator's container is taken as the content frame's last child, so nothing may be
        // added after it.
        return (RelativeLayout) content.getChildAt(content.getChildCount() - 1);
    }

    private AdView lastBanner(RelativeLayout container) {
        return (AdView) container.getChildAt(container.getChildCount() - 1);
    }

    @Test
    public void initAdsStartsTheSdkOnce() {
        // Two calls before the looper drains and one after must still start the SDK once, giving a
        // single sdkLoaded.
        initAds();
        initAds();
        assertFalse(ads.sdkIsReady());
        idle();
        initAds();
        idle();

        assertEquals(List.of("sdkLoaded[custom]"), calls);
        assertTrue(ads.sdkIsReady());
        assertFalse(ads.sdkNeedsInit());
        assertEquals(WAITING, ads.bannerLoadState());
        assertEquals(WAITING, ads.interstitialLoadState());
        assertEquals(WAITING, ads.rewardedVideoLoadState());
    }

    @Test
    public void bannerShowsAtTheBottomOverTheContentAndHides() {
        start();
        // initBanner marks the banner loaded at once, without a drain, unlike the full-screen ads.
        ads.initBanner();
        assertEquals(LOADED, ads.bannerLoadState());
        assertTrue(ads.showBanner());
        idle();

        RelativeLayout container = bannerContainer();
        AdView banner = lastBanner(container);
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, banner.getVisibility());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_HORIZONTAL]);
        // The first bannerLoaded comes from initBanner, and the second arrives with the impression
        // once the AdView's request answers.
        assertEquals(List.of("bannerLoaded[custom]", "bannerLoaded[custom]", "bannerImpression[custom]"), calls);
        assertTrue(ads.isBannerVisible());

        ads.hideBanner();
        assertEquals(View.GONE, container.getVisibility());
        assertFalse(ads.isBannerVisible());
        assertTrue(ads.showBanner());
        idle();
        // Each show puts a new AdView in place of the last, keeping one child.
        assertNotSame(banner, lastBanner(container));
        assertEquals(1, container.getChildCount());
        ads.hideBanner();
    }

    @Test
    public void interstitialLoadsShowsClosesAndLoadsAgain() {
        start();
        ads.initInterstitial();
        idle();
        assertEquals(LOADED, ads.interstitialLoadState());
        assertEquals(List.of("interstitialLoaded[custom]"), calls);

        calls.clear();
        assertTrue(ads.showInterstitial());
        idle();
        assertEquals(List.of("interstitialImpression[custom]", "interstitialClosed[custom]"), calls);
        assertEquals(WAITING, ads.interstitialLoadState());

        ads.initInterstitial();
        idle();
        assertEquals(LOADED, ads.interstitialLoadState());
        assertTrue(ads.showInterstitial());
        idle();
    }

    @Test
    public void rewardedVideoLoadsShowsAndRewards() {
        start();
        ads.initRewardedVideo();
        idle();
        assertTrue(ads.isRewardedVideoAvailable());
        assertEquals(List.of("rewardedVideoLoaded[custom]"), calls);

        calls.clear();
        assertTrue(ads.showRewardedVideo());
        idle();
        assertEquals(List.of("rewardedVideoImpression[custom]", "rewardedVideoDidReward[custom, true]",
                "rewardedVideoDidEnd[custom, true]"), calls);
        assertFalse(ads.isRewardedVideoAvailable());
        assertEquals(WAITING, ads.rewardedVideoLoadState());
    }

    @Test
    public void requestsArePersonalisedOnlyWithConsentAndNoAgeRestriction() {
        start();
        ads.initBanner();
        // Pairs of consent and targets-children: only consent without an age restriction may
        // personalise, so only the third request lacks npa.
        boolean[][] consentAndChildren = {{false, false}, {true, true}, {true, false}};
        for (boolean[] setting : consentAndChildren) {
            ads.setUserConsent(setting[0]);
            ads.setTargetsChildren(setting[1]);
            ads.showBanner();
            idle();
        }
        ads.hideBanner();

        // Each showBanner sends its own request, logged as the kind, the word request, the unit ID
        // and the AdMob extras bundle, which holds npa when set.
        List<String> requests = standInLog().stream().filter(msg -> msg.startsWith("banner request"))
                .collect(Collectors.toList());
        assertEquals(3, requests.size());
        assertTrue(requests.get(0).contains("npa=1"));
        assertTrue(requests.get(1).contains("npa=1"));
        assertFalse(requests.get(2).contains("npa"));
    }

    @Test
    public void activityLifecycleReachesTheBanner() {
        start();
        ads.initBanner();
        ads.showBanner();
        idle();
        ads.onActivityPaused(activity);
        ads.onActivityResumed(activity);
        ads.onActivityDestroyed(activity);

        List<String> log = standInLog();
        assertTrue(log.containsAll(List.of("banner pause", "banner resume", "banner destroy")));

        // The engine hands the next activity to a new integrator, whose banner must show there.
        setUp();
        start();
        ads.initBanner();
        assertTrue(ads.showBanner());
        idle();
        // The new banner must be built on the new activity, not on one kept from the old
        // integrator.
        assertEquals(activity, lastBanner(bannerContainer()).getContext());
        ads.hideBanner();
    }

    @Test
    public void nothingLoadsOrShowsBeforeItIsReady() {
        initAds();
        ads.initInterstitial();
        ads.initRewardedVideo();
        // Before the posted init answer runs, loads are refused and the states stay NONE; after
        // the drain, sdkLoaded is the only report.
        assertEquals(NONE, ads.interstitialLoadState());
        assertEquals(NONE, ads.rewardedVideoLoadState());
        assertFalse(ads.showBanner());
        assertFalse(ads.showInterstitial());
        assertFalse(ads.showRewardedVideo());
        idle();
        assertEquals(List.of("sdkLoaded[custom]"), calls);
    }

    @Test
    public void bannerCallsReturnOnceTheActivityIsGone() {
        WeakReference<Activity> activityRef = new WeakReference<>(activity);
        ads.initAds(new HashMap<>(), activityRef, manager);
        idle();
        ads.initBanner();
        // Clearing the reference acts as a collected activity: showBanner must return false and
        // hideBanner must return without throwing.
        activityRef.clear();
        assertFalse(ads.showBanner());
        ads.hideBanner();
    }

    @Test
    public void failedLoadsHoldUntilTheirErrorsAreCleared() {
        start();
        NetworkInfo network = activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        connectivity().setActiveNetworkInfo(null);
        ads.initInterstitial();
        ads.initRewardedVideo();
        ads.initBanner();
        ads.showBanner();
        idle();
        // bannerLoaded comes first because initBanner reports it at once; the three failed answers
        // follow in the order their requests were made.
        assertEquals(List.of("bannerLoaded[custom]", "interstitialFailed[custom]", "rewardedVideoFailed[custom]",
                "bannerFailed[custom]"), calls);
        assertEquals(FAILED, ads.interstitialLoadState());
        assertEquals(FAILED, ads.rewardedVideoLoadState());
        assertEquals(FAILED, ads.bannerLoadState());
        RelativeLayout container = bannerContainer();
        assertEquals(0, container.getChildCount());

        connectivity().setActiveNetworkInfo(network);
        // With the network back, init alone does not retry: FAILED holds.
        ads.initInterstitial();
        ads.initRewardedVideo();
        assertEquals(FAILED, ads.interstitialLoadState());
        assertEquals(FAILED, ads.rewardedVideoLoadState());

        ads.clearBannerLoadStateErrors();
        ads.clearInterstitialLoadStateErrors();
        ads.clearRewardedVideoLoadStateErrors();
        // Clearing sets the banner back to WAITING at once; the other two load on their next init.
        assertEquals(WAITING, ads.bannerLoadState());
        ads.initInterstitial();
        ads.initRewardedVideo();
        idle();
        assertEquals(LOADED, ads.interstitialLoadState());
        assertEquals(LOADED, ads.rewardedVideoLoadState());
        ads.showInterstitial();
        ads.showRewardedVideo();
        idle();
    }

    @Test
    public void failedShowsCloseAndLeaveFailed() {
        start();
        ads.initInterstitial();
        ads.initRewardedVideo();
        idle();
        calls.clear();
        activity.finish();
        // show still returns true, as the ads were loaded; the failure comes through the callback.
        assertTrue(ads.showInterstitial());
        assertTrue(ads.showRewardedVideo());
        idle();

        assertEquals(List.of("interstitialClosed[custom]", "rewardedVideoDidEnd[custom, false]"), calls);
        assertEquals(FAILED, ads.interstitialLoadState());
        assertEquals(FAILED, ads.rewardedVideoLoadState());
        assertFalse(ads.isRewardedVideoAvailable());
    }
}
