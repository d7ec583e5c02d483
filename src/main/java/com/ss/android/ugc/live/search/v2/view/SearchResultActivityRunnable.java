/*
 * Adapts SearchResultActivityV2.runPending to Runnable so it can be handed to anything that
 * schedules Runnables; the activity reference lives as long as the task does.
 */
package com.ss.android.ugc.live.search.v2.view;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Posted task that runs the pending work of the SearchResultActivityV2 instance it was built
 * with.
 */
public final class SearchResultActivityRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final SearchResultActivityV2 activity;

    SearchResultActivityRunnable(SearchResultActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // If MossProxy.iS accepts the call, MossProxy.aD runs instead and runPending is not
        // called.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13569, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13569, new Class[0], Void.TYPE);
        } else {
            this.activity.runPending();
        }
    }
}
