/*
 * Action whose call() runs copyProfileLink on the MyProfileToolBarBlock it holds.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.Action;

public final class MyProfileToolBarRefreshAction implements Action {
    public static IMoss changeQuickRedirect;
    private final MyProfileToolBarBlock block;

    /**
     * The block is bound at construction and never changes.
     */
    MyProfileToolBarRefreshAction(MyProfileToolBarBlock block) {
        this.block = block;
    }

    /**
     * call() takes no arguments, so empty Object and Class arrays are passed to iS and aD.
     */
    @Override
    public void call() {
        // A registered Moss patch takes over the call when present.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11401, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11401, new Class[0], Void.TYPE);
        } else {
            this.block.copyProfileLink();
        }
    }
}
