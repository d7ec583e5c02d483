/*
 * Function singleton that returns its input unchanged through MocVideoDurationReporter.identity.
 * MocVideoDurationReporter passes it to putIfNotNull when writing moment_classify.
 */
package com.ss.android.ugc.live.detail.moc;

import android.arch.core.util.Function;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class MocDurationIdentityFunction implements Function {
    public static IMoss changeQuickRedirect;
    static final Function instance = new MocDurationIdentityFunction();

    private MocDurationIdentityFunction() {
    }

    @Override
    public Object apply(Object input) {
        // When MossProxy.iS reports a redirect, MossProxy.aD's result replaces the pass-through.
        return MossProxy.iS(new Object[]{input}, this, changeQuickRedirect, false, 5565, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{input}, this, changeQuickRedirect, false, 5565, new Class[]{Object.class}, Object.class) : MocVideoDurationReporter.identity(input);
    }
}
