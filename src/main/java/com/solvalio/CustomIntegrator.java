/*
 * Report calls here take no network id, unlike the matching AdIntegratorManagerInterface calls,
 * which each name one.
 */
package com.solvalio;

/**
 * What a custom ad integrator reports through: each call updates its load state and tells the
 * manager.
 */
public interface CustomIntegrator {
    void interstitialClosed();

    void rewardedVideoDidReward(boolean rewarded);

    void rewardedVideoDidEnd(boolean rewarded);

    void networkLoaded();

    void bannerLoaded();

    void interstitialLoaded();

    void rewardedVideoLoaded();

    void networkFailed();

    void bannerFailed();

    void interstitialFailed();

    void rewardedVideoFailed();
}
