/*
 * Implements AdEventReporter with empty bodies, so init, exposure, video exposure, click and stop
 * calls are all accepted and ignored. AdTrackModule hands it out as the reporter.
 */
package com.ss.android.ugc.live.ad.track;

import android.content.Context;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.core.feed.ad.tracking.AdConfig;
import com.ss.android.ugc.core.feed.ad.tracking.AdEventReporter;

import java.util.List;

public class NoopAdTrackService implements AdEventReporter {
    public static IMoss changeQuickRedirect;

    public NoopAdTrackService() {
    }

    @Override
    public void init(Context context, AdConfig adConfig) {
    }

    @Override
    public void onExpose(List<String> val) {
    }

    @Override
    public void onExpose(List<String> val, View view) {
    }

    @Override
    public void onVideoExpose(List<String> val, View playerView, int lastPlayDuration) {

    }

    @Override
    public void onClick(List<String> val) {

    }

    @Override
    public void stop(List<String> val) {

    }
}
