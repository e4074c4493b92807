/*
 * Checks Android framework media values under Robolectric. A 1920 by 1080 at 60 performance point
 * must equal PerformancePoint.FHD_60. Five android.media.metrics objects (track change, network,
 * playback error, playback metrics and playback state) must each return from a getter the value
 * set on the builder before build().
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;

import android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * Robolectric supplies working android.media classes; on the plain android.jar each call would
 * throw.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaHelperTest {
    @Test
    public void buildsPerformancePointsAndMediaMetricsEvents() {
        assertEquals(PerformancePoint.FHD_60, zzg$$ExternalSyntheticApiModelOutline0.m(1920, 1080, 60));
        assertEquals(TrackChangeEvent.TRACK_TYPE_VIDEO,
                zzg$$ExternalSyntheticApiModelOutline0.m(TrackChangeEvent.TRACK_TYPE_VIDEO).build().getTrackType());
        assertEquals(NetworkEvent.NETWORK_TYPE_WIFI,
                zzg$$ExternalSyntheticApiModelOutline0.m().setNetworkType(NetworkEvent.NETWORK_TYPE_WIFI).build().getNetworkType());
        // The IOException is only set on the builder; the assertion reads the error code alone.
        assertEquals(PlaybackErrorEvent.ERROR_IO_NETWORK_CONNECTION_FAILED, zzg$$ExternalSyntheticApiModelOutline0.m_3()
                .setException(new IOException()).setErrorCode(PlaybackErrorEvent.ERROR_IO_NETWORK_CONNECTION_FAILED).build().getErrorCode());
        assertEquals(1000L, zzg$$ExternalSyntheticApiModelOutline0.m_4().setMediaDurationMillis(1000L).build()
                .getMediaDurationMillis());
        assertEquals(PlaybackStateEvent.STATE_PLAYING, zzg$$ExternalSyntheticApiModelOutline0.m_5()
                .setState(PlaybackStateEvent.STATE_PLAYING).build().getState());
    }
}
