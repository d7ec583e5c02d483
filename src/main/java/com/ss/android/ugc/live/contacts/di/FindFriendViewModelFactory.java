/*
 * Dagger-style factory that produces the find-friend view model by resolving a MembersInjector for
 * FindFriendViewModel and the FindFriendActivity, then calling
 * FindFriendModule.provideFindFriendViewModel. get() delegates to getFindFriendViewModel(), which
 * resolves both providers on each call, so each call asks the module again. A null result from the
 * module raises a NullPointerException. create() and the static proxy method build the factory or
 * call the module directly, and each method except the constructor tries the MossProxy branch
 * first.
 */
package com.ss.android.ugc.live.contacts.di;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.contacts.ui.FindFriendActivity;
import com.ss.android.ugc.live.contacts.viewmodel.FindFriendViewModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FindFriendViewModelFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final FindFriendModule module;
    /**
     * Despite its name, this provider yields a MembersInjector for FindFriendViewModel, not the
     * view model itself; that injector is passed to the module.
     */
    private final Provider<MembersInjector<FindFriendViewModel>> viewModelProvider;
    /**
     * Supplies the activity the view model is built with; it is resolved on each get() call.
     */
    private final Provider<FindFriendActivity> activityProvider;

    @Override
    public Object get() {
        // The raw Factory entry point returns getFindFriendViewModel's result typed as Object.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4590, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4590, new Class[0], Object.class) : this.getFindFriendViewModel();
    }

    public ViewModel getFindFriendViewModel() {
        // The injector is resolved before the activity because of left-to-right argument
        // evaluation; the result is a plain ViewModel and must be cast to reach
        // FindFriendViewModel.
        return (ViewModel)(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4587, new Class[0], ViewModel.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4587, new Class[0], ViewModel.class) : Preconditions.checkNotNull(this.module.provideFindFriendViewModel(this.viewModelProvider.get(), this.activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    }

    /**
     * Stores the three references as given, with no null checks.
     */
    public FindFriendViewModelFactory(FindFriendModule module, Provider<MembersInjector<FindFriendViewModel>> viewModelProvider, Provider<FindFriendActivity> activityProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
        this.activityProvider = activityProvider;
    }

    public static FindFriendViewModelFactory create(FindFriendModule module, Provider<MembersInjector<FindFriendViewModel>> viewModelProvider, Provider<FindFriendActivity> activityProvider) {
        // Static builder; outside the MossProxy branch it simply calls the constructor with the
        // same arguments.
        return MossProxy.iS(new Object[]{module, viewModelProvider, activityProvider}, null, changeQuickRedirect, true, 4588, new Class[]{FindFriendModule.class, Provider.class, Provider.class}, FindFriendViewModelFactory.class) ? (FindFriendViewModelFactory)MossProxy.aD(new Object[]{module, viewModelProvider, activityProvider}, null, changeQuickRedirect, true, 4588, new Class[]{FindFriendModule.class, Provider.class, Provider.class}, FindFriendViewModelFactory.class) : new FindFriendViewModelFactory(module, viewModelProvider, activityProvider);
    }

    public static ViewModel proxyProvideFindFriendViewModel(FindFriendModule module, MembersInjector<FindFriendViewModel> membersInjector, FindFriendActivity activity) {
        // Calls the module with an injector and activity the caller has already resolved, and
        // applies the same non-null rule as getFindFriendViewModel.
        return (ViewModel)(MossProxy.iS(new Object[]{module, membersInjector, activity}, null, changeQuickRedirect, true, 4589, new Class[]{FindFriendModule.class, MembersInjector.class, FindFriendActivity.class}, ViewModel.class) ? MossProxy.aD(new Object[]{module, membersInjector, activity}, null, changeQuickRedirect, true, 4589, new Class[]{FindFriendModule.class, MembersInjector.class, FindFriendActivity.class}, ViewModel.class) : Preconditions.checkNotNull(module.provideFindFriendViewModel(membersInjector, activity), "Cannot return null from a non-@Nullable @Provides method"));
    }
}
