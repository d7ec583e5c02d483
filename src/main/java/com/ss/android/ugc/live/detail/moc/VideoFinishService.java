package com.ss.android.ugc.live.detail.moc;

import android.content.Context;

import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.model.feed.FeedItem;

/**
 * Reports that a detail video has played to its end.
 */
public interface VideoFinishService extends DetailMocBase {
    void mocVideoFinish(Context context, FeedItem item, BlockInjector injector);
}
