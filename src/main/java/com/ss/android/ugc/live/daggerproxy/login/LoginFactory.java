/*
 * Builds the login service for Dagger from LoginModule plus three injected providers. get()
 * forwards to getLogin(), which reads the Context immediately but wraps the user-center and
 * anti-spam providers as lazy handles before handing all three to the module. The static create
 * and proxyProviderLogin methods build the factory, or call the module with values the caller
 * already holds. Each method runs its plain body only after MossProxy.iS reports no patch
 * redirect; otherwise it returns the MossProxy.aD result.
 */
package com.ss.android.ugc.live.daggerproxy.login;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.antispam.AntiSpamService;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginFactory implements Factory {
    // Set by the hotfix framework; when a patch is installed, MossProxy redirects the calls below.
    public static IMoss changeQuickRedirect;
    /**
     * Wrapped in a DoubleCheck.lazy on every getLogin call rather than read directly, so the
     * anti-spam service is not obtained when the factory builds the login object.
     */
    private final Provider<AntiSpamService> antiSpamProvider;
    /**
     * Read eagerly on every getLogin call. This is the only one of the three providers whose get()
     * runs during the build itself.
     */
    private final Provider<Context> contextProvider;
    private final LoginModule module;
    /**
     * Like the anti-spam provider, this is handed over only inside a lazy wrapper.
     */
    private final Provider<IUserCenter> userCenterProvider;

    /**
     * Stores all four collaborators unchecked. A null provider fails at the first getLogin, and
     * for the two lazy ones it may fail even later, when their value is first requested.
     */
    public LoginFactory(LoginModule loginModule, Provider<Context> contextProvider, Provider<IUserCenter> userCenterProvider, Provider<AntiSpamService> antiSpamProvider) {
        this.module = loginModule;
        this.contextProvider = contextProvider;
        this.userCenterProvider = userCenterProvider;
        this.antiSpamProvider = antiSpamProvider;
    }

    public static LoginFactory create(LoginModule loginModule, Provider<Context> contextProvider, Provider<IUserCenter> userCenterProvider, Provider<AntiSpamService> antiSpamProvider) {
        return MossProxy.iS(new Object[]{loginModule, contextProvider, userCenterProvider, antiSpamProvider}, null, changeQuickRedirect, true, 4846, new Class[]{LoginModule.class, Provider.class, Provider.class, Provider.class}, LoginFactory.class) ? (LoginFactory) MossProxy.aD(new Object[]{loginModule, contextProvider, userCenterProvider, antiSpamProvider}, null, changeQuickRedirect, true, 4846, new Class[]{LoginModule.class, Provider.class, Provider.class, Provider.class}, LoginFactory.class) : new LoginFactory(loginModule, contextProvider, userCenterProvider, antiSpamProvider);
    }

    /**
     * Lets callers that already hold a Context and Lazy handles build a login object without this
     * factory. The caller's Lazy objects pass straight to the module, so their caching is the
     * caller's.
     */
    public static ILogin proxyProviderLogin(LoginModule loginModule, Context context, Lazy<IUserCenter> userCenter, Lazy<AntiSpamService> antiSpam) {
        return MossProxy.iS(new Object[]{loginModule, context, userCenter, antiSpam}, null, changeQuickRedirect, true, 4847, new Class[]{LoginModule.class, Context.class, Lazy.class, Lazy.class}, ILogin.class) ? (ILogin) MossProxy.aD(new Object[]{loginModule, context, userCenter, antiSpam}, null, changeQuickRedirect, true, 4847, new Class[]{LoginModule.class, Context.class, Lazy.class, Lazy.class}, ILogin.class) : Preconditions.checkNotNull(loginModule.providerLogin(context, userCenter, antiSpam), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Raw Factory entry point with its own redirect check ahead of getLogin.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4848, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4848, new Class[0], Object.class) : getLogin();
    }

    public ILogin getLogin() {
        // Each call makes a new pair of DoubleCheck.lazy wrappers. Within one returned login
        // object, each lazy handle calls its provider at most once and then reuses the value, but
        // nothing carries across separate getLogin calls. The module's result must be non-null or
        // checkNotNull throws NullPointerException.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4845, new Class[0], ILogin.class) ? (ILogin) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4845, new Class[0], ILogin.class) : Preconditions.checkNotNull(this.module.providerLogin(this.contextProvider.get(), DoubleCheck.lazy(this.userCenterProvider), DoubleCheck.lazy(this.antiSpamProvider)), "Cannot return null from a non-@Nullable @Provides method");
    }
}
