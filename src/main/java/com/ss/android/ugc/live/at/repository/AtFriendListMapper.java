/*
 * Adapts AtFriendRepository.parseAtList to an RxJava map function. Each emitted AtListResponse is
 * cast and parsed, and the flattened row list becomes the emitted value.
 */
package com.ss.android.ugc.live.at.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.at.model.AtListResponse;

import io.reactivex.functions.Function;

public final class AtFriendListMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final AtFriendRepository repository;

    AtFriendListMapper(AtFriendRepository atFriendRepository) {
        this.repository = atFriendRepository;
    }

    /**
     * Runs on whatever thread delivers upstream items; in getAtFriendsList that is the main
     * thread, because map comes after observeOn.
     */
    public Object apply(Object atListResponse) {
        return MossProxy.iS(new Object[]{atListResponse}, this, changeQuickRedirect, false, 4321, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{atListResponse}, this, changeQuickRedirect, false, 4321, new Class[]{Object.class}, Object.class) : this.repository.parseAtList((AtListResponse) atListResponse);
    }
}
