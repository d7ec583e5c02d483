/*
 * Click listener tied to one FollowListActivity that passes each click on to that activity's
 * onBackClicked, unless MossProxy.iS diverts the call to MossProxy.aD.
 */
package com.ss.android.ugc.live.notice.di;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class BackClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final FollowListActivity activity;

    BackClickListener(FollowListActivity followListActivity) {
        this.activity = followListActivity;
    }

    @Override
    public void onClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 10434, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 10434, new Class[]{View.class}, Void.TYPE);
        } else {
            // The view is forwarded as it is; onBackClicked ignores it and finishes the activity.
            this.activity.onBackClicked(view);
        }
    }
}
