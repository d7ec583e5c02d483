package com.ss.android.ugc.live.detail.moc;

import android.content.Context;

import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;

/**
 * Callbacks for video show, play, play or pause, prepare, check and close reporting. The show and
 * play overloads take an extra EventDecorator parameter.
 */
public interface MocVideoCallback extends DetailMocBase {
    void mocVideoShow(Context context, FeedItem item, BlockInjector injector);

    void mocVideoShow(Context context, FeedItem item, BlockInjector injector, EventDecorator decorator);

    void mocVideoPlay(Context context, FeedItem item, BlockInjector injector);

    void mocVideoPlay(Context context, FeedItem item, BlockInjector injector, EventDecorator decorator);

    void mocMediaVideoPlayOrPause(Context context, FeedItem item, BlockInjector injector, boolean showGuide, boolean isPlay);

    void beforeVideoPrepare(MediaItem item, BlockInjector injector);

    void mocVideoCheck(Context context, FeedItem item, BlockInjector injector, int position);

    void mocVideoClose(FeedItem item, BlockInjector injector, String authorUid);

    void enableShowWithoutDraw(boolean enable);
}
