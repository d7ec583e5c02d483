/*
 * Assembles the AccountService. get() takes the user center and activity monitor from their
 * providers at once and wraps the user manager and AppApi providers in DoubleCheck.lazy. It passes
 * all four to SessionModule.provideUserSession, which returns a SessionManager. create() builds a
 * factory from the module and four providers, and proxyProvideUserSession makes the same module
 * call with values the caller already holds. A null from the module becomes a
 * NullPointerException, and each method except the constructor first lets MossProxy.iS route it to
 * MossProxy.aD.
 */
package com.ss.android.ugc.live.session;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.app.AccountService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.depend.user.UserManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserSessionFactory implements Factory<AccountService> {
    public static IMoss changeQuickRedirect;
    private final Provider<AppApi> appApiProvider;
    /**
     * Supplies the ActivityMonitor handed to SessionManager.
     */
    private final Provider<ActivityMonitor> dataProvider;
    private final SessionModule module;
    private final Provider<IUserCenter> userCenterProvider;
    /**
     * Supplies the UserManager, resolved lazily in get().
     */
    private final Provider<UserManager> userProvider;

    @Override
    public AccountService get() {
        // Each call builds a new AccountService with new Lazy wrappers. Caching therefore holds
        // only within one returned instance, whose UserManager and AppApi are fetched on first use
        // and reused after that.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13698, new Class[0], AccountService.class) ? (AccountService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13698, new Class[0], AccountService.class) : Preconditions.checkNotNull(this.module.provideUserSession(this.userCenterProvider.get(), DoubleCheck.lazy(this.userProvider), this.dataProvider.get(), DoubleCheck.lazy(this.appApiProvider)), "Cannot return null from a non-@Nullable @Provides method");
    }

    public UserSessionFactory(SessionModule sessionModule, Provider<IUserCenter> userCenterProvider, Provider<UserManager> userProvider, Provider<ActivityMonitor> dataProvider, Provider<AppApi> appApiProvider) {
        this.module = sessionModule;
        this.userCenterProvider = userCenterProvider;
        this.userProvider = userProvider;
        this.dataProvider = dataProvider;
        this.appApiProvider = appApiProvider;
    }

    public static UserSessionFactory create(SessionModule sessionModule, Provider<IUserCenter> userCenterProvider, Provider<UserManager> userProvider, Provider<ActivityMonitor> dataProvider, Provider<AppApi> appApiProvider) {
        return MossProxy.iS(new Object[]{sessionModule, userCenterProvider, userProvider, dataProvider, appApiProvider}, (Object) null, changeQuickRedirect, true, 13699, new Class[]{SessionModule.class, Provider.class, Provider.class, Provider.class, Provider.class}, UserSessionFactory.class) ? (UserSessionFactory) MossProxy.aD(new Object[]{sessionModule, userCenterProvider, userProvider, dataProvider, appApiProvider}, (Object) null, changeQuickRedirect, true, 13699, new Class[]{SessionModule.class, Provider.class, Provider.class, Provider.class, Provider.class}, UserSessionFactory.class) : new UserSessionFactory(sessionModule, userCenterProvider, userProvider, dataProvider, appApiProvider);
    }

    public static AccountService proxyProvideUserSession(SessionModule sessionModule, IUserCenter iUserCenter, Lazy<UserManager> userManager, ActivityMonitor activityMonitor, Lazy<AppApi> appApi) {
        // Here the Lazy handles come from the caller, so whether they cache depends on what it
        // passes; the null check matches get().
        return MossProxy.iS(new Object[]{sessionModule, iUserCenter, userManager, activityMonitor, appApi}, (Object) null, changeQuickRedirect, true, 13700, new Class[]{SessionModule.class, IUserCenter.class, Lazy.class, ActivityMonitor.class, Lazy.class}, AccountService.class) ? (AccountService) MossProxy.aD(new Object[]{sessionModule, iUserCenter, userManager, activityMonitor, appApi}, (Object) null, changeQuickRedirect, true, 13700, new Class[]{SessionModule.class, IUserCenter.class, Lazy.class, ActivityMonitor.class, Lazy.class}, AccountService.class) : Preconditions.checkNotNull(sessionModule.provideUserSession(iUserCenter, userManager, activityMonitor, appApi), "Cannot return null from a non-@Nullable @Provides method");
    }
}
