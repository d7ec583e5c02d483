/*
 * Wraps a later call to HashTagUnionFragment.notifyVisibleHint in a Runnable. It captures the
 * fragment and the visibility flag when constructed and passes that flag unchanged when run.
 */
package com.ss.android.ugc.live.hashtag.union;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class DeferredAction implements Runnable {
    public static IMoss changeQuickRedirect;
    private final HashTagUnionFragment target;
    private final boolean visible;

    DeferredAction(HashTagUnionFragment target, boolean visible) {
        this.target = target;
        this.visible = visible;
    }

    @Override
    public void run() {
        // When this MossProxy check returns true the body is skipped, so the fragment is not
        // notified on that path.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9072, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9072, new Class[0], Void.TYPE);
            return;
        }
        target.notifyVisibleHint(visible);
    }
}
