/*
 * Sets the privacyManager and userCenter fields of a VideoDownloadBlock from two providers. create
 * returns a new injector holding the providers. The Object overload of injectMembers casts and
 * calls the typed overload, which reads each provider and writes the results through the two
 * static setters. create and the two injectMembers overloads each begin with a MossProxy.iS check;
 * when it returns true they hand the call to MossProxy.aD and skip their own body.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.manager.privacy.PrivacyRepository;

public final class VideoDownloadBlockInjector implements dagger.MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * The repository from this provider is stored in the block's privacyManager field.
     */
    private final javax.inject.Provider<PrivacyRepository> allowSettingRepositoryProvider;
    private final javax.inject.Provider<IUserCenter> userCenterProvider;

    @Override
    public void injectMembers(Object videoDownloadBlock) {
        if (MossProxy.iS(new Object[]{videoDownloadBlock}, this, changeQuickRedirect, false, 10261, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoDownloadBlock}, this, changeQuickRedirect, false, 10261, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A target of any other type throws ClassCastException at this cast.
        injectMembers((VideoDownloadBlock) videoDownloadBlock);
    }

    public void injectMembers(VideoDownloadBlock videoDownloadBlock) {
        if (MossProxy.iS(new Object[]{videoDownloadBlock}, this, changeQuickRedirect, false, 10260, new Class[]{VideoDownloadBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoDownloadBlock}, this, changeQuickRedirect, false, 10260, new Class[]{VideoDownloadBlock.class}, Void.TYPE);
            return;
        }
        // The providers are queried in this order, repository before user center, each time a
        // block is injected, and nothing from them is kept in the injector.
        injectAllowSettingRepository(videoDownloadBlock, this.allowSettingRepositoryProvider.get());
        injectUserCenter(videoDownloadBlock, this.userCenterProvider.get());
    }

    public static void injectAllowSettingRepository(VideoDownloadBlock videoDownloadBlock, PrivacyRepository privacyRepository) {
        videoDownloadBlock.privacyManager = privacyRepository;
    }

    public static void injectUserCenter(VideoDownloadBlock videoDownloadBlock, IUserCenter iUserCenter) {
        videoDownloadBlock.userCenter = iUserCenter;
    }

    public VideoDownloadBlockInjector(javax.inject.Provider<PrivacyRepository> allowSettingRepositoryProvider, javax.inject.Provider<IUserCenter> userCenterProvider) {
        this.allowSettingRepositoryProvider = allowSettingRepositoryProvider;
        this.userCenterProvider = userCenterProvider;
    }

    /**
     * Each call builds a fresh injector; the providers are only stored here and are first queried
     * by injectMembers.
     */
    public static dagger.MembersInjector<VideoDownloadBlock> create(javax.inject.Provider<PrivacyRepository> allowSettingRepositoryProvider, javax.inject.Provider<IUserCenter> userCenterProvider) {
        if (MossProxy.iS(new Object[]{allowSettingRepositoryProvider, userCenterProvider}, null, changeQuickRedirect, true, 10259, new Class[]{javax.inject.Provider.class, javax.inject.Provider.class}, dagger.MembersInjector.class)) {
            return (dagger.MembersInjector) MossProxy.aD(new Object[]{allowSettingRepositoryProvider, userCenterProvider}, null, changeQuickRedirect, true, 10259, new Class[]{javax.inject.Provider.class, javax.inject.Provider.class}, dagger.MembersInjector.class);
        }
        return new VideoDownloadBlockInjector(allowSettingRepositoryProvider, userCenterProvider);
    }
}
