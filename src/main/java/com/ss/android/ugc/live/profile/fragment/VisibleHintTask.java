/*
 * Carries one visibility flag from setUserVisibleHint to the fragment's dispatchVisibleHint when
 * the main handler runs it.
 */
package com.ss.android.ugc.live.profile.fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class VisibleHintTask implements Runnable {
    public static IMoss changeQuickRedirect;
    private final MyProfileFragment fragment;
    /**
     * Captured when the task is posted, so a quick show followed by a hide delivers both values,
     * in posting order.
     */
    private final boolean visible;

    VisibleHintTask(MyProfileFragment fragment, boolean visible) {
        this.fragment = fragment;
        this.visible = visible;
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11968, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11968, new Class[0], Void.TYPE);
        } else {
            this.fragment.dispatchVisibleHint(this.visible);
        }
    }
}
