/*
 * Passes each User2 from an RxJava stream to the owning UserProfileViewpagerHeaderBlock's
 * displayStats. HeaderUserFilter tests values with hasStats from the same block.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class ViewpagerHeaderUserConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final UserProfileViewpagerHeaderBlock headerBlock;

    ViewpagerHeaderUserConsumer(UserProfileViewpagerHeaderBlock headerBlock) {
        this.headerBlock = headerBlock;
    }

    @Override
    public void accept(Object object) {
        // If MossProxy.iS returns true, MossProxy.aD is called with the same arguments instead,
        // and displayStats is not reached.
        if(MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 11654, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 11654, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A non-User2 value throws ClassCastException; null passes the cast unchanged.
            this.headerBlock.displayStats((User2)object);
        }
    }
}
