/*
 * Pages RecommendItem entries for contacts friends: queryFriends passes its mode and group to
 * ContactsFriendRepository and hands the result to register from PagingViewModel, unless
 * MossProxy.iS diverts the call to MossProxy.aD.
 */
package com.ss.android.ugc.live.contacts.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.paging.viewmodel.PagingViewModel;
import com.ss.android.ugc.live.contacts.model.RecommendItem;
import com.ss.android.ugc.live.contacts.repository.ContactsFriendRepository;

public class ContactsFriendViewModel extends PagingViewModel<RecommendItem> {
    public static IMoss changeQuickRedirect;
    private ContactsFriendRepository repository;

    /**
     * Stored as given; queryFriends is the only member that reads it.
     */
    public ContactsFriendViewModel(ContactsFriendRepository repository) {
        this.repository = repository;
    }

    /**
     * onlyLoadFromLocal goes to the repository unchanged; it is boxed only to build the MossProxy
     * argument array.
     */
    public void queryFriends(int onlyLoadFromLocal, String group) {
        if (MossProxy.iS(new Object[]{new Integer(onlyLoadFromLocal), group}, this, changeQuickRedirect, false, 4733, new Class[]{Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(onlyLoadFromLocal), group}, this, changeQuickRedirect, false, 4733, new Class[]{Integer.TYPE, String.class}, Void.TYPE);
        } else {
            register(this.repository.queryFriends(onlyLoadFromLocal, group));
        }
    }
}
