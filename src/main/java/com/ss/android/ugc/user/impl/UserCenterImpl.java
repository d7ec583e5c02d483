/*
 * Central store for the signed-in user and a cache of other users, exposed as RxJava streams. Most
 * writes funnel through update(), which replaces the current user when ids match, stores the user
 * in userCache and pushes it to userSubject; follow and block changes edit cached users and then
 * call update(). Network loads go through UserManager: tryRefreshUser uses a callback guarded by
 * isUserUpdating, while search and queryProfileWithId wrap UserManager's observable and deliver on
 * the Android main thread. UserManager's own update events come back in through UserUpdateListener
 * and updateIfCurrent, and the small predicate and source classes call the static helpers here.
 */
package com.ss.android.ugc.user.impl;

import android.support.v4.app.FragmentActivity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.depend.user.UserManager;
import com.ss.android.ugc.core.depend.user.UserTaskCallback;
import com.ss.android.ugc.core.model.follow.FollowPair;
import com.ss.android.ugc.core.model.user.profile.IUserStats;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

public class UserCenterImpl implements IUserCenter {
    // Hotfix hook: each method first asks MossProxy whether a patch replaces it.
    public static IMoss changeQuickRedirect;

    /**
     * Carries login, logout and update events for the current user; as a PublishSubject it gives
     * subscribers only the events emitted after they subscribe.
     */
    private final PublishSubject<UserState> currentUserStateSubject = PublishSubject.create();
    /**
     * Receives every non-null user passed to update(), current or not; both observerUser streams
     * are built from it.
     */
    private final PublishSubject<User2> userSubject = PublishSubject.create();
    /**
     * Receives every FollowPair given to updateUserFollowStatus, even when that user is not
     * cached.
     */
    private final PublishSubject<FollowPair> followSubject = PublishSubject.create();

    /**
     * Shared placeholder used by defaultIfNull, so after construction, logout or
     * setCurrentUser(null), currentUser holds this object instead of null.
     */
    private static final User2 DEFAULT_USER = new EmptyUser();

    /**
     * Keyed by user id; filled by update() and cache() and read by the lookups. The block and
     * follow updates edit its cached instances in place.
     */
    private Cache2<Long, User2> userCache;
    private UserManager userManager;
    /**
     * Can still become null through notifyUserLogin(null), which skips defaultIfNull; the null
     * checks in the id methods cover that case.
     */
    private User2 currentUser;
    /**
     * Set by tryRefreshUser and cleared in both userManagerListener callbacks, so a second
     * tryRefreshUser call while a query is pending does nothing.
     */
    public boolean isUserUpdating;

    @Override
    public User2 currentUser() {
        return currentUser;
    }

    @Override
    public Observable<UserState> currentUserStateChange() {
        return currentUserStateSubject;
    }

    @Override
    public Observable<FollowPair> followStateChanged() {
        return followSubject;
    }

