/*
 * Dagger-style factory for IFindFriendRepository that resolves a FindFriendApi and an IUserCenter
 * from its providers and hands them to FindFriendModule.provideFindFriendRepository. The API
 * provider has the same type FindFriendApiProviderFactory yields. get() delegates to
 * getFindFriendRepository(), which resolves both providers anew on every call and rejects a null
 * repository. The static create and proxy methods build the factory or call the module directly.
 * Each method except the constructor tries the MossProxy branch first.
 */
package com.ss.android.ugc.live.contacts.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.contacts.api.FindFriendApi;
import com.ss.android.ugc.live.contacts.repository.IFindFriendRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FindFriendRepoFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final FindFriendModule module;
    /**
     * Read first in getFindFriendRepository, before userCenterProvider, because of left-to-right
     * argument evaluation.
     */
    private final Provider<FindFriendApi> apiProvider;
    private final Provider<IUserCenter> userCenterProvider;

    @Override
    public Object get() {
        // Factory's untyped get(), returning the repository from getFindFriendRepository as an
        // Object.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4586, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4586, new Class[0], Object.class) : this.getFindFriendRepository();
    }

    public IFindFriendRepository getFindFriendRepository() {
        // Both providers are resolved on each call; if the module returns null, checkNotNull
        // throws a NullPointerException carrying this message.
        return (IFindFriendRepository)(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4583, new Class[0], IFindFriendRepository.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4583, new Class[0], IFindFriendRepository.class) : Preconditions.checkNotNull(this.module.provideFindFriendRepository(this.apiProvider.get(), this.userCenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    }

    /**
     * Keeps the three references without checking them; failures show up only when get() runs.
     */
    public FindFriendRepoFactory(FindFriendModule module, Provider<FindFriendApi> apiProvider, Provider<IUserCenter> userCenterProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.userCenterProvider = userCenterProvider;
    }

    public static FindFriendRepoFactory create(FindFriendModule module, Provider<FindFriendApi> apiProvider, Provider<IUserCenter> userCenterProvider) {
        // Static builder that, outside the MossProxy branch, just calls the constructor with the
        // same three arguments.
        return MossProxy.iS(new Object[]{module, apiProvider, userCenterProvider}, null, changeQuickRedirect, true, 4584, new Class[]{FindFriendModule.class, Provider.class, Provider.class}, FindFriendRepoFactory.class) ? (FindFriendRepoFactory)MossProxy.aD(new Object[]{module, apiProvider, userCenterProvider}, null, changeQuickRedirect, true, 4584, new Class[]{FindFriendModule.class, Provider.class, Provider.class}, FindFriendRepoFactory.class) : new FindFriendRepoFactory(module, apiProvider, userCenterProvider);
    }

    public static IFindFriendRepository proxyProvideFindFriendRepository(FindFriendModule module, FindFriendApi findFriendApi, IUserCenter userCenter) {
        // Bypasses both providers: the caller passes an already built FindFriendApi and
        // IUserCenter, and the same non-null rule applies.
        return (IFindFriendRepository)(MossProxy.iS(new Object[]{module, findFriendApi, userCenter}, null, changeQuickRedirect, true, 4585, new Class[]{FindFriendModule.class, FindFriendApi.class, IUserCenter.class}, IFindFriendRepository.class) ? MossProxy.aD(new Object[]{module, findFriendApi, userCenter}, null, changeQuickRedirect, true, 4585, new Class[]{FindFriendModule.class, FindFriendApi.class, IUserCenter.class}, IFindFriendRepository.class) : Preconditions.checkNotNull(module.provideFindFriendRepository(findFriendApi, userCenter), "Cannot return null from a non-@Nullable @Provides method"));
    }
}
