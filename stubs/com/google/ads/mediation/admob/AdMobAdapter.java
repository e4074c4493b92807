// Stand-in for the Google Mobile Ads SDK, which no registry here serves: just what AdIntegrator calls.
package com.google.ads.mediation.admob;

/** Names AdMob's own network extras in an ad request. */
public final class AdMobAdapter {
}
