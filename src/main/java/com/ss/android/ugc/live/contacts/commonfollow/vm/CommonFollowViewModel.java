/*
 * Drives the common-follow list screen: start registers the repository's paged list and subscribes
 * to user-change events on the main thread. Each event goes through UserFollowConsumer to
 * onUserFollowChanged, which finds the matching row with FollowUserPredicate and matchesUser. It
 * then copies a changed follow status into that row's User and refreshes only that adapter item.
 * Errors on the event stream go to EmptyConsumer.
 */
package com.ss.android.ugc.live.contacts.commonfollow.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.TypedObject;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.paging.viewmodel.PagingViewModel;
import com.ss.android.ugc.live.contacts.commonfollow.repository.CommonFollowRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CommonFollowViewModel extends PagingViewModel<TypedObject> {
    public static IMoss changeQuickRedirect;
    private CommonFollowRepository repository;
    private IUserCenter userCenter;

    public CommonFollowRepository repository() {
        return this.repository;
    }

    public CommonFollowViewModel(CommonFollowRepository commonFollowRepository, IUserCenter iUserCenter) {
        this.repository = commonFollowRepository;
        this.userCenter = iUserCenter;
    }

    static final boolean matchesUser(User2 user2, TypedObject typedObject) {
        boolean matches;
        if (MossProxy.iS(new Object[]{user2, typedObject}, null, changeQuickRedirect, true, 4504, new Class[]{User2.class, TypedObject.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{user2, typedObject}, null, changeQuickRedirect, true, 4504, new Class[]{User2.class, TypedObject.class}, Boolean.TYPE)).booleanValue();
        }
        // Matches only rows holding a User whose id equals the event's; header rows hold a String
        // and never match.
        if (!(typedObject.getObject() instanceof User) || ((User) typedObject.getObject()).getId() != user2.getId()) {
            matches = false;
        } else {
            matches = true;
        }
        return matches;
    }

    final void onUserFollowChanged(User2 user2) {
        if (MossProxy.iS(new Object[]{user2}, this, changeQuickRedirect, false, 4503, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user2}, this, changeQuickRedirect, false, 4503, new Class[]{User2.class}, Void.TYPE);
            return;
        }
        TypedObject typedObject = find(new FollowUserPredicate(user2));
        User user = null;
        if (typedObject != null) {
            // The cast holds because a row only matches when its object is a User.
            user = (User) typedObject.getObject();
        }
        // Only a real status change mutates the row and redraws it; an equal status leaves the
        // list untouched.
        if (user != null && user2.getFollowStatus() != user.getFollowStatus()) {
            user.setFollowStatus(user2.getFollowStatus());
            updateAdapterItem(indexOf(typedObject));
        }
    }

    public void start(long userId) {
        if (MossProxy.iS(new Object[]{new Long(userId)}, this, changeQuickRedirect, false, 4502, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(userId)}, this, changeQuickRedirect, false, 4502, new Class[]{Long.TYPE}, Void.TYPE);
            return;
        }
        register(this.repository.commonFollowList(userId));
        // observeOn moves event handling to the main thread, so row updates and adapter refreshes
        // happen there.
        register(this.userCenter.observerUser().observeOn(AndroidSchedulers.mainThread()).subscribe(new UserFollowConsumer(this), EmptyConsumer.INSTANCE));
    }
}
