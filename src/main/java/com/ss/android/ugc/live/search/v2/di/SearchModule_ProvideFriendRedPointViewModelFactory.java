/*
 * Dagger factory that produces a ViewModel by passing a ContactsManager from its provider to
 * SearchModule2.provideFriendRedPointViewModel. The module and provider are fixed at construction.
 * Each get call asks the provider and the module again, so the fallback path builds a new view
 * model every time. The static create and proxy methods let other code build the factory, or call
 * the module without a Provider. Both get and proxy pass the result through
 * Preconditions.checkNotNull, which throws NullPointerException with the given message if the
 * module returned null.
 */
package com.ss.android.ugc.live.search.v2.di;

import android.arch.lifecycle.ViewModel;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.contacts.ContactsManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchModule_ProvideFriendRedPointViewModelFactory implements Factory<ViewModel> {
    public static IMoss changeQuickRedirect;
    private final SearchModule2 module;
    /**
     * Looked up inside get rather than in the constructor, so the ContactsManager is resolved only
     * when a view model is requested.
     */
    private final Provider<ContactsManager> friendRedPointProvider;

    @Override
    public ViewModel get() {
        // The MossProxy check gets an empty argument array because get has no parameters. Only
        // when that check returns false is the provider read and the module called.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13178, new Class[0], ViewModel.class)) ? (ViewModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13178, new Class[0], ViewModel.class) : Preconditions.checkNotNull(this.module.provideFriendRedPointViewModel(this.friendRedPointProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public SearchModule_ProvideFriendRedPointViewModelFactory(SearchModule2 module, Provider<ContactsManager> friendRedPointProvider) {
        this.module = module;
        this.friendRedPointProvider = friendRedPointProvider;
    }

    public static SearchModule_ProvideFriendRedPointViewModelFactory create(SearchModule2 module, Provider<ContactsManager> friendRedPointProvider) {
        // Static methods pass null as the receiver and true, in contrast to the instance methods,
        // which pass this and false.
        if (MossProxy.iS(new Object[]{module, friendRedPointProvider}, null, changeQuickRedirect, true, 13179, new Class[]{SearchModule2.class, Provider.class}, SearchModule_ProvideFriendRedPointViewModelFactory.class)) {
            return (SearchModule_ProvideFriendRedPointViewModelFactory) MossProxy.aD(new Object[]{module, friendRedPointProvider}, null, changeQuickRedirect, true, 13179, new Class[]{SearchModule2.class, Provider.class}, SearchModule_ProvideFriendRedPointViewModelFactory.class);
        }
        return new SearchModule_ProvideFriendRedPointViewModelFactory(module, friendRedPointProvider);
    }

    /**
     * For callers that already hold the module and a ContactsManager. It bypasses the Provider but
     * keeps the same null check as get.
     */
    public static ViewModel proxyProvideFriendRedPointViewModel(SearchModule2 instance, ContactsManager friendRedPointProvider) {
        return (MossProxy.iS(new Object[]{instance, friendRedPointProvider}, null, changeQuickRedirect, true, 13180, new Class[]{SearchModule2.class, ContactsManager.class}, ViewModel.class)) ? (ViewModel) MossProxy.aD(new Object[]{instance, friendRedPointProvider}, null, changeQuickRedirect, true, 13180, new Class[]{SearchModule2.class, ContactsManager.class}, ViewModel.class) : Preconditions.checkNotNull(instance.provideFriendRedPointViewModel(friendRedPointProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
