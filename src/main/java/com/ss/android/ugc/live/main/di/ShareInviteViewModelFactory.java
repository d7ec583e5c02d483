/*
 * Supplies the share-invite ViewModel by asking a held MainModule to build it from a
 * ShareInviteApi and an IUserCenter, each pulled from its own provider. The constructor and create
 * store the module and both providers; get hands off to provideInstance;
 * proxyProvidesShareInviteViewModel builds from instances the caller already holds. Each method
 * first checks MossProxy.iS and returns MossProxy.aD's value when it says true.
 */
package com.ss.android.ugc.live.main.di;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.shareinvite.ShareInviteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShareInviteViewModelFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Often fed by a provider wrapping ShareInviteApiFactory, but any Provider of ShareInviteApi
     * works; it is read on every build.
     */
    private final Provider<ShareInviteApi> apiProvider;
    private final MainModule module;
    private final Provider<IUserCenter> userCenterProvider;

    @Override
    public Object get() {
        // Returns Object for the raw Factory interface, after its own iS check, before
        // provideInstance runs a second check.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9587, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9587, new Class[0], Object.class) : this.provideInstance();
    }

    public ViewModel provideInstance() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9584, new Class[0], ViewModel.class)) {
            return (ViewModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9584, new Class[0], ViewModel.class);
        } else {
            // The API is resolved before the user center, following argument order; a null
            // ViewModel throws NullPointerException with the non-@Nullable message.
            return Preconditions.checkNotNull(this.module.providesShareInviteViewModel(this.apiProvider.get(), this.userCenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public ShareInviteViewModelFactory(MainModule module, Provider<ShareInviteApi> apiProvider, Provider<IUserCenter> userCenterProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.userCenterProvider = userCenterProvider;
    }

    public static ShareInviteViewModelFactory create(MainModule module, Provider<ShareInviteApi> apiProvider, Provider<IUserCenter> userCenterProvider) {
        return MossProxy.iS(new Object[]{module, apiProvider, userCenterProvider}, null, changeQuickRedirect, true, 9585, new Class[]{MainModule.class, Provider.class, Provider.class}, ShareInviteViewModelFactory.class) ? (ShareInviteViewModelFactory) MossProxy.aD(new Object[]{module, apiProvider, userCenterProvider}, null, changeQuickRedirect, true, 9585, new Class[]{MainModule.class, Provider.class, Provider.class}, ShareInviteViewModelFactory.class) : new ShareInviteViewModelFactory(module, apiProvider, userCenterProvider);
    }

    public static ViewModel proxyProvidesShareInviteViewModel(MainModule module, ShareInviteApi api, IUserCenter userCenter) {
        // Caller-supplied module, API and user center bypass the providers; the same null check
        // still applies.
        return MossProxy.iS(new Object[]{module, api, userCenter}, null, changeQuickRedirect, true, 9586, new Class[]{MainModule.class, ShareInviteApi.class, IUserCenter.class}, ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[]{module, api, userCenter}, null, changeQuickRedirect, true, 9586, new Class[]{MainModule.class, ShareInviteApi.class, IUserCenter.class}, ViewModel.class) : Preconditions.checkNotNull(module.providesShareInviteViewModel(api, userCenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
