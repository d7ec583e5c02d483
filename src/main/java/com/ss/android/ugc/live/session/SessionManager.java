/*
 * Keeps account session state in step with app, activity and user events. A logged-in user's
 * activity resume triggers a throttled session-validity check that logs out on expiry, user-state
 * changes are mirrored into SessionSettings, and onStatusChanged triggers a server check-in.
 * login, logout and logoutLocally coordinate the AppLog user id, cookie sync, check-in or checkout
 * requests and the user center. lastUserInfoTime is the only field changed after construction;
 * start() and logoutLocally reset it to -1 so the next qualifying resume checks at once.
 */
package com.ss.android.ugc.live.session;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;
import android.webkit.CookieSyncManager;

import com.ss.android.account.token.SsSessionCallback;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.http.legacy.client.HttpResponseException;
import com.ss.android.ugc.core.depend.app.AccountService;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.depend.user.UserManager;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.network.cookie.CookieStoreManager;
import com.ss.android.ugc.core.rxutils.AsyncTasks;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.setting.AppSettingKeys;

import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;

public class SessionManager  implements AccountService {
    /**
     * Both flags are read once, when the class initializes, so later changes to these settings are
     * not seen here.
     */
    private static final boolean disableUserInfo = AppSettingKeys.DISABLE_USER_INFO.getValue();
    private static final boolean disableUserInfoSessionExpire = AppSettingKeys.DISABLE_USER_INFO_SESSION_EXPIRE.getValue();
    private dagger.Lazy<AppApi> appApiProvider;
    private dagger.Lazy<UserManager> userUpdaterProvider;
    private IUserCenter userCenter;
    /**
     * Wall-clock millis of the last session-check attempt; stays at Java's default 0 until start()
     * or a local logout sets it to -1.
     */
    private long lastUserInfoTime;

    public SessionManager(IUserCenter userCenter, dagger.Lazy<UserManager> userUpdaterProvider, ActivityMonitor monitor, dagger.Lazy<AppApi> appApiProvider) {
        this.userCenter = userCenter;
        this.userUpdaterProvider = userUpdaterProvider;
        this.appApiProvider = appApiProvider;
        // The login filter runs before the resume filter, so events arriving while logged out are
        // dropped before isResume() is checked.
        monitor
                .activityStatus()
                .filter(new LoginStateFilter(userCenter))
                .filter(ResumeFilter.instance)
                .subscribe(new ActivityStateConsumer(this), IgnoringConsumer.INSTANCE);
        monitor
                .appState()
                .filter(IntegerPredicate.INSTANCE)
                .observeOn(Schedulers.io())
                .subscribe(new DelegatingConsumer(this), NoOpConsumer.INSTANCE);
        userCenter
                .currentUserStateChange()
                .observeOn(Schedulers.io())
                .subscribe(new UserEventConsumer(this), NoOpConsumerAlt.INSTANCE);
    }

    @Override
    public boolean disableUserInfoApi() {
        return disableUserInfo;
    }

    @Override
    public boolean disableUserInfoExpire() {
        return disableUserInfoSessionExpire;
    }

    void onActivityEvent(ActivityEvent event) {
        refreshUserInfoIfStale(event.activity());
    }

    void onUserStateChanged(IUserCenter.UserState state) {
        saveUserState(state);
    }

    void onStatusChanged(Integer status) {
        checkIn2();
    }

    void onSessionExpiredChanged(Boolean expired) {
        // Logs out only when the check reports expiry and the expiry setting is off; unboxing a
        // null result would throw NullPointerException.
        if (expired && !disableUserInfoExpire()) logoutOnSessionExpired();
    }

    static void onRequestLogged(String logId) {
    }

    static void onCheckoutSuccess(String result) {
    }

    /**
     * Runs for every emitted result, whether the Boolean is true or false: local state is cleared
     * first, then the trace uses the Pair's second element as the log id.
     */
    void onLogoutResult(String reason, Pair<Boolean, String> result) {
        logoutLocally();
        logLogoutTrace(result.second, reason);
    }

    static void onLogoutCompleted(Boolean result) {
    }

    /**
     * Fire-and-forget: the request is subscribed on io and nothing is returned, so callers cannot
     * wait for its outcome.
     */
    private void checkIn2() {
        appApiProvider
                .get()
                .checkIn()
                .subscribeOn(Schedulers.io())
                .subscribe(StringActionConsumer.INSTANCE, NoOpConsumer2.instance);
    }

    @Override
    public void start() {
        AppLog.setUserId(userCenter.currentUserId());
        lastUserInfoTime = -1L;
    }

    @Override
    public void login(User2 user) {
        try {
            CookieSyncManager.getInstance().sync();
        } catch (Throwable ignored) {
        }
        userUpdaterProvider
                .get()
                .updateCurUserWithServer(user);
        userCenter.notifyUserLogin(user);
        checkIn2();
        // start() runs last so AppLog copies the user id after the server update and the login
        // notification.
        start();
    }

    private void logoutLocally() {
        // Clears the AppLog id, syncs cookies and starts checkout on io without waiting; only then
        // is the current user removed and the timestamp reset.
        AppLog.setUserId(0L);
        try {
            CookieSyncManager.getInstance().sync();
        } catch (Throwable ignored) {
        }
        appApiProvider
                .get()
                .checkout()
                .subscribeOn(Schedulers.io())
                .subscribe(CheckoutSuccessConsumer.instance, CheckoutErrorConsumer.instance);
        userCenter.removeCurrentUser();
        lastUserInfoTime = -1L;
    }

