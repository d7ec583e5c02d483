/*
 * Keeps a paged list of users and keeps each user's follow status in step with updates from the
 * user center. The constructor subscribes to IUserCenter.observerUser on the main thread. Each
 * event passes through FollowStatusConsumer to updateFollowStatus, which uses FollowStatusFilter
 * and isSameUser to find the listed user with the same id and refresh that row. fetch hands the
 * repository's follow-list request to register, next to the user subscription.
 */
package com.ss.android.ugc.live.notice.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.paging.viewmodel.PagingViewModel;
import com.ss.android.ugc.live.notice.repository.IFollowListRepository;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FollowListViewModel extends PagingViewModel<User> {
    public static IMoss changeQuickRedirect;
    IFollowListRepository followListRepository;
    private IUserCenter userCenter;

    public FollowListViewModel(IFollowListRepository followListRepository, IUserCenter userCenter) {
        this.followListRepository = followListRepository;
        this.userCenter = userCenter;
        // Must come after the userCenter assignment, because subscribing reads that field.
        subscribeUserUpdates();
    }

    public IFollowListRepository getFollowListRepository() {
        return this.followListRepository;
    }

    private void subscribeUserUpdates() {
        // When MossProxy.iS reports a redirect for this call, MossProxy.aD runs with the same
        // arguments and the subscription below is skipped; the other methods here use the same
        // guard.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10995, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10995, new Class[0], Void.TYPE);
        } else {
            // Errors go to FollowNoOpConsumer, which drops them, so an error on the user stream
            // silently ends follow updates for this list.
            register(this.userCenter.observerUser().observeOn(AndroidSchedulers.mainThread()).subscribe(new FollowStatusConsumer(this), FollowNoOpConsumer.INSTANCE));
        }
    }

    public void fetch(HashMap<String, String> params) {
        if (MossProxy.iS(new Object[]{params}, this, changeQuickRedirect, false, 10994, new Class[]{HashMap.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{params}, this, changeQuickRedirect, false, 10994, new Class[]{HashMap.class}, Void.TYPE);
            return;
        }
        register(this.followListRepository.fetchFollowList(params));
    }

    final void updateFollowStatus(User2 event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 10996, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 10996, new Class[]{User2.class}, Void.TYPE);
        } else {
            User user = find(new FollowStatusFilter(event));
            if (user != null) {
                // Skips the write and the row refresh when the status already matches, so repeated
                // events with the same status cause no redraw.
                if (event.getFollowStatus() != user.getFollowStatus()) {
                    user.setFollowStatus(event.getFollowStatus());
                    updateAdapterItem(indexOf(user));
                }
            }
        }
    }

    static final boolean isSameUser(User2 event, User user) {
        if (MossProxy.iS(new Object[]{event, user}, null, changeQuickRedirect, true, 10997, new Class[]{User2.class, User.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{event, user}, null, changeQuickRedirect, true, 10997, new Class[]{User2.class, User.class}, Boolean.TYPE)).booleanValue();
        }
        // Users match by id alone; no other field of the event is compared.
        return user.getId() == event.getId();
    }
}
