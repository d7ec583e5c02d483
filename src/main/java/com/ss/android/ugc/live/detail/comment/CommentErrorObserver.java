/*
 * Adapts a raw lifecycle Observer to CommentMoreFragment, handing each value it receives to the
 * fragment's showActivityErrorAlt as a Throwable.
 */
package com.ss.android.ugc.live.detail.comment;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class CommentErrorObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final CommentMoreFragment fragment;

    CommentErrorObserver(CommentMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object error) {
        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 5124, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 5124, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast throws ClassCastException for any value that is not a Throwable, while null
            // passes the cast and reaches the fragment unchanged.
            this.fragment.showActivityErrorAlt((Throwable) error);
        }
    }
}