    private void logoutOnSessionExpired() {
        // Subscribing is what starts the logout, because the Observable returned by logout() does
        // nothing until subscribed.
        logout("session_expired")
                .subscribe(SessionExpiredConsumer.instance,
                        SessionExpiredErrorConsumer.instance);
    }

    @Override
    public io.reactivex.Observable<Boolean> logout(String reason) {
        if (!userCenter.isLogin()) return io.reactivex.Observable.just(true);
        // The request runs on io; doOnNext does local logout and tracing on that io thread before
        // map reduces the Pair to a Boolean, which is delivered on the main thread.
        return AsyncTasks
                .create(new LogoutCallable(reason))
                .doOnNext(new LogoutTraceConsumer(this, reason))
                .map(LoginResultMapper.instance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void sessionExpired(String reason, List<com.bytedance.retrofit2.a.Header> headers) {
        // Both callback methods are empty, so the outcome of the SsSessionCallback call is not
        // observed here.
        SsSessionCallback.onSessionExpired(reason, headers, true, new com.bytedance.retrofit2.Callback<String>() {

            @Override
            public void onFailure(com.bytedance.retrofit2.Call<String> call, Throwable throwable) {
            }

            @Override
            public void onResponse(com.bytedance.retrofit2.Call<String> call, com.bytedance.retrofit2.Response<String> response) {
            }
        });
    }

    private void clearCookieStore() {
        CookieStoreManager.setCookeStoreMode(1);
        AppContextHolder.getContext().getSharedPreferences("cookieStore_switch", Context.MODE_PRIVATE).edit().clear().apply();
        CookieStoreManager.saveCanEnableAppCookieStore(AppContextHolder.getContext(), false);
    }

    private void enableCookieStore() {
        // Mode 2 is set only if the app cookie store is already enabled; enabling is then recorded
        // as allowed either way.
        if (CookieStoreManager.isEnableAppCookieStore(AppContextHolder.getContext())) CookieStoreManager.setCookeStoreMode(2);
        CookieStoreManager.saveCanEnableAppCookieStore(AppContextHolder.getContext(), true);
    }

    @Override
    public void onExchangeTokenSuccess(boolean isSuccess) {
        if (isSuccess) clearCookieStore(); else enableCookieStore();
    }

    private void saveUserState(IUserCenter.UserState state) {
        // States that are neither login, update nor logout leave the stored values untouched.
        if (state == null) return;
        if (state.isLogin() || state.isUpdate()) {
            User2 user = state.user;
            SessionSettings.IS_LOGIN.setValue(true);
            SessionSettings.USER_ID.setValue(user.getId());
            SessionSettings.USER_NAME.setValue(user.getNickName());
            SessionSettings.GENDER.setValue(user.getGender());
            // Stores true only when getVerifyStatus() returns exactly 2.
            SessionSettings.USER_VERIFIED.setValue(user.getVerifyStatus() == 2);
            SessionSettings.AVATAR_URL.setValue(user.getAvatarUrl());
        } else if (state.isLogOut()) {
            // Logout writes back the defaults SessionSettings declares; SESSION_KEY is not touched
            // by either branch.
            SessionSettings.IS_LOGIN.setValue(false);
            SessionSettings.USER_ID.setValue(0L);
            SessionSettings.USER_NAME.setValue("");
            SessionSettings.GENDER.setValue(0);
            SessionSettings.USER_VERIFIED.setValue(false);
            SessionSettings.AVATAR_URL.setValue("");
        }
    }

    private void refreshUserInfoIfStale(Activity activity) {
        long currentMillis = System.currentTimeMillis();
        // check at most once every 20 minutes
        if (currentMillis - lastUserInfoTime > 1200000L &&
                NetworkUtils.isNetworkAvailable(activity)) {
            // The timestamp advances before the request and before the disable check, so a failed
            // or skipped check still waits a full interval.
            lastUserInfoTime = currentMillis;
            if (!disableUserInfoApi()) {
                AsyncTasks.create(SessionValidCallable.instance)
                        .subscribe(new ExpiredStateConsumer(this), NoopConsumer.INSTANCE);
            }
        }
    }

    private void logLogoutTrace(String requestId, String reason) {
        HashMap<String, String> params= new HashMap<>();
        params.put("invokeSource", reason);
        params.put("X-TT-LOGID", requestId);
        EventLogger.onEventV3("logout_trace", params);
    }

    static boolean isUserLoggedIn(IUserCenter userCenter, ActivityEvent event) {
        // The event is unused; only the user center's current login state decides.
        return userCenter.isLogin();
    }

    // first: logout result, second: log id of the request
    static Pair<Boolean, String> fetchSession(String reason)
            throws HttpResponseException, JSONException {
        return SessionChecker.fetchLoginStatus(reason);
    }

    static Boolean extractLoginResult(Pair<Boolean, String> result) {
        // RxJava 2 rejects null values, so a null first element would make the map step fail.
        return result.first;
    }

    static boolean isStatusThree(Integer value) {
        // Unboxes value, so a null Integer throws NullPointerException.
        return value == 3;
    }
}
