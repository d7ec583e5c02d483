package com.ss.android.ugc.live.feed.monitor;

import com.ss.android.ugc.core.model.CacheExtra;

/**
 * Told when a feed request of a kind starts, succeeds or fails, with where the request came from.
 */
public interface ApiCallBack {
    enum ApiType {
        REFRESH, LOAD_MORE
    }

    void apiStart(ApiType type, String reqFrom);

    void apiSuccess(ApiType type, String reqFrom, CacheExtra extra);

    void apiError(ApiType type, String reqFrom);
}
