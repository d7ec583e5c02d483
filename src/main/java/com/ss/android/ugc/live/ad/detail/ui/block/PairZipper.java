/*
 * Zip function for AdVideoPlayTrackBlock. It casts the first value to Long and the second to
 * Boolean and returns them as an android.util.Pair, so the zipped stream emits (play id, primary)
 * pairs. One stateless INSTANCE is shared.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.BiFunction;

public final class PairZipper implements BiFunction {
    public static IMoss changeQuickRedirect;
    static final BiFunction INSTANCE = new PairZipper();

    private PairZipper() {
    }

    @Override
    public Object apply(Object t1, Object t2) {
        if (MossProxy.iS(new Object[]{t1, t2}, this, changeQuickRedirect, false, 3385, new Class[]{Object.class, Object.class}, Object.class)) {
            return MossProxy.aD(new Object[]{t1, t2}, this, changeQuickRedirect, false, 3385, new Class[]{Object.class, Object.class}, Object.class);
        }
        return Pair.create((Long) t1, (Boolean) t2);
    }
}
