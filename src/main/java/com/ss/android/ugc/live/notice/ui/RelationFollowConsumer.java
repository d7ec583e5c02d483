/*
 * RxJava Consumer that hands each emitted value, cast to FollowPair, to followSuccess on the
 * NotificationRelationViewHolder given at construction. A value of another type throws
 * ClassCastException. When MossProxy.iS returns true, MossProxy.aD receives the value and
 * followSuccess is skipped.
 */
package com.ss.android.ugc.live.notice.ui;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.follow.FollowPair;

import io.reactivex.functions.Consumer;

public final class RelationFollowConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final NotificationRelationViewHolder viewHolder;

    RelationFollowConsumer(NotificationRelationViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void accept(Object value) {
        if (!MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 10871, new Class[]{Object.class}, Void.TYPE)) {
            this.viewHolder.followSuccess((FollowPair)value);
        } else {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 10871, new Class[]{Object.class}, Void.TYPE);
        }
    }
}
