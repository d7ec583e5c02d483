/*
 * Provides an AccountService binding by calling UserModule.provodeVisitorManager, which takes no
 * dependencies. get forwards to getVisitorManager. The static create builds the factory from a
 * module, and proxyProvodeVisitorManager calls the module directly. Each method uses
 * MossProxy.aD's result whenever MossProxy.iS returns true for its arguments, receiver and types.
 */
package com.ss.android.ugc.live.daggerproxy.user;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.account2.AccountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VisitorManagerFactory implements Factory {
    public static IMoss changeQuickRedirect;

    private final UserModule module;

    public VisitorManagerFactory(UserModule module) {
        this.module = module;
    }

    public AccountService getVisitorManager() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4897, new Class[0], AccountService.class)) {
            return (AccountService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4897, new Class[0], AccountService.class);
        }
        // Nothing is cached in the factory: each call returns whatever the module hands back, and
        // a null return throws NullPointerException with the given message.
        return Preconditions.checkNotNull(module.provodeVisitorManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4900, new Class[0], Object.class)) {
            return (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4900, new Class[0], Object.class);
        }
        return getVisitorManager();
    }

    public static VisitorManagerFactory create(UserModule module) {
        return MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 4898, new Class[]{UserModule.class}, VisitorManagerFactory.class) ? (VisitorManagerFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 4898, new Class[]{UserModule.class}, VisitorManagerFactory.class) : new VisitorManagerFactory(module);
    }

    public static AccountService proxyProvodeVisitorManager(UserModule userModule) {
        // Static path for callers that already hold the module; it applies the same redirect check
        // and null check as getVisitorManager without building a factory.
        return MossProxy.iS(new Object[]{userModule}, null, changeQuickRedirect, true, 4899, new Class[]{UserModule.class}, AccountService.class) ? (AccountService) MossProxy.aD(new Object[]{userModule}, null, changeQuickRedirect, true, 4899, new Class[]{UserModule.class}, AccountService.class) : Preconditions.checkNotNull(userModule.provodeVisitorManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
