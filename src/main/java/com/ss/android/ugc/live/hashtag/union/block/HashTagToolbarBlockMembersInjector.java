/*
 * Dagger members injector for HashTagToolbarBlock. create stores providers for the user center and
 * the share service, and injectMembers takes one value from each and assigns it to the block's
 * userCenter and shareHelper fields. The static inject methods each set one field and can be used
 * without an injector instance.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.share.ShareService;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HashTagToolbarBlockMembersInjector implements MembersInjector<HashTagToolbarBlock> {
    public static IMoss changeQuickRedirect;
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<ShareService> shareProvider;

    /**
     * The user center is written before the share service. Each call asks both providers again, so
     * repeated injection may give different instances, depending on the providers' scope.
     */
    @Override
    public void injectMembers(HashTagToolbarBlock instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 9196, new Class[]{HashTagToolbarBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 9196, new Class[]{HashTagToolbarBlock.class}, Void.TYPE);
        } else {
            injectUserCenter(instance, this.userCenterProvider.get());
            injectShare(instance, this.shareProvider.get());
        }
    }

    /**
     * The share service goes into the field named shareHelper. Values are stored as given, null
     * included.
     */
    public static void injectShare(HashTagToolbarBlock instance, ShareService share) {
        instance.shareHelper = share;
    }

    public static void injectUserCenter(HashTagToolbarBlock instance, IUserCenter userCenter) {
        instance.userCenter = userCenter;
    }

    public HashTagToolbarBlockMembersInjector(Provider<IUserCenter> userCenterProvider, Provider<ShareService> shareProvider) {
        this.userCenterProvider = userCenterProvider;
        this.shareProvider = shareProvider;
    }

    /**
     * Returns a new injector on every call; the providers are only stored here, not called.
     */
    public static MembersInjector<HashTagToolbarBlock> create(Provider<IUserCenter> userCenterProvider, Provider<ShareService> shareProvider) {
        if (MossProxy.iS(new Object[]{userCenterProvider, shareProvider}, null, changeQuickRedirect, true, 9195, new Class[]{Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{userCenterProvider, shareProvider}, null, changeQuickRedirect, true, 9195, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
        }
        return new HashTagToolbarBlockMembersInjector(userCenterProvider, shareProvider);
    }
}
