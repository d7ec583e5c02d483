/*
 * Produces a ContactsManager for Dagger by resolving four providers (user center, privacy
 * repository, find-friend app repository and context) and passing them to
 * FindFriendProviderModule.createContactManager. get() calls getContactsManager(), which resolves
 * all four providers on each call and throws if the module returns null. create() only stores the
 * module and providers. proxyProvideFindFriendManager skips the providers and takes ready values.
 * Each method except the constructor first tries the MossProxy branch.
 */
package com.ss.android.ugc.live.contacts.di;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.contacts.ContactsManager;
import com.ss.android.ugc.live.contacts.repository.FindFriendAppRepository;
import com.ss.android.ugc.live.manager.privacy.PrivacyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FindFriendManagerFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final FindFriendProviderModule module;
    private final Provider<IUserCenter> userCenterProvider;
    /**
     * Despite the field's name, the provider yields a PrivacyRepository, which becomes the second
     * argument to createContactManager.
     */
    private final Provider<PrivacyRepository> privacyManagerProvider;
    /**
     * Its type matches what FindFriendRepositoryFactory yields, a FindFriendAppRepository.
     */
    private final Provider<FindFriendAppRepository> repositoryProvider;
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        // The raw Factory entry point, which returns getContactsManager's result typed as Object.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4571, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4571, new Class[0], Object.class) : this.getContactsManager();
    }

    public ContactsManager getContactsManager() {
        // Java evaluates arguments left to right, so the providers are resolved in order: user
        // center, privacy repository, repository, then context. If any provider throws, the later
        // ones are not called and no manager is built. A null result from the module makes
        // checkNotNull throw a NullPointerException.
        return (ContactsManager)(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4568, new Class[0], ContactsManager.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4568, new Class[0], ContactsManager.class) : Preconditions.checkNotNull(this.module.createContactManager(this.userCenterProvider.get(), this.privacyManagerProvider.get(), this.repositoryProvider.get(), this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    }

    /**
     * Stores the five references as given, with no null checks; a null provider only fails later,
     * when get() resolves it.
     */
    public FindFriendManagerFactory(FindFriendProviderModule module, Provider<IUserCenter> userCenterProvider, Provider<PrivacyRepository> privacyManagerProvider, Provider<FindFriendAppRepository> repositoryProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.userCenterProvider = userCenterProvider;
        this.privacyManagerProvider = privacyManagerProvider;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    public static FindFriendManagerFactory create(FindFriendProviderModule module, Provider<IUserCenter> userCenterProvider, Provider<PrivacyRepository> privacyManagerProvider, Provider<FindFriendAppRepository> repositoryProvider, Provider<Context> contextProvider) {
        // Static builder; unless the MossProxy check holds, it returns a new factory over the same
        // five references.
        return MossProxy.iS(new Object[]{module, userCenterProvider, privacyManagerProvider, repositoryProvider, contextProvider}, null, changeQuickRedirect, true, 4569, new Class[]{FindFriendProviderModule.class, Provider.class, Provider.class, Provider.class, Provider.class}, FindFriendManagerFactory.class) ? (FindFriendManagerFactory)MossProxy.aD(new Object[]{module, userCenterProvider, privacyManagerProvider, repositoryProvider, contextProvider}, null, changeQuickRedirect, true, 4569, new Class[]{FindFriendProviderModule.class, Provider.class, Provider.class, Provider.class, Provider.class}, FindFriendManagerFactory.class) : new FindFriendManagerFactory(module, userCenterProvider, privacyManagerProvider, repositoryProvider, contextProvider);
    }

    public static ContactsManager proxyProvideFindFriendManager(FindFriendProviderModule module, IUserCenter userCenter, PrivacyRepository privacyRepository, FindFriendAppRepository repository, Context context) {
        // Same argument order and null rule as getContactsManager, but with values the caller has
        // already resolved instead of providers.
        return (ContactsManager)(MossProxy.iS(new Object[]{module, userCenter, privacyRepository, repository, context}, null, changeQuickRedirect, true, 4570, new Class[]{FindFriendProviderModule.class, IUserCenter.class, PrivacyRepository.class, FindFriendAppRepository.class, Context.class}, ContactsManager.class) ? MossProxy.aD(new Object[]{module, userCenter, privacyRepository, repository, context}, null, changeQuickRedirect, true, 4570, new Class[]{FindFriendProviderModule.class, IUserCenter.class, PrivacyRepository.class, FindFriendAppRepository.class, Context.class}, ContactsManager.class) : Preconditions.checkNotNull(module.createContactManager(userCenter, privacyRepository, repository, context), "Cannot return null from a non-@Nullable @Provides method"));
    }
}
