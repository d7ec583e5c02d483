/*
 * Supplies one shared Function that returns its argument unchanged; reportPlay in
 * VideoDetailMocService passes it to putIfNotNull for the moment_classify value.
 */
package com.ss.android.ugc.live.detail.moc;

import android.arch.core.util.Function;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Convenience reference to identity function.
 */
public final class IdentityFunction implements Function {
    public static IMoss changeQuickRedirect;

    @SuppressWarnings("rawtypes")
    static final Function INSTANCE = new IdentityFunction();

    private IdentityFunction() {
    }

    /**
     * Returns t itself, null included, unless MossProxy redirects the call.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Object apply(Object t) {
        if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 5555, new Class[]{Object.class}, Object.class)) {
            return MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 5555, new Class[]{Object.class}, Object.class);
        }
        return t;
    }
}
