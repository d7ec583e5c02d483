/*
 * Error handler for querySearchBoxText. It passes the Throwable to SearchBoxWords.logError, whose
 * body is empty, so searchBoxWord keeps its last word after a failure.
 */
package com.ss.android.ugc.live.search.v2;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ThrowableLogger implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new ThrowableLogger();

    private ThrowableLogger() {
    }

    @Override
    public void accept(Object throwable) {
        if(MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 13151, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 13151, new Class[]{Object.class}, Void.TYPE);
        } else {
            // After this runs the stream has ended, and nothing more reaches searchBoxWord until
            // querySearchBoxText is called again.
            SearchBoxWords.logError((Throwable)throwable);
        }

    }
}
