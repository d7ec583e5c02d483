/*
 * RxJava Function that ContactsFriendPageSource.createObservable passes to map, so each
 * ApiResponse2 from the friend query becomes buildFriendItems' pair of items and CacheExtra. The
 * cast throws ClassCastException if the stream emits anything other than an ApiResponse2, and map
 * turns that into an error.
 */
package com.ss.android.ugc.live.contacts.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;

import io.reactivex.functions.Function;

public final class ContactsFriendPageMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final ContactsFriendRepository.ContactsFriendPageSource source;

    ContactsFriendPageMapper(ContactsFriendRepository.ContactsFriendPageSource source) {
        this.source = source;
    }

    @Override
    public Object apply(Object value) {
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 4641, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 4641, new Class[]{Object.class}, Object.class) : this.source.buildFriendItems((ApiResponse2) value);
    }
}
