import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.solvalio.AdIntegratorManagerInterface;
import com.solvalio.adapter.custom.AdIntegrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Plays the game engine's ad manager: creates the real AdIntegrator on an activity that
 * Robolectric builds, calls it as the manager would, and prints every report it gets back.
 * Run it with: mvn -B -q test -Dtest=AdIntegratorExample
 */
@RunWith(RobolectricTestRunner.class)
public class AdIntegratorExample {
    private AdIntegrator ads;

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdIntegratorManagerInterface manager = (AdIntegratorManagerInterface) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {AdIntegratorManagerInterface.class},
                (proxy, method, args) -> {
                    System.out.println("manager <- " + method.getName() + Arrays.toString(args));
                    return null;
                });
        ads = new AdIntegrator();

        ads.setUserConsent(false);
        ads.setTargetsChildren(false);
        ads.initAds(new HashMap<>(), new WeakReference<>(activity), manager);
        step("initAds");
        // No step is needed before showBanner, since initBanner marks the banner loaded at once.
        ads.initBanner();
        ads.showBanner();
        step("showBanner");
        ads.initInterstitial();
        step("initInterstitial");
        ads.showInterstitial();
        step("showInterstitial");
        ads.initRewardedVideo();
        step("initRewardedVideo");
        ads.showRewardedVideo();
        step("showRewardedVideo");
        ads.hideBanner();
        step("hideBanner");
    }

    /** Lets the main thread run what the step posted, then prints what the manager would read. */
    private void step(String name) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("after " + name + ": load states banner " + ads.bannerLoadState()
                + ", interstitial " + ads.interstitialLoadState() + ", rewarded " + ads.rewardedVideoLoadState()
                + "; isBannerVisible " + ads.isBannerVisible()
                + ", isRewardedVideoAvailable " + ads.isRewardedVideoAvailable());
    }
}
