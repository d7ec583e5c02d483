/*
 * Produces a ViewModel by passing an ActivityMonitor and a SettingModel to
 * MainModule.provideLarkSsoViewModel. The factory keeps the module and two Providers and resolves
 * both only when get runs. create stands in for the constructor, and the static proxy method
 * stands in for get. create, get and the proxy method each check MossProxy.iS before doing their
 * own work and return MossProxy.aD's value when that check passes. Otherwise the module result
 * must be non-null, or Preconditions.checkNotNull throws.
 */
package com.ss.android.ugc.live.main.di;

import android.arch.lifecycle.ViewModel;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.live.setting.model.SettingModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LarkSsoViewModelFactory implements Factory<ViewModel> {
    // Hotfix hook: when a patch claims a method, MossProxy dispatches the call to it.
    public static IMoss changeQuickRedirect;
    private final Provider<ActivityMonitor> dependProvider;
    private final MainModule module;
    private final Provider<SettingModel> settingProvider;

    /**
     * provider supplies the ActivityMonitor and provider2 the SettingModel; get passes them to the
     * module in that order.
     */
    public LarkSsoViewModelFactory(MainModule module, Provider<ActivityMonitor> provider, Provider<SettingModel> provider2) {
        this.module = module;
        this.dependProvider = provider;
        this.settingProvider = provider2;
    }

    public static LarkSsoViewModelFactory create(MainModule module, Provider<ActivityMonitor> provider, Provider<SettingModel> provider2) {
        return MossProxy.iS(new Object[]{module, provider, provider2}, null, changeQuickRedirect, true, 9557, new Class[]{MainModule.class, Provider.class, Provider.class}, LarkSsoViewModelFactory.class) ? (LarkSsoViewModelFactory) MossProxy.aD(new Object[]{module, provider, provider2}, null, changeQuickRedirect, true, 9557, new Class[]{MainModule.class, Provider.class, Provider.class}, LarkSsoViewModelFactory.class) : new LarkSsoViewModelFactory(module, provider, provider2);
    }

    public static ViewModel proxyProvideLarkSsoViewModel(MainModule module, ActivityMonitor dependImpl, SettingModel setting) {
        // Skips both Providers, so the caller must supply the monitor and setting already built.
        return MossProxy.iS(new Object[]{module, dependImpl, setting}, null, changeQuickRedirect, true, 9558, new Class[]{MainModule.class, ActivityMonitor.class, SettingModel.class}, ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[]{module, dependImpl, setting}, null, changeQuickRedirect, true, 9558, new Class[]{MainModule.class, ActivityMonitor.class, SettingModel.class}, ViewModel.class) : Preconditions.checkNotNull(module.provideLarkSsoViewModel(dependImpl, setting), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModel get() {
        // The monitor is resolved before the setting, matching the module method's parameter
        // order; a throwing Provider aborts before the module runs.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9556, new Class[0], ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9556, new Class[0], ViewModel.class) : Preconditions.checkNotNull(this.module.provideLarkSsoViewModel(this.dependProvider.get(), this.settingProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
