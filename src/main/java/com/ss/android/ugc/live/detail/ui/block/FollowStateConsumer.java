/*
 * Receives the follow-state changes that FollowStateFilter lets through and, casting each to
 * FollowPair, calls onFollowStateChanged on the block, which reloads the detail.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.follow.FollowPair;

import io.reactivex.functions.Consumer;

public final class FollowStateConsumer implements Consumer {
    public static IMoss changeQuickRedirect;

    private final DetailInfoBlock block;

    FollowStateConsumer(DetailInfoBlock detailInfoBlock) {
        this.block = detailInfoBlock;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6101, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6101, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The block ignores the pair's contents, so every change that arrives here triggers a
        // reload.
        this.block.onFollowStateChanged((FollowPair) value);
    }
}
