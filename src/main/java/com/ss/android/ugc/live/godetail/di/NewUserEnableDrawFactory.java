/*
 * Dagger factory for the IEnableDraw made by GoDetailModule.createEnableDraw, which in the shown
 * module is a NewUserEnableDraw. get forwards to getEnableDraw, which pulls the policy list and
 * the draw-mode store from their Providers on each call and hands them to the module. create
 * builds the factory, and proxyProvideClientNewUserEnableDraw calls the module with ready values.
 * Each method apart from the constructor returns MossProxy.aD's value whenever MossProxy.iS
 * returns true.
 */
package com.ss.android.ugc.live.godetail.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.godetail.disable.DisablePolicy;
import com.ss.android.ugc.live.godetail.disable.DrawModeStore;
import com.ss.android.ugc.live.godetail.enable.IEnableDraw;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewUserEnableDrawFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final GoDetailModule module;
    private final Provider<DrawModeStore> modeProvider;
    private final Provider<List<DisablePolicy>> listProvider;

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8965, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8965, new Class[0], Object.class) : getEnableDraw();
    }

    public IEnableDraw getEnableDraw() {
        // The list is read before the store, matching createEnableDraw's parameter order, and
        // checkNotNull throws if the module yields null. Because both providers are queried per
        // call and the module's non-redirect path builds a new NewUserEnableDraw each time,
        // repeated get calls return distinct objects.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8962, new Class[0], IEnableDraw.class) ? (IEnableDraw) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8962, new Class[0], IEnableDraw.class) : Preconditions.checkNotNull(this.module.createEnableDraw(this.listProvider.get(), this.modeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public NewUserEnableDrawFactory(GoDetailModule module, Provider<List<DisablePolicy>> listProvider, Provider<DrawModeStore> modeProvider) {
        this.module = module;
        this.listProvider = listProvider;
        this.modeProvider = modeProvider;
    }

    public static NewUserEnableDrawFactory create(GoDetailModule module, Provider<List<DisablePolicy>> listProvider, Provider<DrawModeStore> modeProvider) {
        return MossProxy.iS(new Object[]{module, listProvider, modeProvider}, (Object) null, changeQuickRedirect, true, 8963, new Class[]{GoDetailModule.class, Provider.class, Provider.class}, NewUserEnableDrawFactory.class) ? (NewUserEnableDrawFactory) MossProxy.aD(new Object[]{module, listProvider, modeProvider}, (Object) null, changeQuickRedirect, true, 8963, new Class[]{GoDetailModule.class, Provider.class, Provider.class}, NewUserEnableDrawFactory.class) : new NewUserEnableDrawFactory(module, listProvider, modeProvider);
    }

    public static IEnableDraw proxyProvideClientNewUserEnableDraw(GoDetailModule instance, List<DisablePolicy> policies, DrawModeStore modeStore) {
        // Calls createEnableDraw, not createNewUserEnableDraw, which builds an ActivityEnableDraw
        // instead; the result is null-checked the same way as in getEnableDraw.
        return MossProxy.iS(new Object[]{instance, policies, modeStore}, (Object) null, changeQuickRedirect, true, 8964, new Class[]{GoDetailModule.class, List.class, DrawModeStore.class}, IEnableDraw.class) ? (IEnableDraw) MossProxy.aD(new Object[]{instance, policies, modeStore}, (Object) null, changeQuickRedirect, true, 8964, new Class[]{GoDetailModule.class, List.class, DrawModeStore.class}, IEnableDraw.class) : Preconditions.checkNotNull(instance.createEnableDraw(policies, modeStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
