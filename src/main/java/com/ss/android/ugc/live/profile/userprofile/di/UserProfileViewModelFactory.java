/*
 * Creates the profile ViewModel by passing an IUserCenter and a UserProfileRepository to the
 * module's provideUserProfileViewModel. Both dependencies are fetched from their providers when
 * provideViewModel() runs, and get() forwards to provideViewModel(). create() builds the factory
 * from the module and two providers. proxyProvideUserProfileViewModel() calls the module with
 * values the caller already has. Each method first lets MossProxy decide whether a patch handles
 * it, and a null ViewModel from the module is turned into a NullPointerException.
 */
package com.ss.android.ugc.live.profile.userprofile.di;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.profile.userprofile.repository.UserProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserProfileViewModelFactory implements Factory {
    // Hot-patch hook: when a patch supports a method, MossProxy dispatches the call to it.
    public static IMoss changeQuickRedirect;
    private final UserProfileModule.UserProfileProviderModule module;
    /**
     * Source of the IUserCenter argument. It is read on every provideViewModel call.
     */
    private final Provider<IUserCenter> userCenterProvider;
    /**
     * Receives the constructor's repositoryProvider and supplies the UserProfileRepository
     * argument to the module.
     */
    private final Provider<UserProfileRepository> viewModelDependencyProvider;

    public UserProfileViewModelFactory(UserProfileModule.UserProfileProviderModule userProfileModule, Provider<IUserCenter> userCenterProvider, Provider<UserProfileRepository> repositoryProvider) {
        this.module = userProfileModule;
        this.userCenterProvider = userCenterProvider;
        this.viewModelDependencyProvider = repositoryProvider;
    }

    public ViewModel provideViewModel() {
        // Java evaluates arguments left to right, so the user center is fetched before the
        // repository; this order matters if either provider has side effects. Neither fetch
        // happens when a patch takes the call. A null ViewModel makes Preconditions.checkNotNull
        // throw with the quoted message.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12128, new Class[0], ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12128, new Class[0], ViewModel.class) : Preconditions.checkNotNull(this.module.provideUserProfileViewModel(this.userCenterProvider.get(), this.viewModelDependencyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserProfileViewModelFactory create(UserProfileModule.UserProfileProviderModule userProfileModule, Provider<IUserCenter> userCenterProvider, Provider<UserProfileRepository> repositoryProvider) {
        // The argument array and the Class array both have three entries, in parameter order.
        // Unpatched, each call returns a new factory.
        return MossProxy.iS(new Object[]{userProfileModule, userCenterProvider, repositoryProvider}, null, changeQuickRedirect, true, 12129, new Class[]{UserProfileModule.class, Provider.class, Provider.class}, UserProfileViewModelFactory.class) ? (UserProfileViewModelFactory) MossProxy.aD(new Object[]{userProfileModule, userCenterProvider, repositoryProvider}, null, changeQuickRedirect, true, 12129, new Class[]{UserProfileModule.class, Provider.class, Provider.class}, UserProfileViewModelFactory.class) : new UserProfileViewModelFactory(userProfileModule, userCenterProvider, repositoryProvider);
    }

    public static ViewModel proxyProvideUserProfileViewModel(UserProfileModule.UserProfileProviderModule userProfileModule, IUserCenter iUserCenter, UserProfileRepository userProfileRepository) {
        // Skips both providers because the caller passes the resolved values. The null rule
        // matches provideViewModel.
        return (ViewModel) (MossProxy.iS(new Object[]{userProfileModule, iUserCenter, userProfileRepository}, null, changeQuickRedirect, true, 12130, new Class[]{UserProfileModule.class, IUserCenter.class, UserProfileRepository.class}, ViewModel.class) ? MossProxy.aD(new Object[]{userProfileModule, iUserCenter, userProfileRepository}, null, changeQuickRedirect, true, 12130, new Class[]{UserProfileModule.class, IUserCenter.class, UserProfileRepository.class}, ViewModel.class) : Preconditions.checkNotNull(userProfileModule.provideUserProfileViewModel(iUserCenter, userProfileRepository), "Cannot return null from a non-@Nullable @Provides method"));
    }

    @Override
    public Object get() {
        // Returns the ViewModel as Object, for the raw Factory interface. Unpatched, it is
        // provideViewModel's result.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12131, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12131, new Class[0], Object.class) : provideViewModel();
    }
}
