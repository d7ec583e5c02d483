/*
 * Turns AdActionGuideBlock.onPausePlay into an RxJava Function, so each feed id becomes whatever
 * value that method returns.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

public final class AdActionGuidePausePlayMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final AdActionGuideBlock block;

    AdActionGuidePausePlayMapper(AdActionGuideBlock block) {
        this.block = block;
    }

    @Override
    public Object apply(Object feedId) {
        // The mapped value goes downstream as an Object: from MossProxy.aD when MossProxy.iS
        // accepts the call, otherwise from onPausePlay with feedId cast to Long.
        return MossProxy.iS(new Object[]{feedId}, this, changeQuickRedirect, false, 3292, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{feedId}, this, changeQuickRedirect, false, 3292, new Class[]{Object.class}, Object.class) : this.block.onPausePlay((Long) feedId);
    }
}
