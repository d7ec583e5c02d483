/*
 * Drives the find-friends page as a paging view model of recommend items. The constructor injects
 * its dependencies and then keeps follow status in the list in step with user updates from the
 * user center. queryFriendAuthInfo fetches contact authorisation info and hands it, with the
 * friend type asked for, to handleAuthInfo. handleAuthInfo stores the three friend counts,
 * publishes the info and may open the contacts friend screen. goContactsFriendActivityWithAuth
 * asks for READ_CONTACTS before opening that screen and reports the outcome through
 * onReadContactsChanged, and postError publishes errors through networkThrowable.
 */
package com.ss.android.ugc.live.contacts.viewmodel;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.content.Intent;

import com.bytedance.ies.utility.SharedPrefHelper;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.permission.PermissionsRequest;
import com.ss.android.permission.callback.PermissionResultCallback;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.paging.viewmodel.PagingViewModel;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.contacts.ContactsManager;
import com.ss.android.ugc.live.contacts.model.ContactAuthInfo;
import com.ss.android.ugc.live.contacts.model.RecommendItem;
import com.ss.android.ugc.live.contacts.repository.IFindFriendRepository;

import dagger.MembersInjector;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public class FindFriendViewModel extends PagingViewModel<RecommendItem> {
    public static IMoss changeQuickRedirect;

    /**
     * Never assigned in this class; like userCenter and contactsManager it is expected to be set
     * by the MembersInjector in the constructor.
     */
    IFindFriendRepository findFriendRepo;
    /**
     * 是否自己上传过通讯录好友
     */
    private boolean contactsUploaded;
    /**
     * Refers to the same object as activity; used for event logging and shared preferences.
     */
    public Context context;

    private MutableLiveData<Throwable> networkErrorData = new MutableLiveData<>();
    private MutableLiveData<ContactAuthInfo> friendAuthInfoData = new MutableLiveData<>();
    /**
     * Emits true when READ_CONTACTS is granted and false when the never-ask dialog is cancelled;
     * as a PublishSubject it replays nothing to later subscribers.
     */
    private PublishSubject<Boolean> readContactsSubject = PublishSubject.create();

    IUserCenter userCenter;

    ViewModelProvider.Factory factory;

    ContactsManager contactsManager;

    /**
     * Copied from the last auth info handled and zero until one arrives.
     */
    private int contactsFriendCount;
    private int weiboFriendCount;
    private int facebookFriendCount;

    private Activity activity;

    public IFindFriendRepository findFriendRepository() {
        return findFriendRepo;
    }

    public LiveData<ContactAuthInfo> friendAuthInfo() {
        return friendAuthInfoData;
    }

    public int getContactsFriendCount() {
        return contactsFriendCount;
    }

    public int getFacebookFriendCount() {
        return facebookFriendCount;
    }

    public int getWeiboFriendCount() {
        return weiboFriendCount;
    }

    public LiveData<Throwable> networkThrowable() {
        return networkErrorData;
    }

    public Observable<Boolean> onReadContactsChanged() {
        return readContactsSubject;
    }

    /**
     * injectMembers must run first because userCenter is used right after it and is never assigned
     * here. User updates pass only while the listing has items, are handled on the main thread by
     * updateFollowStatus, and their errors are dropped.
     */
    public FindFriendViewModel(MembersInjector injector, android.support.v4.app.FragmentActivity activity) {
        this.activity = activity;
        this.context = activity;
        injector.injectMembers(this);

        register(userCenter.observerUser()
                .filter(new FindFriendPredicate(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserUpdateConsumer(this), EmptyConsumer.EMPTY));
    }

    /**
     * The answer depends only on whether the listing exists and is non-empty, not on the user
     * passed in.
     */
    final boolean hasListing(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 4748, new Class[]{User2.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 4748, new Class[]{User2.class}, Boolean.TYPE);
        } else if (listing() != null && listing().size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    public void start() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4735, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4735, new Class[0], Void.TYPE);
        } else {
            register(findFriendRepo.recommendUserList());
        }
    }

    /**
     * Only forwards the flag to the repository.
     */
    public void setNeedNewRecommend(boolean doNeed) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(doNeed ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4734, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Byte.valueOf(doNeed ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4734, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            findFriendRepo.setWithRecommend(doNeed);
        }
    }

    /**
     * friendType travels through AuthInfoConsumer into handleAuthInfo, and a failed query goes to
     * FindFriendErrorConsumer instead.
     */
    public void queryFriendAuthInfo(int friendType) {
        if (MossProxy.iS(new Object[]{friendType}, this, changeQuickRedirect, false, 4737, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{friendType}, this, changeQuickRedirect, false, 4737, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            register(findFriendRepo.queryFriendAuthInfo().subscribe(new AuthInfoConsumer(this, friendType), new FindFriendErrorConsumer(this)));
        }
    }

    final void handleAuthInfo(int friendType, ContactAuthInfo authInfo) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(friendType), authInfo}, this, changeQuickRedirect, false, 4745, new Class[]{Integer.TYPE, ContactAuthInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(friendType), authInfo}, this, changeQuickRedirect, false, 4745, new Class[]{Integer.TYPE, ContactAuthInfo.class}, Void.TYPE);
        } else {
            // The info is marked as checkable before it is stored in the repository and posted, so
            // both receive it with the flag set.
            authInfo.setCanCheckContactAuth(true);
            findFriendRepo.updateAuthInfo(authInfo);
            // postValue can be called from any thread and delivers the value on the main thread.
            friendAuthInfoData.postValue(authInfo);
            // Only a matching pair opens the screen: type 2 with isWeiboAccessAuth true, or type 3
            // with isFacebookAccessAuth true. Type 1 never opens it from here.
            if (friendType == 2 && authInfo.isWeiboAccessAuth()) {
                goContactsFriendActivity(2, getWeiboFriendCount(), "find_friend");
            }

            if (friendType == 3 && authInfo.isFacebookAccessAuth()) {
                goContactsFriendActivity(3, getFacebookFriendCount(), "find_friend");
            }

            // All three counts are replaced on every response, so the getters reflect the latest
            // info.
            contactsFriendCount = authInfo.getContactUserCount();
            weiboFriendCount = authInfo.getWeiboUserCount();
            facebookFriendCount = authInfo.getFacebookUserCount();

            // A non-zero contact count is treated as proof of an upload. A count of zero leaves
            // the flag and the stored preference unchanged.
            if (contactsFriendCount != 0) {
                markContactsUploaded();
            }
        }
    }

    /**
     * Types other than 1, 2 and 3 return without doing anything. Every other type requests
     * READ_CONTACTS; if the permission is granted, true is emitted and the screen opens with the
     * same arguments.
     */
    public void goContactsFriendActivityWithAuth(int friendType, int friendCount, String source) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(friendType), Integer.valueOf(friendCount), source}, this, changeQuickRedirect, false, 4741, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(friendType), Integer.valueOf(friendCount), source}, this, changeQuickRedirect, false, 4741, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE);
        } else if (friendType != 1 && friendType != 2 && friendType != 3) {
        } else {
            PermissionsRequest.with(activity)
                    .neverAskDialog(new PermissionsRequest.NeverAskDialogCallback() {
                        public static IMoss changeQuickRedirect;

                        // Cancelling the never-ask dialog counts as a refusal, so false is
                        // emitted. The show and execute callbacks only log events.
                        @Override public void onCancel() {
                            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4757, new Class[0], Void.TYPE)) {
                                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4757, new Class[0], Void.TYPE);
                            } else {
                                EventLogger.onEvent(context, "contacts_auth_close", "click_no");
                                onReadContactsGet(false);
                            }
                        }

                        @Override public void onExecute() {
                            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4756, new Class[0], Void.TYPE)) {
                                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4756, new Class[0], Void.TYPE);
                            } else {
                                EventLogger.onEvent(context, "contacts_auth_close", "click_yes");
                            }
                        }

                        @Override public void onShow() {
                            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4755, new Class[0], Void.TYPE)) {
                                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4755, new Class[0], Void.TYPE);
                            } else {
                                EventLogger.onEvent(context, "contacts_auth_close", "show");
                            }
                        }
                    })
                    .request(new PermissionResultCallback() {
                        public static IMoss changeQuickRedirect;

                        public void onPermissionsGrant(String... permissions) {
                            if (MossProxy.iS(new Object[]{permissions}, this, changeQuickRedirect, false, 4754, new Class[]{String[].class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{permissions}, this, changeQuickRedirect, false, 4754, new Class[]{String[].class}, Void.TYPE);
                            } else {
                                onReadContactsGet(true);
                                FindFriendViewModel.this.goContactsFriendActivity(friendType, friendCount, source);
                            }
                        }

                        // A denial emits nothing on the subject, logs no event and opens no
                        // screen.
                        public void onPermissionDenied(String... permissions) {
                        }
                    }, "android.permission.READ_CONTACTS");
        }
    }

    public void goContactsFriendActivity(int friendType, int friendCount, String source) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(friendType), Integer.valueOf(friendCount), source}, this, changeQuickRedirect, false, 4739, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(friendType), Integer.valueOf(friendCount), source}, this, changeQuickRedirect, false, 4739, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE);
        } else {
            // Every route parameter comes from the arguments except two: enter_from is fixed, and
            // the invite button text is derived from the friend type.
            Intent intent = com.bytedance.router.SmartRouter.buildRoute(this.activity, "//findfriend/contasts").withParam("friend_type", friendType).withParam("enter_from", "friends_page").withParam("source", source).withParam("friend_count", friendCount).withParam("invite_button_text", getInviteButtonText(friendType)).buildIntent();
            activity.startActivity(intent);
        }
    }

    private String getInviteButtonText(int friendType) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(friendType)}, this, changeQuickRedirect, false, 4740, new Class[]{Integer.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{Integer.valueOf(friendType)}, this, changeQuickRedirect, false, 4740, new Class[]{Integer.TYPE}, String.class);
        } else if (!AppConfig2.IS_I18N) {
            return "";
        } else {
            String text;
            switch (friendType) {
                case 1:
                    text = AppContextHolder.getString(R.string.invite_by_sms);
                    break;
                case 2:
                default:
                    text = "";
                    break;
                case 3:
                    text = AppContextHolder.getString(R.string.invite_facebook_friend);
            }
            return text;
        }
    }

    public void onReadContactsGet(boolean doSet) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(doSet ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4743, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Byte.valueOf(doSet ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4743, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            // The permission state is uploaded before the value is emitted, whether the value is
            // true or false.
            contactsManager.uploadContactsPermission();
            readContactsSubject.onNext(doSet);
        }
    }

    private void markContactsUploaded() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4738, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4738, new Class[0], Void.TYPE);
        } else {
            this.contactsUploaded = true;
            // The key is per user: a current user with short id 42 gives contact_upload42, and
            // with no current user the key is plain contact_upload.
            SharedPrefHelper.from(this.context, "contacts_setting").putEnd(this.appendShortId("contact_upload"), true);
        }
    }

    private String appendShortId(String text) {
        if (MossProxy.iS(new Object[]{text}, this, changeQuickRedirect, false, 4736, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{text}, this, changeQuickRedirect, false, 4736, new Class[]{String.class}, String.class);
        } else if (text == null) {
            return null;
        } else {
            User2 user = userCenter.currentUser();
            return user == null ? text : text + user.getShortId();
        }
    }

    final void postError(Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 4744, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 4744, new Class[]{Throwable.class}, Void.TYPE);
        } else {
            // postValue lets error consumers report from any thread.
            networkErrorData.postValue(throwable);
        }
    }

    public void callBind(String platform, int type) {
        if (MossProxy.iS(new Object[]{platform, Integer.valueOf(type)}, this, changeQuickRedirect, false, 4742, new Class[]{String.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{platform, Integer.valueOf(type)}, this, changeQuickRedirect, false, 4742, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
        } else {
            // Passes the activity, platform and type to the login service taken from the
            // dependency graph.
            DependencyHolder.combinationGraph().provideILogin().callBind(this.activity, platform, type);
        }
    }

    /**
     * Only items of type 3 or 5 can match, and for those the ids of the item's user and the given
     * user are compared. The item's user must be non-null for those types, or the comparison
     * throws.
     */
    static final boolean matchesUser(User2 user, RecommendItem item) {
        if (MossProxy.iS(new Object[]{user, item}, null, changeQuickRedirect, true, 4747, new Class[]{User2.class, RecommendItem.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{user, item}, null, changeQuickRedirect, true, 4747, new Class[]{User2.class, RecommendItem.class}, Boolean.TYPE);
        } else if (item.getType() != 3 && item.getType() != 5) {
            return false;
        } else {
            return item.getUser().getId() == user.getId();
        }
    }

    final void updateFollowStatus(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 4746, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 4746, new Class[]{User2.class}, Void.TYPE);
        } else {
            // Nothing changes if no item is found, the item has no user, or the status already
            // matches. Otherwise the status is copied and only that adapter position is refreshed.
            RecommendItem item = find(new FriendFilterPredicate(user));
            if (item != null && item.getUser() != null && user.getFollowStatus() != item.getUser().getFollowStatus()) {
                item.getUser().setFollowStatus(user.getFollowStatus());
                listing().updateAdapterItem(indexOf(item));
            }
        }
    }
}
