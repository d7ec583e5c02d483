/*
 * RxJava Consumer that hands each emitted value, cast to Long, to the fragment's
 * applyCancelableState, together with the int fixed at construction.
 */
package com.ss.android.ugc.browser.live.fragment.halfscreen;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class FragmentTickConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final WebDialogFragment fragment;
    private final int code;

    /**
     * The same time value accompanies every emission this consumer receives.
     */
    FragmentTickConsumer(WebDialogFragment fragmentref, int time) {
        this.fragment = fragmentref;
        this.code = time;
    }

    public void accept(Object t) {
        if (!MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 499, new Class[]{Object.class}, Void.TYPE)) {
            // A value that is not a Long fails this cast with a ClassCastException.
            this.fragment.applyCancelableState(this.code, (Long) t);
        } else {
            MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 499, new Class[]{Object.class}, Void.TYPE);
        }
    }
}
