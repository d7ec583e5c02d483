/*
 * Click listener that passes each clicked view to the onRetryClick method of the ErrorViewHolder
 * given at construction, unless MossProxy redirects the call.
 */
package com.ss.android.ugc.core.paging.adapter;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ViewClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final PagingAdapter.ErrorViewHolder handler;

    /**
     * Package-private, so only this package creates it; the handler is fixed for the listener's
     * lifetime.
     */
    ViewClickListener(PagingAdapter.ErrorViewHolder handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 1832, new Class[]{View.class},
                void.class)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 1832, new Class[]{View.class},
                    void.class);
        } else {
            handler.onRetryClick(view);
        }
    }
}
