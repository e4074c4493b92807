/*
 * toInt returns the ordinal, so reordering the constants changes what the manager reads.
 */
package com.solvalio;

/**
 * How far an ad, or the ad SDK, has loaded. The manager reads it as the int of toInt().
 */
public enum AdLoadState {
    NONE,
    WAITING,
    LOADING,
    LOADED,
    FAILED;

    public int toInt() {
        return ordinal();
    }
}
