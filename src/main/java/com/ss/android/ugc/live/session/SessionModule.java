/*
 * Supplies the session layer's objects. provideAppApi turns a Retrofit into an AppApi
 * implementation, and provideUserSession builds the AccountService as a SessionManager. That
 * manager receives the user center, an activity monitor and lazy handles to the user manager and
 * AppApi. AppApiFactory and UserSessionFactory reach these methods, and each method first lets
 * MossProxy.iS route the call to MossProxy.aD.
 */
package com.ss.android.ugc.live.session;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.app.AccountService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.depend.user.UserManager;

import dagger.Lazy;

public class SessionModule {
    public static IMoss changeQuickRedirect;

    public AppApi provideAppApi(Retrofit retrofit) {
        return MossProxy.iS(new Object[]{retrofit}, this, changeQuickRedirect, false, 13693, new Class[]{Retrofit.class}, AppApi.class) ? (AppApi) MossProxy.aD(new Object[]{retrofit}, this, changeQuickRedirect, false, 13693, new Class[]{Retrofit.class}, AppApi.class) : retrofit.create(AppApi.class);
    }

    public AccountService provideUserSession(IUserCenter userCenter, Lazy<UserManager> userManager, ActivityMonitor activityMonitor, Lazy<AppApi> appApi) {
        // The user manager and AppApi stay Lazy, so neither is built until SessionManager first
        // asks for it.
        return MossProxy.iS(new Object[]{userCenter, userManager, activityMonitor, appApi}, this, changeQuickRedirect, false, 13692, new Class[]{IUserCenter.class, Lazy.class, ActivityMonitor.class, Lazy.class}, AccountService.class) ? (AccountService) MossProxy.aD(new Object[]{userCenter, userManager, activityMonitor, appApi}, this, changeQuickRedirect, false, 13692, new Class[]{IUserCenter.class, Lazy.class, ActivityMonitor.class, Lazy.class}, AccountService.class) : new SessionManager(userCenter, userManager, activityMonitor, appApi);
    }
}
