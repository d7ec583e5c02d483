/*
 * RxJava Consumer that ContactsFriendPageSource subscribes to Observable.fromIterable over the
 * followed friends. Each accept casts the value to User and passes it to addFollowedItem, together
 * with the followed-section title and the item list captured at construction. The list therefore
 * grows by one row per user.
 */
package com.ss.android.ugc.live.contacts.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.live.contacts.model.RecommendItem;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class FollowedUserConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final RecommendItem friendItem;
    private final List users;

    FollowedUserConsumer(RecommendItem friendItem, List users) {
        this.friendItem = friendItem;
        this.users = users;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 4642, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 4642, new Class[]{Object.class}, Void.TYPE);
        } else {
            ContactsFriendRepository.ContactsFriendPageSource.addFollowedItem(this.friendItem, this.users, (User) value);
        }
    }
}
