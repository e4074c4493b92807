/*
 * Static factories for Android media objects: a codec performance point and new builders for the
 * android.media.metrics network, error, metrics, state and track-change events, each created fresh
 * on every call.
 */
package com.google.android.gms.internal.ads;

import android.media.MediaCodecInfo;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

public final class zzg$$ExternalSyntheticApiModelOutline0 {
    /**
     * Width, height and frame rate go straight to the PerformancePoint constructor in that order,
     * with no checks here.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint m(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static NetworkEvent.Builder m() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder m_3() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackMetrics.Builder m_4() {
        return new PlaybackMetrics.Builder();
    }

    public static PlaybackStateEvent.Builder m_5() {
        return new PlaybackStateEvent.Builder();
    }

    /**
     * The track type reaches the TrackChangeEvent.Builder constructor unchanged.
     */
    public static TrackChangeEvent.Builder m(int trackType) {
        return new TrackChangeEvent.Builder(trackType);
    }

    /**
     * The body is empty, so a call has no effect.
     */
    public static void m_6() {
    }

    public static void m$1() {
    }
}
