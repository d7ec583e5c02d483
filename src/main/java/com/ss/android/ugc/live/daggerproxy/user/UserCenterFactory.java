/*
 * Builds the IUserCenter binding for dependency injection by handing a user cache, a UserManager
 * and a lazily resolved ILogin to UserModule.provideUserCenter. The Factory entry point get
 * delegates to getUserCenter, which pulls from the stored providers on every call. The static
 * create builds a factory from those providers, and proxyProvideUserCenter calls the module
 * directly with ready-made arguments. Every method first asks MossProxy.iS with its own argument
 * array, receiver and type signature; when that returns true, the method returns the cast result
 * of MossProxy.aD for the same arguments instead of running its body.
 */
package com.ss.android.ugc.live.daggerproxy.user;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.depend.user.UserManager;
import com.ss.android.ugc.core.model.user.profile.User2;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserCenterFactory implements Factory {
    /**
     * Static IMoss passed to each MossProxy call in the class; instance methods pass this as the
     * receiver with false, and static methods pass null with true.
     */
    public static IMoss changeQuickRedirect;

    private final UserModule module;
    private final Provider<Cache2<Long, User2>> userCacheProvider;
    private final Provider<UserManager> userManagerProvider;
    /**
     * DoubleCheck.lazy wraps this provider in getUserCenter, so the ILogin is not obtained when
     * the user center is built; it is fetched on first use and then reused.
     */
    private final Provider<ILogin> loginProvider;

    public UserCenterFactory(UserModule module, Provider<Cache2<Long, User2>> userCacheProvider,
            Provider<UserManager> userManagerProvider, Provider<ILogin> loginProvider) {
        this.module = module;
        this.userCacheProvider = userCacheProvider;
        this.userManagerProvider = userManagerProvider;
        this.loginProvider = loginProvider;
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4884, new Class[0], Object.class)) {
            return (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4884, new Class[0], Object.class);
        }
        return getUserCenter();
    }

    public IUserCenter getUserCenter() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4881, new Class[0], IUserCenter.class)) {
            return (IUserCenter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4881, new Class[0], IUserCenter.class);
        }
        // The cache and the UserManager are fetched from their providers now, on each call. A null
        // from the module throws NullPointerException with the given message, so it never reaches
        // the injection target.
        return Preconditions.checkNotNull(module.provideUserCenter(userCacheProvider.get(), userManagerProvider.get(), DoubleCheck.lazy(loginProvider)), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserCenterFactory create(UserModule module,
            Provider<Cache2<Long, User2>> userCacheProvider,
            Provider<UserManager> userManagerProvider, Provider<ILogin> loginProvider) {
        return MossProxy.iS(new Object[]{module, userCacheProvider, userManagerProvider, loginProvider}, null, changeQuickRedirect, true, 4882, new Class[]{UserModule.class, Provider.class, Provider.class, Provider.class}, UserCenterFactory.class) ? (UserCenterFactory) MossProxy.aD(new Object[]{module, userCacheProvider, userManagerProvider, loginProvider}, null, changeQuickRedirect, true, 4882, new Class[]{UserModule.class, Provider.class, Provider.class, Provider.class}, UserCenterFactory.class) : new UserCenterFactory(module, userCacheProvider, userManagerProvider, loginProvider);
    }

    /**
     * Static path for callers that already hold resolved values; the caller supplies the Lazy
     * itself, so no DoubleCheck wrapping happens here.
     */
    public static IUserCenter proxyProvideUserCenter(UserModule userModule,
            Cache2<Long, User2> userCache, UserManager userManager, Lazy<ILogin> lazyLogin) {
        return MossProxy.iS(new Object[]{userModule, userCache, userManager, lazyLogin}, null, changeQuickRedirect, true, 4883, new Class[]{UserModule.class, Cache2.class, UserManager.class, Lazy.class}, IUserCenter.class) ? (IUserCenter) MossProxy.aD(new Object[]{userModule, userCache, userManager, lazyLogin}, null, changeQuickRedirect, true, 4883, new Class[]{UserModule.class, Cache2.class, UserManager.class, Lazy.class}, IUserCenter.class) : Preconditions.checkNotNull(userModule.provideUserCenter(userCache, userManager, lazyLogin), "Cannot return null from a non-@Nullable @Provides method");
    }
}