    @Override
    public long currentUserId() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15269, new Class[0], Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15269, new Class[0], Long.TYPE)).longValue();
        }
        // Returns -1 when currentUser is null; for the placeholder, the id comes from its own
        // getId.
        return currentUser != null ? currentUser.getId() : -1;
    }

    @Override
    public boolean isLogin() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15268, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15268, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Only a positive id counts as logged in; a null user and ids of zero or below all read as
        // logged out.
        return currentUser != null && currentUser.getId() > 0;
    }

    @Override
    public boolean isOutOfDate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15278, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15278, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return userManager.isOutOfDate();
    }

    public UserCenterImpl(Cache2<Long, User2> lruCache, UserManager userManager, dagger.Lazy<ILogin> baseLoginAdapterLazy) {
        userCache = lruCache;
        this.userManager = userManager;
        // Starts from UserManager's stored user and falls back to the placeholder when it has
        // none.
        this.currentUser = defaultIfNull(userManager.getCurUser());
        this.loginLazy = baseLoginAdapterLazy;
        // Registered after the fields are assigned; from then on each manager update reaches
        // updateIfCurrent through UserUpdateListener.
        this.userManager.addUserUpdateListener(new UserUpdateListener(this));
    }

    @Override
    public Observable<User2> observerUser() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15271, new Class[0], Observable.class)) {
            return (Observable) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15271, new Class[0], Observable.class);
        }
        // Hot stream: subscribers see only users passed to update() after they subscribe, with no
        // initial value.
        return userSubject.toFlowable(BackpressureStrategy.LATEST).toObservable();
    }

    @Override
    public void login(FragmentActivity fragmentManager, ILogin.LoginCallback loginCallback, ILogin.LoginInfo loginInfo) {
        if (MossProxy.iS(new Object[]{fragmentManager, loginCallback, loginInfo}, this, changeQuickRedirect, false, 15263, new Class[]{FragmentActivity.class, ILogin.LoginCallback.class, ILogin.LoginInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fragmentManager, loginCallback, loginInfo}, this, changeQuickRedirect, false, 15263, new Class[]{FragmentActivity.class, ILogin.LoginCallback.class, ILogin.LoginInfo.class}, Void.TYPE);
            return;
        }
        // The login implementation is resolved through the lazy provider only when this is called,
        // then handed the activity, callback and login info unchanged.
        this.loginLazy.get().login(fragmentManager, loginCallback, loginInfo);
    }

    private dagger.Lazy<ILogin> loginLazy;

    @Override
    public void removeCurrentUser() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15265, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15265, new Class[0], Void.TYPE);
            return;
        }
        this.userManager.clearUser();
        // Reset before the event is emitted, so Logout subscribers that call currentUser() already
        // get the placeholder.
        this.currentUser = defaultIfNull(null);
        currentUserStateSubject.onNext(new UserState(Status.Logout, null));
    }

    @Override
    public void notifyUserLogin(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 15264, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 15264, new Class[]{User2.class}, Void.TYPE);
            return;
        }
        // Stores the user as given, without the placeholder fallback, and unlike setCurrentUser it
        // also emits a Login event carrying that user.
        this.currentUser = user;
        currentUserStateSubject.onNext(new UserState(Status.Login, user));
    }

    @Override
    public void tryRefreshUser() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15279, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15279, new Class[0], Void.TYPE);
        } else if (!this.isUserUpdating) {
            this.isUserUpdating = true;
            // Queries by currentUserId(), which is -1 when there is no current user.
            this.userManager.queryUserWithId(this.userManagerListener, currentUserId());
        }
    }

    private UserTaskCallback userManagerListener = new UserTaskCallback() {
        @Override
        public void onUserManagerTaskFail(Exception exception, String message) {
            if (MossProxy.iS(new Object[]{exception, message}, this, changeQuickRedirect, false, 15294, new Class[]{Exception.class, String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{exception, message}, this, changeQuickRedirect, false, 15294, new Class[]{Exception.class, String.class}, Void.TYPE);
                return;
            }
            // A failed refresh leaves currentUser unchanged and records the stored data as out of
            // date.
            isUserUpdating = false;
            markOutOfDate(true);
        }

        @Override
        public void onUserManagerTaskSuccess(User2 user, String message) {
            if (MossProxy.iS(new Object[]{user, message}, this, changeQuickRedirect, false, 15293, new Class[]{User2.class, String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{user, message}, this, changeQuickRedirect, false, 15293, new Class[]{User2.class, String.class}, Void.TYPE);
                return;
            }
            // update() replaces currentUser only when the returned id matches, and then the data
            // is marked fresh; the flag is cleared last, so no new refresh starts before both
            // steps are done.
            update(user);
            markOutOfDate(false);
            isUserUpdating = false;
        }
    };

    // A logged-out state is represented by an empty placeholder user rather than null.
    private static User2 defaultIfNull(User2 user) {
        if (user != null) {
            return user;
        }
        return DEFAULT_USER;
    }

    @Override
    public void markOutOfDate(boolean outOfDate) {
        if (MossProxy.iS(new Object[]{new Byte(outOfDate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15277, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(outOfDate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15277, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            this.userManager.markAsOutOfDate(outOfDate);
        }
    }

    @Override
    public void setCurrentUser(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 15266, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 15266, new Class[]{User2.class}, Void.TYPE);
            return;
        }
        // Quiet setter: it emits no state event, unlike notifyUserLogin and removeCurrentUser.
        this.currentUser = defaultIfNull(user);
    }

    @Override
    public void update(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 15267, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 15267, new Class[]{User2.class}, Void.TYPE);
        } else if (user != null) {
            // Only the current user is replaced, saved back through
            // UserManager.updateCurUserWithOutNotify and announced as Update. For example, with
            // current id 7, updating id 7 does all three plus the cache and userSubject steps,
            // while updating id 9 only reaches the cache and userSubject.
            if (this.currentUser != null && this.currentUser.getId() == user.getId()) {
                this.currentUser = user;
                this.userManager.updateCurUserWithOutNotify(this.currentUser);
                this.currentUserStateSubject.onNext(new UserState(Status.Update, user));
            }
            // Runs for every non-null user, current or not, so the cache and userSubject carry all
            // users and not just the signed-in one.
            this.userCache.put(Long.valueOf(user.getId()), user);
            this.userSubject.onNext(user);
        }
    }

    @Override
    public void cache(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 15275, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 15275, new Class[]{User2.class}, Void.TYPE);
        } else if (user != null && this.userCache.get(Long.valueOf(user.getId())) == null) {
            this.userCache.put(Long.valueOf(user.getId()), user);
        }
    }

    @Override
    public Observable<FollowPair> followStateChanged(long userId) {
        if (MossProxy.iS(new Object[]{Long.valueOf(userId)}, this, changeQuickRedirect, false, 15274, new Class[]{Long.TYPE}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{Long.valueOf(userId)}, this, changeQuickRedirect, false, 15274, new Class[]{Long.TYPE}, Observable.class);
        }
        return this.followSubject.filter(new FollowPairUserFilter(userId));
    }

    @Override
    public User2 getCacheUser(long userId) {
        if (MossProxy.iS(new Object[]{Long.valueOf(userId)}, this, changeQuickRedirect, false, 15276, new Class[]{Long.TYPE}, User2.class)) {
            return (User2) MossProxy.aD(new Object[]{Long.valueOf(userId)}, this, changeQuickRedirect, false, 15276, new Class[]{Long.TYPE}, User2.class);
        }
        // Cache-only lookup with no network request; callers here treat a null result as a miss.
        return this.userCache.get(Long.valueOf(userId));
    }

    @Override
    public Single<User2> getSimpleUser(long userId) {
        if (MossProxy.iS(new Object[]{Long.valueOf(userId)}, this, changeQuickRedirect, false, 15282, new Class[]{Long.TYPE}, Single.class)) {
            return (Single) MossProxy.aD(new Object[]{Long.valueOf(userId)}, this, changeQuickRedirect, false, 15282, new Class[]{Long.TYPE}, Single.class);
        }
        // The cache is read now, when the Single is built, not at subscription. That snapshot is
        // delivered on the main thread after subscribing on an IO thread, and a cache miss hands
        // null to the emitter.
        return Single.create(new CachedUserSingle(getCacheUser(userId))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<User2> observerUser(long userId) {
        if (MossProxy.iS(new Object[]{Long.valueOf(userId)}, this, changeQuickRedirect, false, 15270, new Class[]{Long.TYPE}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{Long.valueOf(userId)}, this, changeQuickRedirect, false, 15270, new Class[]{Long.TYPE}, Observable.class);
        }
        // The same hot user stream as observerUser(), narrowed by UserIdPredicate to one id.
        return this.userSubject.toFlowable(BackpressureStrategy.LATEST).toObservable().filter(new UserIdPredicate(userId));
    }

    @Override
    public Single<User2> queryProfileWithId(long userId) {
        if (MossProxy.iS(new Object[]{Long.valueOf(userId)}, this, changeQuickRedirect, false, 15273, new Class[]{Long.TYPE}, Single.class)) {
            return (Single) MossProxy.aD(new Object[]{Long.valueOf(userId)}, this, changeQuickRedirect, false, 15273, new Class[]{Long.TYPE}, Single.class);
        }
        // singleOrError turns UserManager's observable into a Single that fails if the source
        // completes empty or emits more than one item. This path does not write the result to the
        // cache.
        return this.userManager.queryProfileWithId(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).singleOrError();
    }

    @Override
    public Observable<SourcedUser> search(long userId) {
        if (MossProxy.iS(new Object[]{Long.valueOf(userId)}, this, changeQuickRedirect, false, 15272, new Class[]{Long.TYPE}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{Long.valueOf(userId)}, this, changeQuickRedirect, false, 15272, new Class[]{Long.TYPE}, Observable.class);
        }
        // Unlike queryProfileWithId, this stream may emit twice, a cached copy and then the
        // network result, and it stores the network result through update().
        return Observable.create(new UserProfileEmitter(this, userId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void updateUserBlockStatus(long userId, int blockStatus) {
        if (MossProxy.iS(new Object[]{Long.valueOf(userId), Integer.valueOf(blockStatus)}, this, changeQuickRedirect, false, 15281, new Class[]{Long.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Long.valueOf(userId), Integer.valueOf(blockStatus)}, this, changeQuickRedirect, false, 15281, new Class[]{Long.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Only cached users are changed; an uncached id is ignored and no network call is made.
        User2 user = this.userCache.get(Long.valueOf(userId));
        if (user != null) {
            user.setBlockStatus(blockStatus);
            // The cached instance is edited in place, so update() re-emits that same object and,
            // if it is the current user, also replaces currentUser.
            update(user);
        }
    }

    @Override
    public void updateUserFollowStatus(FollowPair followPair) {
        if (MossProxy.iS(new Object[]{followPair}, this, changeQuickRedirect, false, 15280, new Class[]{FollowPair.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{followPair}, this, changeQuickRedirect, false, 15280, new Class[]{FollowPair.class}, Void.TYPE);
            return;
        }
        // Counts change only for a cached user; the follow event at the end is emitted either way.
        User2 user = this.userCache.get(Long.valueOf(followPair.getUserId()));
        if (user != null) {
            user.setFollowStatus(followPair.getFollowStatus());
            IUserStats stats = user.getStats();
            // Without stats neither count is touched, but the follow status is still set and
            // update() still runs.
            if (stats != null) {
                int i;
                int followerCount = stats.getFollowerCount();
                // followStatus 0 subtracts one and any other value adds one: a followerCount of 10
                // becomes 9 for status 0 and 11 for status 1 or 2, and the cluster follower count
                // moves by the same step.
                if (followPair.followStatus == 0) {
                    i = -1;
                } else {
                    i = 1;
                }
                stats.setFollowerCount(followerCount + i);
                user.setClusterFollowerCount(user.getClusterFollowerCount() + i);
            }
            update(user);
        }
        // Emitted after the cache update, so a subscriber that calls getCacheUser sees the new
        // follow status.
        this.followSubject.onNext(followPair);
    }

    /**
     * Used by CachedUserSingle to complete its Single with the captured user.
     */
    static final void notifySuccess(User2 user, SingleEmitter emitter) {
        if (MossProxy.iS(new Object[]{user, emitter}, null, changeQuickRedirect, true, 15283, new Class[]{User2.class, SingleEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user, emitter}, null, changeQuickRedirect, true, 15283, new Class[]{User2.class, SingleEmitter.class}, Void.TYPE);
            return;
        }
        emitter.onSuccess(user);
    }

    /**
     * Used by FollowPairUserFilter; only the user id is compared, not the follow status.
     */
    static final boolean matchesFollowPair(long userId, FollowPair followPair) {
        if (MossProxy.iS(new Object[]{Long.valueOf(userId), followPair}, null, changeQuickRedirect, true, 15284, new Class[]{Long.TYPE, FollowPair.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{Long.valueOf(userId), followPair}, null, changeQuickRedirect, true, 15284, new Class[]{Long.TYPE, FollowPair.class}, Boolean.TYPE)).booleanValue();
        }
        return followPair.getUserId() == userId;
    }

    // Emits the cached user first (if any), then the profile fetched from the network.
    final void fetchUserProfile(long userId, ObservableEmitter emitter) {
        if (MossProxy.iS(new Object[]{Long.valueOf(userId), emitter}, this, changeQuickRedirect, false, 15285, new Class[]{Long.TYPE, ObservableEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Long.valueOf(userId), emitter}, this, changeQuickRedirect, false, 15285, new Class[]{Long.TYPE, ObservableEmitter.class}, Void.TYPE);
            return;
        }
        // The cached copy, if present, is emitted synchronously before the network request starts,
        // so subscribers get it ahead of the network result.
        User2 cachedUser = this.userCache.get(Long.valueOf(userId));
        if (cachedUser != null) {
            emitter.onNext(new SourcedUser(DataSource.Cache, cachedUser));
        }
        // Errors and completion from UserManager are passed straight through to the search
        // subscriber.
        this.userManager.queryProfileWithId(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<User2>() {
            @Override
            public void onComplete() {
                emitter.onComplete();
            }

            @Override
            public void onError(Throwable throwable) {
                if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 15295, new Class[]{Throwable.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 15295, new Class[]{Throwable.class}, Void.TYPE);
                    return;
                }
                emitter.onError(throwable);
            }

            @Override
            public void onNext(User2 user) {
                if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 15296, new Class[]{User2.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 15296, new Class[]{User2.class}, Void.TYPE);
                    return;
                }
                // update() runs first, so the cache, userSubject and, for the current user,
                // currentUser all hold the fresh profile before it is emitted as a Net result.
                update(user);
                emitter.onNext(new SourcedUser(DataSource.Net, user));
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    final void updateIfCurrent(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 15287, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 15287, new Class[]{User2.class}, Void.TYPE);
        } else if (this.currentUser != null && user != null && this.currentUser.getId() == user.getId()) {
            update(user);
        }
    }

    /**
     * Used by UserIdPredicate; a null user never matches.
     */
    static final boolean matchesUser(long userId, User2 user) {
        if (MossProxy.iS(new Object[]{Long.valueOf(userId), user}, null, changeQuickRedirect, true, 15286, new Class[]{Long.TYPE, User2.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{Long.valueOf(userId), user}, null, changeQuickRedirect, true, 15286, new Class[]{Long.TYPE, User2.class}, Boolean.TYPE)).booleanValue();
        }
        return user != null && user.getId() == userId;
    }
}
