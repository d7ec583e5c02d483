/*
 * Click listener that forwards a tap to NoticePushPerOpenView.onPushCloseClick, not
 * onPushOpenClick, with the captured Context and the clicked view. When MossProxy.iS returns true,
 * the view goes to MossProxy.aD and onPushCloseClick is not called.
 */
package com.ss.android.ugc.live.notice.ui;

import android.content.Context;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class NoticePushOpenClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final NoticePushPerOpenView openView;
    private final Context context;

    NoticePushOpenClickListener(NoticePushPerOpenView openView, Context context) {
        this.openView = openView;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        if (!MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 10740, new Class[]{View.class}, Void.TYPE)) {
            this.openView.onPushCloseClick(this.context, view);
        } else {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 10740, new Class[]{View.class}, Void.TYPE);
        }
    }
}
