/*
 * Writes each filtered tab list from the stream into the strategy that created this consumer, by
 * calling its setTabList.
 */
package com.ss.android.ugc.live.main.tab.position;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class TabListConsumer implements Consumer {
    private final AbstractPositionStrategy strategy;
    public static IMoss changeQuickRedirect;

    TabListConsumer(AbstractPositionStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public void accept(Object tabs) {
        if (MossProxy.iS(new Object[]{tabs}, this, changeQuickRedirect, false, 9743, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tabs}, this, changeQuickRedirect, false, 9743, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The whole reference is replaced, so later lookups see the newest list and never a
            // mix of old and new tabs.
            this.strategy.setTabList((List) tabs);
        }
    }
}
