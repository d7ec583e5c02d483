/*
 * Forwards view clicks to the SetDebugInfoBlock it was built with, passing the clicked view to
 * onRootClick unless MossProxy.iS claims the call first.
 */
package com.ss.android.ugc.live.manager.block;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class DebugInfoClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final SetDebugInfoBlock block;

    DebugInfoClickListener(SetDebugInfoBlock setDebugInfoBlock) {
        this.block = setDebugInfoBlock;
    }

    @Override
    public void onClick(View view) {
        // A true result from MossProxy.iS routes the click to MossProxy.aD and skips onRootClick
        // entirely.
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 9915, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 9915, new Class[]{View.class}, Void.TYPE);
            return;
        }
        this.block.onRootClick(view);
    }
}
