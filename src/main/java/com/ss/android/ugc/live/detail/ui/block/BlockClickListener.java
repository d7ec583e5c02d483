/*
 * Forwards each click to onRetryClick on the ErrorRetryBlock given at construction. When
 * MossProxy.iS returns true for the call, MossProxy.aD runs with the same arguments instead and
 * the block is not called.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class BlockClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final ErrorRetryBlock block;

    BlockClickListener(ErrorRetryBlock block) {
        this.block = block;
    }

    @Override
    public void onClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 5696, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 5696, new Class[]{View.class}, Void.TYPE);
        } else {
            block.onRetryClick(view);
        }
    }
}
