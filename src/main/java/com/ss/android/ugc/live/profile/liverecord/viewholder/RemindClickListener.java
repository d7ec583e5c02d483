/*
 * Click listener that LiveRecordAdapter attaches to the empty view's remind button. It forwards
 * each tap, with the button and progress bar captured at bind time, to handleRemindClick unless
 * MossProxy redirects the call.
 */
package com.ss.android.ugc.live.profile.liverecord.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class RemindClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final LiveRecordAdapter adapter;
    private final TextView remindView;
    private final ProgressBar progressBar;

    /**
     * Holds strong references to the adapter and the views for as long as the listener stays set
     * on the button.
     */
    RemindClickListener(LiveRecordAdapter adapter, TextView remindView, ProgressBar progressBar) {
        this.adapter = adapter;
        this.remindView = remindView;
        this.progressBar = progressBar;
    }

    @Override
    public void onClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 11883, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 11883, new Class[]{View.class}, Void.TYPE);
        } else {
            adapter.handleRemindClick(remindView, progressBar, view);
        }
    }
}
