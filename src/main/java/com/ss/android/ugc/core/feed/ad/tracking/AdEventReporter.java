/*
 * Contract for ad tracking: init takes a Context and an AdConfig, and the other methods take the
 * tracking URL lists for click, exposure, video exposure and stop events.
 */
package com.ss.android.ugc.core.feed.ad.tracking;

import android.content.Context;
import android.view.View;

import java.util.List;

public interface AdEventReporter {
    void init(Context context, AdConfig config);

    void onClick(List<String> clickTrackUrls);

    void onExpose(List<String> impressTrackUrls);

    void onExpose(List<String> impressTrackUrls, View view);

    void onVideoExpose(List<String> impressTrackUrls, View view, int duration);

    void stop(List<String> stopTrackUrls);
}
