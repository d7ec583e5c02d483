/*
 * Final step of the id-list recall path. accept gets the non-null list from NonNullListPredicate,
 * already moved to the main thread by observeOn. It hands the list and the stored FeedDataManager
 * to RecallController.recallAllKeys, which recalls each id as an "<id>_0" key.
 */
package com.ss.android.ugc.live.feed.recall;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class RecallKeysConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * Fixed at construction with the FeedDataManager passed to RecallController's constructor.
     */
    private final FeedDataManager recallTarget;

    RecallKeysConsumer(FeedDataManager recallTarget) {
        this.recallTarget = recallTarget;
    }

    @Override
    public void accept(Object ids) {
        if (MossProxy.iS(new Object[]{ids}, this, changeQuickRedirect, false, 8496, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ids}, this, changeQuickRedirect, false, 8496, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        RecallController.recallAllKeys(this.recallTarget, (List) ids);
    }
}
