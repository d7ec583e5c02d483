/*
 * Declares the detail-page video reports a service implements: show, play, a play/pause toggle
 * with a guide flag, a step before prepare, a check at a list position, and close with the author
 * uid. It also carries the NextItemSetter contract through DetailMocBase.
 */
package com.ss.android.ugc.live.detail.moc;

import android.content.Context;

import com.ss.android.lightblock.BlockData;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;

public interface MocVideoCallback extends DetailMocBase {
    void mocVideoShow(Context context, FeedItem item, BlockData injector);

    /**
     * Show and play each have a second overload that also takes an EventDecorator.
     */
    void mocVideoShow(Context context, FeedItem item, BlockData injector, EventDecorator decorator);

    void mocVideoPlay(Context context, FeedItem item, BlockData injector);

    void mocVideoPlay(Context context, FeedItem item, BlockData injector, EventDecorator decorator);

    void mocMediaVideoPlayOrPause(Context context, FeedItem item, BlockData injector, boolean showGuide, boolean isPlay);

    void beforeVideoPrepare(MediaItem item, BlockData injector);

    void mocVideoCheck(Context context, FeedItem item, BlockData injector, int position);

    void mocVideoClose(FeedItem item, BlockData injector, String authorUid);

    /**
     * Toggles whether show reports may be sent when not in draw mode.
     */
    void enableShowWithoutDraw(boolean enable);
}
