// Stand-in for the Google Mobile Ads SDK, which no registry here serves: just what AdIntegrator calls.
package com.google.android.gms.ads.initialization;

/** Handed to the listener once the SDK has started; nothing reads it. */
public final class InitializationStatus {
}
