/*
 * Adapter callback for remind entry 1 that binds the fragment and user id. remindAnchor calls
 * remindAnchorOne, which starts login and yields null when nobody is logged in, and otherwise
 * returns the view model's request.
 */
package com.ss.android.ugc.live.profile.liverecord;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.profile.liverecord.viewholder.LiveRecordAdapter;

import io.reactivex.Observable;

/** 支持热更新 */
public final class RemindAnchorOne implements LiveRecordAdapter.AnchorRemindApi {
    private final LiveRecordFragment fragment;
    private final long userId;
    public static IMoss changeQuickRedirect;

    RemindAnchorOne(LiveRecordFragment liveRecordFragment, long userId) {
        this.fragment = liveRecordFragment;
        this.userId = userId;
    }

    @Override
    public Observable remindAnchor() {
        // When MossProxy.iS answers true, the Observable comes from MossProxy.aD instead of from
        // the fragment.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11865, new Class[0], Observable.class)) {
            return (Observable) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11865, new Class[0], Observable.class);
        }
        return this.fragment.remindAnchorOne(this.userId);
    }
}
