/*
 * Adapts FeedCallback.ItemListener callbacks onto FeedRepository.handleItems and passes the list
 * and flag through unchanged. The repository is bound at construction.
 */
package com.ss.android.ugc.live.feed.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

public final class FeedItemListenerAdapter implements FeedRepository.FeedCallback.ItemListener {
    public static IMoss changeQuickRedirect;
    private final FeedRepository repository;

    FeedItemListenerAdapter(FeedRepository feedRepository) {
        this.repository = feedRepository;
    }

    @Override
    public void onItemGet(List list, boolean flag) {
        // The boolean reaches MossProxy boxed as a Byte, 1 for true and 0 for false, while the
        // Class array still declares Boolean.TYPE; for example, flag true yields Byte 1.
        if (MossProxy.iS(new Object[]{list, Byte.valueOf(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8544, new Class[]{List.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list, Byte.valueOf(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8544, new Class[]{List.class, Boolean.TYPE}, Void.TYPE);
        } else {
            // Reached only when iS returned false, so handleItems and aD never both run for one
            // call.
            this.repository.handleItems(list, flag);
        }
    }
}
