/*
 * Drives the @-friend screen through IAtFriendRepository. start requests the list, and when it
 * arrives onFriendsLoaded registers the unfiltered PagingList. search registers a keyword-filtered
 * one. Both come from repository.build, which only has rows after the load has been parsed, so a
 * search made before then gets an empty list.
 */
package com.ss.android.ugc.live.at.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.TypedObject;
import com.ss.android.ugc.core.paging.viewmodel.PagingViewModel;
import com.ss.android.ugc.live.at.repository.IAtFriendRepository;

import java.util.List;

public class AtFriendViewModel extends PagingViewModel<TypedObject> {
    public static IMoss changeQuickRedirect;
    private IAtFriendRepository repository;

    public AtFriendViewModel(IAtFriendRepository iAtFriendRepository) {
        this.repository = iAtFriendRepository;
    }

    public IAtFriendRepository atFriendRepository() {
        return this.repository;
    }

    /**
     * The list argument is ignored; the rows come from the repository state that parseAtList
     * already filled, rebuilt here with an empty keyword.
     */
    final void onFriendsLoaded(List list) {
        if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 4327, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 4327, new Class[]{List.class}, Void.TYPE);
        } else {
            register(this.repository.build(""));
        }
    }

    public void search(String keyword) {
        if (MossProxy.iS(new Object[]{keyword}, this, changeQuickRedirect, false, 4326, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{keyword}, this, changeQuickRedirect, false, 4326, new Class[]{String.class}, Void.TYPE);
        } else {
            register(this.repository.build(keyword));
        }
    }

    public void start() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4325, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4325, new Class[0], Void.TYPE);
        } else {
            // Success goes through FriendsLoadedConsumer to onFriendsLoaded. Errors go to
            // EmptyConsumer and are dropped, so no list is registered. The subscription itself is
            // also passed to register.
            register(this.repository.getAtFriendsList().subscribe(new FriendsLoadedConsumer(this), EmptyConsumer.INSTANCE));
        }
    }
}
