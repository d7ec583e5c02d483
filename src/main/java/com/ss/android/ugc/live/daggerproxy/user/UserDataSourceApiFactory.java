/*
 * Supplies the UserLoader that UserModule.providerUserDataSourceApi creates. get forwards to
 * getUserDataSourceApi, which needs nothing beyond the module. The static create builds the
 * factory, and proxyProviderUserDataSourceApi calls the module directly. Each method may be
 * redirected: when MossProxy.iS returns true for its arguments, the value from MossProxy.aD is
 * cast and returned and the normal body is skipped.
 */
package com.ss.android.ugc.live.daggerproxy.user;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.UserLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDataSourceApiFactory implements Factory {
    public static IMoss changeQuickRedirect;

    private final UserModule module;

    public UserDataSourceApiFactory(UserModule userModule) {
        this.module = userModule;
    }

    public UserLoader getUserDataSourceApi() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4889, new Class[0], UserLoader.class)) {
            return (UserLoader) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4889, new Class[0], UserLoader.class);
        }
        // No instance is kept here: each call asks the module again, and a null result throws
        // NullPointerException with the given message.
        return Preconditions.checkNotNull(module.providerUserDataSourceApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4892, new Class[0], Object.class)) {
            return (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4892, new Class[0], Object.class);
        }
        return getUserDataSourceApi();
    }

    public static UserDataSourceApiFactory create(UserModule userModule) {
        return MossProxy.iS(new Object[]{userModule}, null, changeQuickRedirect, true, 4890, new Class[]{UserModule.class}, UserDataSourceApiFactory.class) ? (UserDataSourceApiFactory) MossProxy.aD(new Object[]{userModule}, null, changeQuickRedirect, true, 4890, new Class[]{UserModule.class}, UserDataSourceApiFactory.class) : new UserDataSourceApiFactory(userModule);
    }

    public static UserLoader proxyProviderUserDataSourceApi(UserModule userModule) {
        // Same redirect check and null check as getUserDataSourceApi, run without building a
        // factory instance.
        return MossProxy.iS(new Object[]{userModule}, null, changeQuickRedirect, true, 4891, new Class[]{UserModule.class}, UserLoader.class) ? (UserLoader) MossProxy.aD(new Object[]{userModule}, null, changeQuickRedirect, true, 4891, new Class[]{UserModule.class}, UserLoader.class) : Preconditions.checkNotNull(userModule.providerUserDataSourceApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
