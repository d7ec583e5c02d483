/*
 * Dagger members injector that sets the userCenter field of a PrivacyDownloadBlock from a single
 * IUserCenter provider. create wraps the provider in a new injector. injectMembers(Object) casts
 * its argument and delegates to the typed overload. That overload calls get on the provider and
 * passes the result to the static injectUserCenter setter.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserCenterBlockMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Queried once per injectMembers call, never at construction.
     */
    private final Provider<IUserCenter> userCenterProvider;

    public UserCenterBlockMembersInjector(Provider<IUserCenter> userCenterProvider) {
        this.userCenterProvider = userCenterProvider;
    }

    /**
     * The returned injector is typed for PrivacyDownloadBlock. Each call builds a fresh instance
     * around the given provider.
     */
    public static MembersInjector<PrivacyDownloadBlock> create(Provider<IUserCenter> userCenterProvider) {
        if (MossProxy.iS(new Object[]{userCenterProvider}, null, changeQuickRedirect, true, 10213, new Class[]{Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{userCenterProvider}, null, changeQuickRedirect, true, 10213, new Class[]{Provider.class}, MembersInjector.class);
        }
        return new UserCenterBlockMembersInjector(userCenterProvider);
    }

    public void injectMembers(PrivacyDownloadBlock privacyDownloadBlock) {
        if (MossProxy.iS(new Object[]{privacyDownloadBlock}, this, changeQuickRedirect, false, 10214, new Class[]{PrivacyDownloadBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{privacyDownloadBlock}, this, changeQuickRedirect, false, 10214, new Class[]{PrivacyDownloadBlock.class}, Void.TYPE);
            return;
        }
        // A new value is fetched on every injection, so repeated injections can hand out different
        // user centers if the provider does.
        injectUserCenter(privacyDownloadBlock, this.userCenterProvider.get());
    }

    @Override
    public void injectMembers(Object privacyDownloadBlock) {
        if (MossProxy.iS(new Object[]{privacyDownloadBlock}, this, changeQuickRedirect, false, 10215, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{privacyDownloadBlock}, this, changeQuickRedirect, false, 10215, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Any argument that is not a PrivacyDownloadBlock throws ClassCastException here.
            injectMembers((PrivacyDownloadBlock) privacyDownloadBlock);
        }
    }

    /**
     * Plain field write with no null check, usable without an injector instance.
     */
    public static void injectUserCenter(PrivacyDownloadBlock privacyDownloadBlock, IUserCenter userCenter) {
        privacyDownloadBlock.userCenter = userCenter;
    }
}
