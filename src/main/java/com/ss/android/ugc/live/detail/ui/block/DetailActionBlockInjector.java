/*
 * Injects three dependencies into a DetailActionBlock: the user center, the video action service
 * and the update helper. create builds an injector that holds the three providers. Each
 * injectMembers call runs get() on every provider and hands the value to the matching static
 * method of DetailActionBlock_MembersInjector, in the order user center, video action service,
 * update helper. The untyped overload only casts its argument and forwards it to the typed one.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.detail.moc.guest.IVideoActionMocService;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DetailActionBlockInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Providers are stored rather than values, so get() runs again on every injection.
     */
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<IVideoActionMocService> videoActionMocServiceProvider;
    private final Provider<VigoUpdateHelper> vigoUpdateHelperProvider;

    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6084, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6084, new Class[]{Object.class}, Void.TYPE);
        } else {
            // An instance that is not a DetailActionBlock fails here with a ClassCastException.
            injectMembers((DetailActionBlock) instance);
        }
    }

    public void injectMembers(DetailActionBlock detailActionBlock) {
        if (MossProxy.iS(new Object[]{detailActionBlock}, this, changeQuickRedirect, false, 6083, new Class[]{DetailActionBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{detailActionBlock}, this, changeQuickRedirect, false, 6083, new Class[]{DetailActionBlock.class}, Void.TYPE);
            return;
        }
        DetailActionBlock_MembersInjector.injectUserCenter(detailActionBlock, this.userCenterProvider.get());
        DetailActionBlock_MembersInjector.injectVideoActionMocService(detailActionBlock, this.videoActionMocServiceProvider.get());
        DetailActionBlock_MembersInjector.injectVigoUpdateHelper(detailActionBlock, this.vigoUpdateHelperProvider.get());
    }

    /**
     * The providers are stored as given with no null check, so a null provider fails only when
     * injectMembers calls get() on it.
     */
    public DetailActionBlockInjector(Provider<IUserCenter> userCenterProvider, Provider<IVideoActionMocService> videoActionMocServiceProvider, Provider<VigoUpdateHelper> vigoUpdateHelperProvider) {
        this.userCenterProvider = userCenterProvider;
        this.videoActionMocServiceProvider = videoActionMocServiceProvider;
        this.vigoUpdateHelperProvider = vigoUpdateHelperProvider;
    }

    public static MembersInjector<DetailActionBlock> create(Provider<IUserCenter> userCenterProvider, Provider<IVideoActionMocService> videoActionMocServiceProvider, Provider<VigoUpdateHelper> vigoUpdateHelperProvider) {
        // Because this method is static, the MossProxy calls receive null and true where the
        // instance methods pass this and false.
        if (MossProxy.iS(new Object[]{userCenterProvider, videoActionMocServiceProvider, vigoUpdateHelperProvider}, null, changeQuickRedirect, true, 6082, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{userCenterProvider, videoActionMocServiceProvider, vigoUpdateHelperProvider}, null, changeQuickRedirect, true, 6082, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        }
        // Each call returns a new injector; nothing is cached.
        return new DetailActionBlockInjector(userCenterProvider, videoActionMocServiceProvider, vigoUpdateHelperProvider);
    }
}
