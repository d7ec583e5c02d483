/*
 * The callbacks come in named pairs around timed steps: refresh request and response, load-more
 * request and response, cover start and end (plus release), and video block start and end. Each
 * closing call carries delayMs and a leaveType. The refresh, load-more, cover and play-or-leave
 * results also carry an int isSuccess.
 */
package com.ss.android.ugc.live.feed.monitor;

import com.ss.android.ugc.core.model.media.MediaItem;

/**
 * Times the feed's refreshes, load-mores, covers and video plays and reports them; FeedEventMonitor
 * is the implementation.
 */
public interface FeedVVMonitor {
    void onFeedRefreshRequest(String type, boolean isAuto);

    void onFeedRefreshResponse(String type, int isSuccess, String leaveType, long delayMs, boolean isAuto, long requestDuration);

    void onVideoClick(String type, String enterAction, String eventType, String actionType, MediaItem mediaItem);

    void beforeVideoPrepare(MediaItem mediaItem, String tag);

    void onVideoPlayOrLeave(String type, String mediaId, int isSuccess, String leaveType, long delayMs, String appName);

    void onFeedLoadmoreRequest(String feedType);

    void onFeedLoadmoreResponse(String type, int isSuccess, String leaveType, long delayMs, long duration);

    void onFeedCoverStart(String type, String fromAction);

    void onFeedCoverEnd(String type, String mediaId, int isSuccess, String leaveType, String coverResolution, int isCache, long delayMs);

    void onFeedCoverRelease(String type, String mediaId);

    void onVideoBlockStart(String type, String id, String tag);

    void onVideoBlockEnd(String type, String id, long delayMs, String enterFrom, String leaveType);

    /**
     * The only method that returns a value; every other member is a report.
     */
    boolean screenOn();
}
