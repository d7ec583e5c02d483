/*
 * RxJava consumer bound to one fragment, rank flag and user id; each user emitted by the user
 * center is passed to the fragment's showRemindIfNeeded.
 */
package com.ss.android.ugc.live.profile.liverecord;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

/** 支持热更新 */
public final class ObserveUserConsumer implements Consumer {
    /**
     * Holds a reference to the fragment for as long as the subscription keeps this consumer.
     */
    private final LiveRecordFragment fragment;
    private final boolean withRank;
    private final long userId;
    public static IMoss changeQuickRedirect;

    ObserveUserConsumer(LiveRecordFragment liveRecordFragment, boolean publicValue, long userId) {
        this.fragment = liveRecordFragment;
        this.withRank = publicValue;
        this.userId = userId;
    }

    @Override
    public void accept(Object user2) {
        if (MossProxy.iS(new Object[]{user2}, this, changeQuickRedirect, false, 11863, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user2}, this, changeQuickRedirect, false, 11863, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Values are cast to User2; showRemindIfNeeded itself shows nothing for a null user.
            this.fragment.showRemindIfNeeded(this.withRank, this.userId, (User2) user2);
        }
    }
}
