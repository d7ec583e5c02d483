/*
 * Declares the monitoring side of detail-page playback: prepare timing, watched duration with an
 * optional EventDecorator, and the draw flag that MocVideoFinishReporter reads.
 */
package com.ss.android.ugc.live.detail.moc;

import android.content.Context;

import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.model.feed.FeedCard;
import com.ss.android.ugc.core.model.feed.FeedItem;

/**
 * Video moc for monitor
 */
public interface MocVideoMonitor extends DetailMocBase {
    boolean isDraw();
    void monitorVideoPrepared(Context context, FeedCard card, BlockInjector injector, long duration);
    /**
     * MocVideoDurationReporter treats this as the decorator overload with a null decorator.
     */
    void mocVideoDuration(Context context, FeedItem item, BlockInjector injector, long duration, boolean finishStop);
    void mocVideoDuration(Context context, FeedItem item, BlockInjector injector, long duration, EventDecorator decorator, boolean finishStop);
}
