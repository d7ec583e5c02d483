/*
 * Forwards each Throwable from an RxJava error callback, together with the Context captured at
 * construction, to the static DetailFragmentViewModel.handleErrorWithContext.
 */
package com.ss.android.ugc.live.detail.vm;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ContextErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final Context context;

    ContextErrorConsumer(Context context) {
        this.context = context;
    }

    @Override
    public void accept(Object throwable) {
        // When MossProxy.iS accepts this call, MossProxy.aD handles it and the forwarding is
        // skipped; otherwise a non-Throwable item throws ClassCastException at the cast.
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 6506, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 6506, new Class[]{Object.class}, void.class);
        } else {
            DetailFragmentViewModel.handleErrorWithContext(context, (Throwable) throwable);
        }
    }
}
