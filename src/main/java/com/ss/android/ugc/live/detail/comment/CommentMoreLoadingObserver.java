/*
 * Observer that casts each emitted value to Boolean and passes it to
 * CommentMoreFragment.onKeyboardVisibleChanged. The observed data must carry only Booleans,
 * because any other type makes the cast throw ClassCastException.
 */
package com.ss.android.ugc.live.detail.comment;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class CommentMoreLoadingObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final CommentMoreFragment fragment;

    CommentMoreLoadingObserver(CommentMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        // A true result diverts the value to MossProxy.aD, and the fragment then sees no change.
        if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 5120, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 5120, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        fragment.onKeyboardVisibleChanged((Boolean) t);
    }
}
