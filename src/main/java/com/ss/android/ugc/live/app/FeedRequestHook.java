package com.ss.android.ugc.live.app;

import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.RequestError;
import com.ss.android.ugc.core.network.hook.ExtraDataHook;
import com.ss.android.ugc.live.feed.recall.RecallService;

/**
 * Reads the "extra" of every API response: the ids that the server recalls (fatal_ids) are taken
 * out of the cached feeds through the RecallService.
 */
public class FeedRequestHook implements ExtraDataHook {
    private final RecallService recallService;

    public FeedRequestHook(RecallService recallService) {
        this.recallService = recallService;
    }

    @Override
    public void hookExtraData(CacheExtra cacheExtra, RequestError requestError) {
        if (cacheExtra != null && cacheExtra.fatalIds != null) {
            recallService.recallItem(cacheExtra.fatalIds);
        }
    }
}
