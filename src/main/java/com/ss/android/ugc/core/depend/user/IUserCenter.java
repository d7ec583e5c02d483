/*
 * Describes the current-user store: it caches User2 records, tracks login state, and publishes
 * changes as RxJava streams. The Status and DataSource enums tag those emissions.
 * currentUserStateChange emits UserState values whose status separates login, logout and update,
 * and search emits SourcedUser values that say whether a user came from the cache or the network.
 * Follow changes arrive as FollowPair streams, either for all users or for one user id.
 */
package com.ss.android.ugc.core.depend.user;

import android.support.v4.app.FragmentActivity;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.model.follow.FollowPair;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.Single;
import io.reactivex.Observable;

public interface IUserCenter {

    enum DataSource {
        Cache,
        Net;

        public static IMoss changeQuickRedirect;
    }

    enum Status {
        Login,
        Logout,
        Update;

        public static IMoss changeQuickRedirect;
    }

    /**
     * Plain holder that pairs a user with the DataSource it came from; both fields are public and
     * can be reassigned after construction.
     */
    public static class SourcedUser {
        public DataSource source;
        public User2 user;

        public SourcedUser(DataSource source, User2 user) {
            this.source = source;
            this.user = user;
        }
    }

    public static class UserState {
        public static IMoss changeQuickRedirect;
        public Status status;
        public User2 user;

        public UserState(Status status, User2 user) {
            this.status = status;
            this.user = user;
        }

        public Status getStatus() {
            return this.status;
        }

        public User2 getUser() {
            return this.user;
        }

        /**
         * Each check compares status with one enum constant, so at most one of isLogin, isUpdate
         * and isLogOut is true, and a null status makes all three false.
         */
        public boolean isLogin() {
            return this.status == Status.Login;
        }

        public boolean isUpdate() {
            return this.status == Status.Update;
        }

        public boolean isLogOut() {
            return this.status == Status.Logout;
        }
    }

    void cache(User2 user);

    User2 currentUser();

    long currentUserId();

    Observable<UserState> currentUserStateChange();

    Observable<FollowPair> followStateChanged();

    Observable<FollowPair> followStateChanged(long userId);

    User2 getCacheUser(long userId);

    Single<User2> getSimpleUser(long userId);

    boolean isLogin();

    boolean isOutOfDate();

    void login(FragmentActivity activity, ILogin.LoginCallback loginCallback, ILogin.LoginInfo loginInfo);

    void markOutOfDate(boolean outOfDate);

    void notifyUserLogin(User2 user);

    Observable<User2> observerUser();

    Observable<User2> observerUser(long userId);

    Single<User2> queryProfileWithId(long userId);

    void removeCurrentUser();

    Observable<SourcedUser> search(long userId);

    void setCurrentUser(User2 user);

    void tryRefreshUser();

    void update(User2 user);

    void updateUserBlockStatus(long userId, int blockStatus);

    void updateUserFollowStatus(FollowPair followPair);
}
