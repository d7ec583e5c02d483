/*
 * Dagger members injector that fills a LocationShowBlock's privacyManager and userCenter fields
 * from two providers. create wraps both providers in a new injector. The untyped
 * injectMembers(Object) casts its argument and delegates to the typed overload. That overload
 * takes one value from each provider and passes it to the matching static setter, which writes the
 * field directly.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.manager.privacy.PrivacyRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LocationShowBlockMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Its PrivacyRepository ends up in the block's privacyManager field.
     */
    private final Provider<PrivacyRepository> allowSettingRepositoryProvider;
    private final Provider<IUserCenter> userCenterProvider;

    @Override
    public void injectMembers(Object locationShowBlock) {
        // Unless MossProxy.iS redirects the call, the argument is cast to LocationShowBlock, so
        // any other type throws ClassCastException.
        if (MossProxy.iS(new Object[]{locationShowBlock}, this, changeQuickRedirect, false, 10205, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{locationShowBlock}, this, changeQuickRedirect, false, 10205, new Class[]{Object.class}, Void.TYPE);
        } else {
            injectMembers((LocationShowBlock) locationShowBlock);
        }
    }

    public LocationShowBlockMembersInjector(Provider<PrivacyRepository> allowSettingRepositoryProvider, Provider<IUserCenter> userCenterProvider) {
        this.allowSettingRepositoryProvider = allowSettingRepositoryProvider;
        this.userCenterProvider = userCenterProvider;
    }

    /**
     * Each call returns a new injector. The providers are only stored here, so nothing is fetched
     * until injectMembers runs.
     */
    public static MembersInjector<LocationShowBlock> create(Provider<PrivacyRepository> allowSettingRepositoryProvider, Provider<IUserCenter> userCenterProvider) {
        if (MossProxy.iS(new Object[]{allowSettingRepositoryProvider, userCenterProvider}, null, changeQuickRedirect, true, 10203, new Class[]{Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{allowSettingRepositoryProvider, userCenterProvider}, null, changeQuickRedirect, true, 10203, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
        }
        return new LocationShowBlockMembersInjector(allowSettingRepositoryProvider, userCenterProvider);
    }

    public void injectMembers(LocationShowBlock locationShowBlock) {
        if (MossProxy.iS(new Object[]{locationShowBlock}, this, changeQuickRedirect, false, 10204, new Class[]{LocationShowBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{locationShowBlock}, this, changeQuickRedirect, false, 10204, new Class[]{LocationShowBlock.class}, Void.TYPE);
            return;
        }
        // get is called once per provider on every injection, so each block receives whatever the
        // provider yields at that moment. The repository is set before the user center.
        injectAllowSettingRepository(locationShowBlock, this.allowSettingRepositoryProvider.get());
        injectUserCenter(locationShowBlock, this.userCenterProvider.get());
    }

    /**
     * Writes the field with no null check, so a null repository is stored as is.
     */
    public static void injectAllowSettingRepository(LocationShowBlock locationShowBlock, PrivacyRepository privacyRepository) {
        locationShowBlock.privacyManager = privacyRepository;
    }

    /**
     * Same direct write for the user center, also without a null check.
     */
    public static void injectUserCenter(LocationShowBlock locationShowBlock, IUserCenter userCenter) {
        locationShowBlock.userCenter = userCenter;
    }
}
