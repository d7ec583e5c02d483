/*
 * Calls applyEllipsis on the MentionTextView it was built with when run, so that call can be
 * posted and performed later.
 */
package com.ss.android.ugc.live.widget;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class MentionRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final MentionTextView textView;

    MentionRunnable(MentionTextView mentionTextView) {
        textView = mentionTextView;
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14377, new Class[0],
                Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14377, new Class[0],
                    Void.TYPE);
        } else {
            textView.applyEllipsis();
        }
    }
}
