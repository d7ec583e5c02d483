/*
 * Dagger members injector for AdDetailBlock. create builds it from three providers, and
 * injectMembers pulls one value from each provider and sets it on the block through the static
 * inject methods of DetailActionBlock_MembersInjector. Because providers are kept instead of
 * values, each injection gets whatever the providers return at that moment. Both methods first
 * check MossProxy.iS and divert to MossProxy.aD when it returns true.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.detail.moc.guest.IVideoActionMocService;
import com.ss.android.ugc.live.detail.ui.block.DetailActionBlock_MembersInjector;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AdDetailBlockMembersInjector implements MembersInjector<AdDetailBlock> {
    public static IMoss changeQuickRedirect;
    /**
     * Held as providers, so get runs once for each injectMembers call, not once at construction.
     */
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<IVideoActionMocService> mocServiceProvider;
    private final Provider<VigoUpdateHelper> vigoUpdateProvider;

    @Override
    public void injectMembers(AdDetailBlock adDetailBlock) {
        if (MossProxy.iS(new Object[]{adDetailBlock}, this, changeQuickRedirect, false, 3362, new Class[]{AdDetailBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{adDetailBlock}, this, changeQuickRedirect, false, 3362, new Class[]{AdDetailBlock.class}, Void.TYPE);
        } else {
            // The fields are set in a fixed order: user center, then action service, then update
            // helper. Each get call runs just before its own setter.
            DetailActionBlock_MembersInjector.injectUserCenter(adDetailBlock, this.userCenterProvider.get());
            DetailActionBlock_MembersInjector.injectVideoActionMocService(adDetailBlock, this.mocServiceProvider.get());
            DetailActionBlock_MembersInjector.injectVigoUpdateHelper(adDetailBlock, this.vigoUpdateProvider.get());
        }
    }

    public AdDetailBlockMembersInjector(Provider<IUserCenter> userCenterProvider, Provider<IVideoActionMocService> mocServiceProvider, Provider<VigoUpdateHelper> vigoUpdateProvider) {
        this.userCenterProvider = userCenterProvider;
        this.mocServiceProvider = mocServiceProvider;
        this.vigoUpdateProvider = vigoUpdateProvider;
    }

    /**
     * Static factory used in place of the constructor. It returns a new injector on each call
     * unless the MossProxy check takes the call instead.
     */
    public static MembersInjector<AdDetailBlock> create(Provider<IUserCenter> userCenterProvider, Provider<IVideoActionMocService> mocServiceProvider, Provider<VigoUpdateHelper> vigoUpdateProvider) {
        if (MossProxy.iS(new Object[]{userCenterProvider, mocServiceProvider, vigoUpdateProvider}, null, changeQuickRedirect, true, 3361, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{userCenterProvider, mocServiceProvider, vigoUpdateProvider}, null, changeQuickRedirect, true, 3361, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        }
        return new AdDetailBlockMembersInjector(userCenterProvider, mocServiceProvider, vigoUpdateProvider);
    }
}
