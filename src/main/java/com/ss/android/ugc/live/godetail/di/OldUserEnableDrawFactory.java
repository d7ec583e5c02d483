/*
 * Dagger factory for the OldUserEnableDraw produced by GoDetailModule.createOldUserEnableDraw.
 * Three injected Providers supply the disable-policy list, the EnableDrawCallback and the
 * DrawModeStore. getEnableDraw resolves all three on every call and passes them to the module, and
 * get simply forwards to it. create constructs the factory, while
 * proxyProvideClientOldUserEnableDraw takes already-resolved values. Each method but the
 * constructor returns MossProxy.aD's value instead of its body whenever MossProxy.iS returns true.
 */
package com.ss.android.ugc.live.godetail.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.godetail.disable.DisablePolicy;
import com.ss.android.ugc.live.godetail.disable.DrawModeStore;
import com.ss.android.ugc.live.godetail.enable.EnableDrawCallback;
import com.ss.android.ugc.live.godetail.enable.IEnableDraw;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OldUserEnableDrawFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final GoDetailModule module;
    private final Provider<EnableDrawCallback> callbackProvider;
    private final Provider<DrawModeStore> modeProvider;
    private final Provider<List<DisablePolicy>> listProvider;

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8969, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8969, new Class[0], Object.class) : getEnableDraw();
    }

    public IEnableDraw getEnableDraw() {
        // Providers are read in list, callback, store order to match createOldUserEnableDraw's
        // parameters. A null result fails checkNotNull with the message shown, so the module must
        // not return null here.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8966, new Class[0], IEnableDraw.class) ? (IEnableDraw) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8966, new Class[0], IEnableDraw.class) : Preconditions.checkNotNull(this.module.createOldUserEnableDraw(this.listProvider.get(), this.callbackProvider.get(), this.modeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The parameter order list, callback, store is the same in create, in this constructor and in
     * the static proxy, and mirrors createOldUserEnableDraw.
     */
    public OldUserEnableDrawFactory(GoDetailModule module, Provider<List<DisablePolicy>> listProvider, Provider<EnableDrawCallback> callbackProvider, Provider<DrawModeStore> modeProvider) {
        this.module = module;
        this.listProvider = listProvider;
        this.callbackProvider = callbackProvider;
        this.modeProvider = modeProvider;
    }

    public static OldUserEnableDrawFactory create(GoDetailModule module, Provider<List<DisablePolicy>> listProvider, Provider<EnableDrawCallback> callbackProvider, Provider<DrawModeStore> modeProvider) {
        return MossProxy.iS(new Object[]{module, listProvider, callbackProvider, modeProvider}, (Object) null, changeQuickRedirect, true, 8967, new Class[]{GoDetailModule.class, Provider.class, Provider.class, Provider.class}, OldUserEnableDrawFactory.class) ? (OldUserEnableDrawFactory) MossProxy.aD(new Object[]{module, listProvider, callbackProvider, modeProvider}, (Object) null, changeQuickRedirect, true, 8967, new Class[]{GoDetailModule.class, Provider.class, Provider.class, Provider.class}, OldUserEnableDrawFactory.class) : new OldUserEnableDrawFactory(module, listProvider, callbackProvider, modeProvider);
    }

    public static IEnableDraw proxyProvideClientOldUserEnableDraw(GoDetailModule instance, List<DisablePolicy> policies, EnableDrawCallback callback, DrawModeStore store) {
        // Skips the Provider layer: the caller passes resolved values and receives the module's
        // result, null-checked the same way as in getEnableDraw.
        return MossProxy.iS(new Object[]{instance, policies, callback, store}, (Object) null, changeQuickRedirect, true, 8968, new Class[]{GoDetailModule.class, List.class, EnableDrawCallback.class, DrawModeStore.class}, IEnableDraw.class) ? (IEnableDraw) MossProxy.aD(new Object[]{instance, policies, callback, store}, (Object) null, changeQuickRedirect, true, 8968, new Class[]{GoDetailModule.class, List.class, EnableDrawCallback.class, DrawModeStore.class}, IEnableDraw.class) : Preconditions.checkNotNull(instance.createOldUserEnableDraw(policies, callback, store), "Cannot return null from a non-@Nullable @Provides method");
    }
}
