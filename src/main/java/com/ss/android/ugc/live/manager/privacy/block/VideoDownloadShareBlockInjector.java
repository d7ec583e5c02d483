/*
 * Fills the privacyRepository and userCenter fields of a VideoDownloadShareBlock from two
 * providers. create returns a new injector that keeps the providers. The Object overload of
 * injectMembers casts its argument and calls the typed overload, which reads each provider and
 * writes the values through two static setters. create and both injectMembers overloads first run
 * a MossProxy.iS check; when it returns true they hand the call to MossProxy.aD and return without
 * running their own body.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.manager.privacy.PrivacyRepository;

public final class VideoDownloadShareBlockInjector implements dagger.MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Its value goes into the block's privacyRepository field, whereas the stranger-comment and
     * video-download injectors write a similarly supplied repository to privacyManager.
     */
    private final javax.inject.Provider<PrivacyRepository> allowSettingRepositoryProvider;
    private final javax.inject.Provider<IUserCenter> userCenterProvider;

    @Override
    public void injectMembers(Object videoDownloadShareBlock) {
        if (MossProxy.iS(new Object[]{videoDownloadShareBlock}, this, changeQuickRedirect, false, 10289, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoDownloadShareBlock}, this, changeQuickRedirect, false, 10289, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Targets of another type throw ClassCastException at this cast.
        injectMembers((VideoDownloadShareBlock) videoDownloadShareBlock);
    }

    public void injectMembers(VideoDownloadShareBlock videoDownloadShareBlock) {
        if (MossProxy.iS(new Object[]{videoDownloadShareBlock}, this, changeQuickRedirect, false, 10288, new Class[]{VideoDownloadShareBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoDownloadShareBlock}, this, changeQuickRedirect, false, 10288, new Class[]{VideoDownloadShareBlock.class}, Void.TYPE);
            return;
        }
        // The repository is injected before the user center. Both providers are read again for
        // every block, so two blocks can receive different instances if a provider returns new
        // ones.
        injectAllowSettingRepository(videoDownloadShareBlock, this.allowSettingRepositoryProvider.get());
        injectUserCenter(videoDownloadShareBlock, this.userCenterProvider.get());
    }

    public static void injectAllowSettingRepository(VideoDownloadShareBlock videoDownloadShareBlock, PrivacyRepository privacyRepository) {
        videoDownloadShareBlock.privacyRepository = privacyRepository;
    }

    public static void injectUserCenter(VideoDownloadShareBlock videoDownloadShareBlock, IUserCenter iUserCenter) {
        videoDownloadShareBlock.userCenter = iUserCenter;
    }

    public VideoDownloadShareBlockInjector(javax.inject.Provider<PrivacyRepository> allowSettingRepositoryProvider, javax.inject.Provider<IUserCenter> userCenterProvider) {
        this.allowSettingRepositoryProvider = allowSettingRepositoryProvider;
        this.userCenterProvider = userCenterProvider;
    }

    /**
     * Only stores the providers; nothing is read from them until injectMembers runs.
     */
    public static dagger.MembersInjector<VideoDownloadShareBlock> create(javax.inject.Provider<PrivacyRepository> allowSettingRepositoryProvider, javax.inject.Provider<IUserCenter> userCenterProvider) {
        if (MossProxy.iS(new Object[]{allowSettingRepositoryProvider, userCenterProvider}, null, changeQuickRedirect, true, 10287, new Class[]{javax.inject.Provider.class, javax.inject.Provider.class}, dagger.MembersInjector.class)) {
            return (dagger.MembersInjector) MossProxy.aD(new Object[]{allowSettingRepositoryProvider, userCenterProvider}, null, changeQuickRedirect, true, 10287, new Class[]{javax.inject.Provider.class, javax.inject.Provider.class}, dagger.MembersInjector.class);
        }
        return new VideoDownloadShareBlockInjector(allowSettingRepositoryProvider, userCenterProvider);
    }
}
