// Stand-in for the Google Mobile Ads SDK, which no registry here serves: just what AdIntegrator calls.
package com.google.android.gms.ads.rewarded;

/** Handed to the listener when the person has earned the reward; nothing reads it. */
public final class RewardItem {
}
