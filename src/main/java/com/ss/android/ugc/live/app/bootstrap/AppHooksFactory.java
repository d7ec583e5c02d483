/*
 * Supplies the MainProcessHook that AppModule.provideAppHooks builds from a set of
 * BaseActivityHook objects, as a dagger Factory. create wraps a module and a provider of that set.
 * get forwards to getAppHooks, which asks the provider for the set and hands it to the module on
 * every call, so no result is kept here. proxyProvideAppHooks makes the same module call on values
 * passed in directly. Each method except the constructor first calls MossProxy.iS with its own id.
 * When that returns true, the method returns what MossProxy.aD gives for the same arguments
 * instead of running its own body.
 */
package com.ss.android.ugc.live.app.bootstrap;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.app.mainprocess.hook.MainProcessHook;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHooksFactory implements Factory {
    /**
     * Handed to every MossProxy call below; nothing in this class assigns it.
     */
    public static IMoss changeQuickRedirect;
    private final AppModule module;
    private final Provider<Set<MainProcessHook.BaseActivityHook>> hooks;

    public MainProcessHook getAppHooks() {
        // If provideAppHooks returns null, Preconditions.checkNotNull throws a
        // NullPointerException carrying this message, so this path never returns null.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4223, new Class[0], MainProcessHook.class)?(MainProcessHook)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4223, new Class[0], MainProcessHook.class):Preconditions.checkNotNull(this.module.provideAppHooks(this.hooks.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public AppHooksFactory(AppModule module, Provider<Set<MainProcessHook.BaseActivityHook>> hooks) {
        this.module = module;
        this.hooks = hooks;
    }

    public static AppHooksFactory create(AppModule module, Provider<Set<MainProcessHook.BaseActivityHook>> hooks) {
        return MossProxy.iS(new Object[]{module, hooks}, null, changeQuickRedirect, true, 4224, new Class[]{AppModule.class, Provider.class}, AppHooksFactory.class)?(AppHooksFactory)MossProxy.aD(new Object[]{module, hooks}, null, changeQuickRedirect, true, 4224, new Class[]{AppModule.class, Provider.class}, AppHooksFactory.class):new AppHooksFactory(module, hooks);
    }

    public static MainProcessHook proxyProvideAppHooks(AppModule instance, Set<MainProcessHook.BaseActivityHook> hooks) {
        return MossProxy.iS(new Object[]{instance, hooks}, null, changeQuickRedirect, true, 4225, new Class[]{AppModule.class, Set.class}, MainProcessHook.class)?(MainProcessHook)MossProxy.aD(new Object[]{instance, hooks}, null, changeQuickRedirect, true, 4225, new Class[]{AppModule.class, Set.class}, MainProcessHook.class):Preconditions.checkNotNull(instance.provideAppHooks(hooks), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Untyped Factory entry; with no redirect it returns getAppHooks, which then makes its own
        // separate redirect check.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4226, new Class[0], Object.class)?(Object)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4226, new Class[0], Object.class):this.getAppHooks();
    }
}
