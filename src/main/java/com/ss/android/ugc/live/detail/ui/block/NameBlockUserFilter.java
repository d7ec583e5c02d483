/*
 * RxJava Predicate that tests each User2 by asking isSameAuthor on the DetailBottomNameBlock it
 * holds, unless MossProxy.iS sends the test to MossProxy.aD under the number 5882.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Predicate;

public final class NameBlockUserFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    private final DetailBottomNameBlock nameBlock;

    NameBlockUserFilter(DetailBottomNameBlock nameBlock) {
        this.nameBlock = nameBlock;
    }

    @Override
    public boolean test(Object value) {
        // A forwarded result is unboxed and must be a non-null Boolean. Input that is not a
        // User2 throws ClassCastException.
        return MossProxy.iS(new Object[] {value}, this,
                changeQuickRedirect, false, 5882, new Class[] {Object.class}, Boolean.TYPE) ? ((Boolean) MossProxy
                .aD(new Object[] {value}, this, changeQuickRedirect, false, 5882,
                        new Class[] {Object.class}, Boolean.TYPE)).booleanValue()
                : nameBlock.isSameAuthor((User2) value);
    }
}
