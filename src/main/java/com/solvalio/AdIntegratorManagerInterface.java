/*
 * Receives an integrator's reports, one call per SDK, banner, interstitial or rewarded event;
 * AdIntegratorTest sees the id custom in each.
 */
package com.solvalio;

/**
 * The game engine's ad manager, as an integrator reports to it. Each call names the ad network.
 */
public interface AdIntegratorManagerInterface {
    void sdkLoaded(String adNetworkId);

    void sdkFailed(String adNetworkId);

    void bannerLoaded(String adNetworkId);

    void bannerFailed(String adNetworkId);

    void bannerImpression(String adNetworkId);

    void interstitialLoaded(String adNetworkId);

    void interstitialFailed(String adNetworkId);

    void interstitialImpression(String adNetworkId);

    void interstitialClosed(String adNetworkId);

    void rewardedVideoLoaded(String adNetworkId);

    void rewardedVideoFailed(String adNetworkId);

    void rewardedVideoImpression(String adNetworkId);

    /**
     * A full view brings DidReward then DidEnd, both true; a failed show brings only DidEnd with
     * false.
     */
    void rewardedVideoDidReward(String adNetworkId, boolean rewarded);

    void rewardedVideoDidEnd(String adNetworkId, boolean rewarded);
}
