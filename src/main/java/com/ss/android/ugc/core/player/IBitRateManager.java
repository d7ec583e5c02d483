/*
 * Declares the contract for bit-rate handling. A manager loads or syncs its configuration and is
 * fed current and average speeds. It regulates a VideoModel with help from a VideoSizeProvider,
 * then yields prepare URLs or an Integer bit rate for a model.
 */
package com.ss.android.ugc.core.player;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.core.model.media.BitRateUrls;
import com.ss.android.ugc.core.model.media.VideoModel;

public interface IBitRateManager {

    /**
     * Passed into regulate so the manager can ask, by uri, for the preloaded byte count and the
     * video size.
     */
    public static interface VideoSizeProvider {
        long getPreloadedSize(String uri);

        long getVideoSize(String uri);
    }

    BitRateUrls getBRPrepareUrls(String id, VideoModel videoModel);

    Integer getBitRateInteger(VideoModel videoModel);

    void loadFromLocal();

    void monitorVideoSpeed(double curSpeed, double averageSpeed);

    void regulate(VideoModel videoModel, VideoSizeProvider videoSizeProvider);

    void syncBitRateConfig();

    Type type();

    /**
     * type() reports which of these two variants an implementation is.
     */
    public enum Type {
        NewVideoCacheBitRate,
        VideoCacheBitRate;

        public static IMoss changeQuickRedirect;
    }
}
