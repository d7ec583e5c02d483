/*
 * Dagger factory for the SchemaHook binding. It takes the hook set from its provider, hands it to
 * HookChainModule.provideHookChain and rejects a null result. get forwards to getSchemaHook, so
 * each get asks the provider again and builds a new chain. proxyProvideSchemaHook follows the same
 * path from a set the caller already holds, and create is the constructor in static form.
 */
package com.ss.android.ugc.live.schema.hook.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.schema.SchemaHook;
import com.ss.android.ugc.live.schema.hook.impl.Hook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class HookChainFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final HookChainModule module;
    /**
     * Resolved on each getSchemaHook call, not when the factory is constructed.
     */
    private final Provider<Set<Hook>> hookChainProvider;

    public SchemaHook getSchemaHook() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12610, new Class[0], SchemaHook.class)) {
            return (SchemaHook) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12610, new Class[0], SchemaHook.class);
        }
        // The provider is queried before the module call, and checkNotNull throws
        // NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(this.module.provideHookChain(this.hookChainProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public HookChainFactory(HookChainModule module, Provider<Set<Hook>> hookChainProvider) {
        this.module = module;
        this.hookChainProvider = hookChainProvider;
    }

    @Override
    public Object get() {
        // Raw Factory entry point, so apart from the MossProxy branch it returns the typed
        // getSchemaHook result as Object.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12613, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12613, new Class[0], Object.class) : this.getSchemaHook();
    }

    public static HookChainFactory create(HookChainModule module, Provider<Set<Hook>> hookChainProvider) {
        return MossProxy.iS(new Object[]{module, hookChainProvider}, null, changeQuickRedirect, true, 12611, new Class[]{HookChainModule.class, Provider.class}, HookChainFactory.class) ? (HookChainFactory) MossProxy.aD(new Object[]{module, hookChainProvider}, null, changeQuickRedirect, true, 12611, new Class[]{HookChainModule.class, Provider.class}, HookChainFactory.class) : new HookChainFactory(module, hookChainProvider);
    }

    public static SchemaHook proxyProvideSchemaHook(HookChainModule instance, Set<Hook> hookSet) {
        // Same null check as getSchemaHook, for a caller that already has the set instead of a
        // Provider.
        return MossProxy.iS(new Object[]{instance, hookSet}, null, changeQuickRedirect, true, 12612, new Class[]{HookChainModule.class, Set.class}, SchemaHook.class) ? (SchemaHook) MossProxy.aD(new Object[]{instance, hookSet}, null, changeQuickRedirect, true, 12612, new Class[]{HookChainModule.class, Set.class}, SchemaHook.class) : Preconditions.checkNotNull(instance.provideHookChain(hookSet), "Cannot return null from a non-@Nullable @Provides method");
    }
}
