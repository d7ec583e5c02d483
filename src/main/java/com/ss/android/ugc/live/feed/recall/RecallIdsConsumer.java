/*
 * Final step of the JSON recall path. accept receives the id list made by StringToIdListMapper on
 * the main thread, since it sits after observeOn. It passes that list with the stored
 * FeedDataManager to RecallController.recallAllIds, which recalls one "<id>_0" key per id in list
 * order.
 */
package com.ss.android.ugc.live.feed.recall;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class RecallIdsConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * Set once by the package-private constructor, which RecallController calls with the manager
     * its recall requests target.
     */
    private final FeedDataManager recallTarget;

    RecallIdsConsumer(FeedDataManager recallTarget) {
        this.recallTarget = recallTarget;
    }

    @Override
    public void accept(Object ids) {
        if (MossProxy.iS(new Object[]{ids}, this, changeQuickRedirect, false, 8500, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ids}, this, changeQuickRedirect, false, 8500, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        RecallController.recallAllIds(this.recallTarget, (List) ids);
    }
}
