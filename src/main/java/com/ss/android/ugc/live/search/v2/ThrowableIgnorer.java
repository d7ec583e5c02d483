/*
 * Error handler for queryFeedSearchBoxText. It passes a failure to SearchBoxWords.ignoreError, so
 * feedSearchBoxWord keeps its last list.
 */
package com.ss.android.ugc.live.search.v2;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ThrowableIgnorer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new ThrowableIgnorer();

    private ThrowableIgnorer() {
    }

    @Override
    public void accept(Object throwable) {
        if(MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 13156, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 13156, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Because the subscription has this handler, the failure arrives here and is not
            // raised as OnErrorNotImplementedException.
            SearchBoxWords.ignoreError((Throwable)throwable);
        }

    }
}
