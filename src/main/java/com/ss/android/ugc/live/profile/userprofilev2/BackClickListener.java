/*
 * Forwards a tap on the back view to LiveRecordActivity.onBackClick, which finishes the activity.
 * It keeps a reference to the activity for as long as the view holds the listener.
 */
package com.ss.android.ugc.live.profile.userprofilev2;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class BackClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final LiveRecordActivity activity;

    BackClickListener(LiveRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 12144, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 12144, new Class[]{View.class}, Void.TYPE);
        } else {
            this.activity.onBackClick(v);
        }
    }
}
