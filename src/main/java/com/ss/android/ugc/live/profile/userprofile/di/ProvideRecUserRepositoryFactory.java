/*
 * Supplies the UserProfileRepository for Dagger. get delegates to getRecUserRepository, which
 * takes a UserProfileApi from apiProvider and has the module wrap it in a new
 * UserProfileRepositoryImpl, then applies Preconditions.checkNotNull. If apiProvider is a
 * ProvideRecUserApiFactory, each get yields a fresh repository around a freshly created api. The
 * static proxy method does the same with an api already in hand.
 */
package com.ss.android.ugc.live.profile.userprofile.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.profile.userprofile.api.UserProfileApi;
import com.ss.android.ugc.live.profile.userprofile.repository.UserProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRecUserRepositoryFactory implements Factory {
    /**
     * Static and shared; each method hands it to MossProxy.iS before its own body.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Only read inside getRecUserRepository, once per call.
     */
    private final Provider<UserProfileApi> apiProvider;
    private final UserProfileModule.UserProfileProviderModule module;

    public ProvideRecUserRepositoryFactory(UserProfileModule.UserProfileProviderModule module, Provider<UserProfileApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * On the module path the result is a new object, so checkNotNull never fails there. A null api
     * is not checked here and reaches the UserProfileRepositoryImpl constructor. A MossProxy.aD
     * result skips the check.
     */
    public UserProfileRepository getRecUserRepository() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12088, new Class[0],
                UserProfileRepository.class)
                ? (UserProfileRepository) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12088,
                new Class[0], UserProfileRepository.class) : Preconditions.checkNotNull(this.module.provideRecUserRepository(this.apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores module and provider as given; nothing is validated until getRecUserRepository runs.
     */
    public static ProvideRecUserRepositoryFactory create(UserProfileModule.UserProfileProviderModule module, Provider<UserProfileApi> apiProvider) {
        return MossProxy.iS(new Object[]{module, apiProvider}, null, changeQuickRedirect, true, 12089,
                new Class[]{UserProfileModule.UserProfileProviderModule.class, Provider.class}, ProvideRecUserRepositoryFactory.class)
                ? (ProvideRecUserRepositoryFactory) MossProxy.aD(new Object[]{module, apiProvider}, null,
                changeQuickRedirect, true,
                12089, new Class[]{UserProfileModule.UserProfileProviderModule.class, Provider.class},
                ProvideRecUserRepositoryFactory.class) : new ProvideRecUserRepositoryFactory(module, apiProvider);
    }

    public static UserProfileRepository proxyProvideRecUserRepository(UserProfileModule.UserProfileProviderModule instance, UserProfileApi api) {
        return MossProxy.iS(new Object[]{instance, api}, null, changeQuickRedirect, true, 12090,
                new Class[]{UserProfileModule.UserProfileProviderModule.class, UserProfileApi.class}, UserProfileRepository.class)
                ? (UserProfileRepository) MossProxy.aD(new Object[]{instance, api}, null,
                changeQuickRedirect, true, 12090, new Class[]{UserProfileModule.UserProfileProviderModule.class, UserProfileApi.class},
                UserProfileRepository.class) : Preconditions.checkNotNull(instance.provideRecUserRepository(api), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns Object for the raw Factory type; callers cast to UserProfileRepository.
     */
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12091, new Class[0],
                Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12091,
                new Class[0], Object.class) : this.getRecUserRepository();
    }
}
