/*
 * Value handler that UserProfileSingleLiveRecordBlock subscribes to its User2 observable; each
 * emitted value is cast to User2 and handed back to that block's bindUser.
 */
package com.ss.android.ugc.live.profile.userprofilev2.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class LiveRecordBindConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final UserProfileSingleLiveRecordBlock block;

    LiveRecordBindConsumer(UserProfileSingleLiveRecordBlock userProfileSingleLiveRecordBlock) {
        this.block = userProfileSingleLiveRecordBlock;
    }

    @Override
    public void accept(Object object) {
        if (MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 12235, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 12235, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The cast throws ClassCastException if the stream ever emits something other than a
        // User2.
        this.block.bindUser((User2)object);
    }
}
