/*
 * Dagger members injector for HashTagRecordBlock: it holds one Provider per injected field and, on
 * injectMembers, pulls a value from each and writes it into the block. The untyped
 * injectMembers(Object) casts and delegates to the typed overload, which calls the two static
 * inject helpers in order. create is the factory entry point that builds an injector from the two
 * providers. The static helpers can also set a field directly, without going through a Provider.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HashTagRecordBlock_MembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Supplies the value written to the block's upgradeGuide field.
     */
    private final Provider<UpgradeGuidance> appUpgradeProvider;
    /**
     * Supplies the value written to the block's dialogManager field.
     */
    private final Provider<VigoUpdateHelper> vigoUpdateProvider;

    @Override
    public void injectMembers(Object hashTagRecordBlock) {
        if (MossProxy.iS(new Object[]{hashTagRecordBlock}, this, changeQuickRedirect, false, 9161, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{hashTagRecordBlock}, this, changeQuickRedirect, false, 9161, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Passing an object that is not a HashTagRecordBlock fails here with ClassCastException.
        injectMembers((HashTagRecordBlock) hashTagRecordBlock);
    }

    public void injectMembers(HashTagRecordBlock hashTagRecordBlock) {
        if (MossProxy.iS(new Object[]{hashTagRecordBlock}, this, changeQuickRedirect, false, 9160, new Class[]{HashTagRecordBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{hashTagRecordBlock}, this, changeQuickRedirect, false, 9160, new Class[]{HashTagRecordBlock.class}, Void.TYPE);
            return;
        }
        // Each injection asks both providers again, so whether the block receives a shared or a
        // fresh instance depends on how each provider is scoped.
        injectAppUpgradeGuidance(hashTagRecordBlock, this.appUpgradeProvider.get());
        injectVigoUpdateHelper(hashTagRecordBlock, this.vigoUpdateProvider.get());
    }

    public static void injectAppUpgradeGuidance(HashTagRecordBlock hashTagRecordBlock, UpgradeGuidance upgradeGuidance) {
        hashTagRecordBlock.upgradeGuide = upgradeGuidance;
    }

    public static void injectVigoUpdateHelper(HashTagRecordBlock hashTagRecordBlock, VigoUpdateHelper vigoUpdateHelper) {
        // The helper is stored in the field named dialogManager, so that field must accept a
        // VigoUpdateHelper.
        hashTagRecordBlock.dialogManager = vigoUpdateHelper;
    }

    public HashTagRecordBlock_MembersInjector(Provider<UpgradeGuidance> appUpgradeProvider, Provider<VigoUpdateHelper> vigoUpdateProvider) {
        this.appUpgradeProvider = appUpgradeProvider;
        this.vigoUpdateProvider = vigoUpdateProvider;
    }

    public static MembersInjector<HashTagRecordBlock> create(Provider<UpgradeGuidance> appUpgradeProvider, Provider<VigoUpdateHelper> vigoUpdateProvider) {
        // When the check returns true, the value from MossProxy.aD is returned instead of a new
        // injector.
        if (MossProxy.iS(new Object[]{appUpgradeProvider, vigoUpdateProvider}, null, changeQuickRedirect, true, 9159, new Class[]{Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{appUpgradeProvider, vigoUpdateProvider}, null, changeQuickRedirect, true, 9159, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
        }
        // Otherwise every call builds a separate injector around the same two providers.
        return new HashTagRecordBlock_MembersInjector(appUpgradeProvider, vigoUpdateProvider);
    }
}
