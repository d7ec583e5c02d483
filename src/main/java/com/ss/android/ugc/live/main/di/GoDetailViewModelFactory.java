/*
 * Yields the go-detail ViewModel from MainModule.provideGoDetailViewViewModel, feeding it a
 * DetailNavigator taken from an injected Provider. create wraps the module and Provider in a new
 * factory unless MossProxy diverts. get resolves the navigator and builds the ViewModel on demand,
 * and the static proxy method does the same build from a navigator the caller already holds. A
 * null from the module throws NullPointerException through Preconditions.checkNotNull.
 */
package com.ss.android.ugc.live.main.di;

import android.arch.lifecycle.ViewModel;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.DetailNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoDetailViewModelFactory implements Factory<ViewModel> {
    // Hotfix hook: when a patch claims a method, MossProxy dispatches the call to it.
    public static IMoss changeQuickRedirect;
    /**
     * Despite its name, this Provider yields a DetailNavigator, which is the only argument the
     * module method receives.
     */
    private final Provider<DetailNavigator> goDetailParamProvider;
    private final MainModule module;

    public GoDetailViewModelFactory(MainModule module, Provider<DetailNavigator> provider) {
        this.module = module;
        this.goDetailParamProvider = provider;
    }

    public static GoDetailViewModelFactory create(MainModule module, Provider<DetailNavigator> provider) {
        return MossProxy.iS(new Object[]{module, provider}, null, changeQuickRedirect, true, 9550, new Class[]{MainModule.class, Provider.class}, GoDetailViewModelFactory.class) ? (GoDetailViewModelFactory) MossProxy.aD(new Object[]{module, provider}, null, changeQuickRedirect, true, 9550, new Class[]{MainModule.class, Provider.class}, GoDetailViewModelFactory.class) : new GoDetailViewModelFactory(module, provider);
    }

    public static ViewModel proxyProvideGoDetailViewViewModel(MainModule module, DetailNavigator goDetailParam) {
        return MossProxy.iS(new Object[]{module, goDetailParam}, null, changeQuickRedirect, true, 9551, new Class[]{MainModule.class, DetailNavigator.class}, ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[]{module, goDetailParam}, null, changeQuickRedirect, true, 9551, new Class[]{MainModule.class, DetailNavigator.class}, ViewModel.class) : Preconditions.checkNotNull(module.provideGoDetailViewViewModel(goDetailParam), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModel get() {
        // Each call resolves the navigator afresh and asks the module for a ViewModel; whether two
        // calls return the same object is up to the module and the Provider.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9549, new Class[0], ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9549, new Class[0], ViewModel.class) : Preconditions.checkNotNull(this.module.provideGoDetailViewViewModel(this.goDetailParamProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
