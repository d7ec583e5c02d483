/*
 * Predicate in DetailAlphaFadeBlock's stream that lets a value through only while the block has a
 * view, by delegating to hasView.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class DetailAlphaFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    private final DetailAlphaFadeBlock block;

    DetailAlphaFilter(DetailAlphaFadeBlock detailAlphaFadeBlock) {
        this.block = detailAlphaFadeBlock;
    }

    @Override
    public boolean test(Object value) {
        // The value is cast to Boolean before hasView is called, even though hasView ignores it,
        // so a value that is not a Boolean still throws here.
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6353, new Class[]{Object.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6353, new Class[]{Object.class}, Boolean.TYPE)).booleanValue() : this.block.hasView((Boolean) value);
    }
}
