/*
 * Fills the privacyManager and userCenter fields of a StrangerCommentBlock from two providers.
 * create constructs the injector. The Object overload of injectMembers casts its argument and
 * calls the typed overload, which reads both providers and assigns the results through the two
 * static setters. Every method other than the plain field setters and the constructor starts with
 * a MossProxy.iS check; when that check returns true, it delegates to MossProxy.aD and returns
 * without running its own body.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.manager.privacy.PrivacyRepository;

public final class StrangerCommentBlockInjector implements dagger.MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Its value lands in the block's privacyManager field, not a field named after the repository.
     */
    private final javax.inject.Provider<PrivacyRepository> allowSettingRepositoryProvider;
    private final javax.inject.Provider<IUserCenter> userCenterProvider;

    @Override
    public void injectMembers(Object strangerCommentBlock) {
        if (MossProxy.iS(new Object[]{strangerCommentBlock}, this, changeQuickRedirect, false, 10234, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{strangerCommentBlock}, this, changeQuickRedirect, false, 10234, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Any target that is not a StrangerCommentBlock throws ClassCastException at this cast.
        injectMembers((StrangerCommentBlock) strangerCommentBlock);
    }

    public void injectMembers(StrangerCommentBlock strangerCommentBlock) {
        if (MossProxy.iS(new Object[]{strangerCommentBlock}, this, changeQuickRedirect, false, 10233, new Class[]{StrangerCommentBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{strangerCommentBlock}, this, changeQuickRedirect, false, 10233, new Class[]{StrangerCommentBlock.class}, Void.TYPE);
            return;
        }
        // The repository is read and assigned before the user center. Both providers are queried
        // on every injection, and the injector keeps none of their values.
        injectAllowSettingRepository(strangerCommentBlock, this.allowSettingRepositoryProvider.get());
        injectUserCenter(strangerCommentBlock, this.userCenterProvider.get());
    }

    public static void injectAllowSettingRepository(StrangerCommentBlock strangerCommentBlock, PrivacyRepository privacyRepository) {
        strangerCommentBlock.privacyManager = privacyRepository;
    }

    public static void injectUserCenter(StrangerCommentBlock strangerCommentBlock, IUserCenter iUserCenter) {
        strangerCommentBlock.userCenter = iUserCenter;
    }

    public StrangerCommentBlockInjector(javax.inject.Provider<PrivacyRepository> allowSettingRepositoryProvider, javax.inject.Provider<IUserCenter> userCenterProvider) {
        this.allowSettingRepositoryProvider = allowSettingRepositoryProvider;
        this.userCenterProvider = userCenterProvider;
    }

    /**
     * Static factory returning a new injector on each call; the providers are stored, not queried,
     * until injectMembers runs.
     */
    public static dagger.MembersInjector<StrangerCommentBlock> create(javax.inject.Provider<PrivacyRepository> allowSettingRepositoryProvider, javax.inject.Provider<IUserCenter> userCenterProvider) {
        if (MossProxy.iS(new Object[]{allowSettingRepositoryProvider, userCenterProvider}, null, changeQuickRedirect, true, 10232, new Class[]{javax.inject.Provider.class, javax.inject.Provider.class}, dagger.MembersInjector.class)) {
            return (dagger.MembersInjector) MossProxy.aD(new Object[]{allowSettingRepositoryProvider, userCenterProvider}, null, changeQuickRedirect, true, 10232, new Class[]{javax.inject.Provider.class, javax.inject.Provider.class}, dagger.MembersInjector.class);
        }
        return new StrangerCommentBlockInjector(allowSettingRepositoryProvider, userCenterProvider);
    }
}
