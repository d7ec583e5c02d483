/*
 * Runnable whose run asks CommentMoreFragment to scroll to the top. It holds nothing but the
 * fragment, and a true MossProxy.iS check replaces the scroll with a call to MossProxy.aD.
 */
package com.ss.android.ugc.live.detail.comment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class CommentMoreRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final CommentMoreFragment fragment;

    CommentMoreRunnable(CommentMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5119, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5119, new Class[0], Void.TYPE);
            return;
        }
        fragment.scrollToTop();
    }
}
