/*
 * Dagger factory for the login Hook, built by LoginHookModule from the IUserCenter its provider
 * supplies. getLoginHook resolves the user center at call time, passes it to provideLoginHook and
 * throws if the module returns null. get forwards to it, so each call yields a new LoginHook.
 * proxyProvideLoginHook repeats that path for a caller that already has the user center, and
 * create wraps the constructor.
 */
package com.ss.android.ugc.live.schema.hook.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.schema.hook.impl.Hook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginHookFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final LoginHookModule module;
    /**
     * Queried on each getLoginHook call, not when the factory is built.
     */
    private final Provider<IUserCenter> userCenterProvider;

    public Hook getLoginHook() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12615, new Class[0], Hook.class)) {
            return (Hook) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12615, new Class[0], Hook.class);
        }
        // Preconditions.checkNotNull throws NullPointerException with the given message when the
        // module returns null.
        return Preconditions.checkNotNull(this.module.provideLoginHook(this.userCenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public LoginHookFactory(LoginHookModule module, Provider<IUserCenter> userCenterProvider) {
        this.module = module;
        this.userCenterProvider = userCenterProvider;
    }

    @Override
    public Object get() {
        // Raw Factory implementation, so unless the MossProxy branch answers first, the Hook from
        // getLoginHook is returned as Object.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12618, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12618, new Class[0], Object.class) : this.getLoginHook();
    }

    public static LoginHookFactory create(LoginHookModule module, Provider<IUserCenter> userCenterProvider) {
        // Static form of the constructor; it stores the module and provider without resolving
        // either.
        return MossProxy.iS(new Object[]{module, userCenterProvider}, null, changeQuickRedirect, true, 12616, new Class[]{LoginHookModule.class, Provider.class}, LoginHookFactory.class) ? (LoginHookFactory) MossProxy.aD(new Object[]{module, userCenterProvider}, null, changeQuickRedirect, true, 12616, new Class[]{LoginHookModule.class, Provider.class}, LoginHookFactory.class) : new LoginHookFactory(module, userCenterProvider);
    }

    public static Hook proxyProvideLoginHook(LoginHookModule instance, IUserCenter userCenter) {
        // Same null check as getLoginHook, taking an already resolved IUserCenter instead of a
        // Provider.
        return MossProxy.iS(new Object[]{instance, userCenter}, null, changeQuickRedirect, true, 12617, new Class[]{LoginHookModule.class, IUserCenter.class}, Hook.class) ? (Hook) MossProxy.aD(new Object[]{instance, userCenter}, null, changeQuickRedirect, true, 12617, new Class[]{LoginHookModule.class, IUserCenter.class}, Hook.class) : Preconditions.checkNotNull(instance.provideLoginHook(userCenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
