// Stand-in for the Google Mobile Ads SDK, which no registry here serves: just what AdIntegrator calls.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.function.Consumer;

public class MobileAds {
    /** The one log tag of the stand-in: requests, and the banner's pause, resume and destroy. */
    public static final String TAG = "AdMobStandIn";

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.d(TAG, "initialize");
        // Answers with an empty status on the next main-looper turn; the SDK's status reports each
        // adapter's state.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    /**
     * A fixed string; the SDK's getVersion returns a VersionInfo.
     */
    public static String getVersion() {
        return "stand-in-1.0";
    }

    /**
     * Logs a request, then answers it on the main thread: with the error when the device has no
     * connected network, else with null for a loaded ad.
     */
    public static void request(Context context, String kind, String adUnitId, AdRequest request, Consumer<LoadAdError> answer) {
        Log.d(TAG, kind + " request " + adUnitId + " extras " + request.getNetworkExtrasBundle(AdMobAdapter.class));
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        LoadAdError error = network != null && network.isConnected() ? null : new LoadAdError("No network connection");
        new Handler(Looper.getMainLooper()).post(() -> answer.accept(error));
    }

    /**
     * Plays a full-screen ad as if the person watched it to the end and closed it. It fails to show
     * on an activity that is finishing or destroyed.
     */
    public static void show(Activity activity, FullScreenContentCallback callback, Runnable reward) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            callback.onAdFailedToShowFullScreenContent(new AdError("The activity is finishing or destroyed"));
            return;
        }
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        reward.run();
        callback.onAdDismissedFullScreenContent();
    }
}
