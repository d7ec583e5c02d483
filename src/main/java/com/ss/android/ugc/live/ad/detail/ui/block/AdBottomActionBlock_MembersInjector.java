/*
 * Dagger MembersInjector that fills an AdBottomActionNewBlock's user-center and share-dialog
 * fields from two Providers. create builds the injector, and the constructor only stores the
 * providers. injectMembers(Object) casts its argument and hands it to the typed overload. That
 * overload calls get on each provider and passes the results to the two static setters, which also
 * work on their own. Every method except the constructor and the setters first asks MossProxy.iS
 * whether MossProxy.aD should take the call instead.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.share.ShareDialogFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AdBottomActionBlock_MembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<ShareDialogFactory> shareDialogHelperProvider;

    /**
     * The instance must be an AdBottomActionNewBlock; any other type fails the cast below with
     * ClassCastException.
     */
    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 3333, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 3333, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        injectMembers((AdBottomActionNewBlock) instance);
    }

    public void injectMembers(AdBottomActionNewBlock instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 3332, new Class[]{AdBottomActionNewBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 3332, new Class[]{AdBottomActionNewBlock.class}, Void.TYPE);
        } else {
            // The providers are read again on every injection, user center first and then the
            // share dialog factory. If a get throws, the fields after it stay unset.
            injectUserCenter(instance, this.userCenterProvider.get());
            injectShareDialogHelper(instance, this.shareDialogHelperProvider.get());
        }
    }

    public static void injectShareDialogHelper(AdBottomActionNewBlock instance, ShareDialogFactory shareDialogHelper) {
        instance.shareDialogHelper = shareDialogHelper;
    }

    /**
     * The user center is stored in the block's commentUser field.
     */
    public static void injectUserCenter(AdBottomActionNewBlock instance, IUserCenter userCenter) {
        instance.commentUser = userCenter;
    }

    /**
     * Only keeps the references; no provider is queried until injectMembers runs.
     */
    public AdBottomActionBlock_MembersInjector(Provider<IUserCenter> userCenterProvider, Provider<ShareDialogFactory> shareDialogHelperProvider) {
        this.userCenterProvider = userCenterProvider;
        this.shareDialogHelperProvider = shareDialogHelperProvider;
    }

    /**
     * Passes both providers to the constructor in the same order. When MossProxy redirects the
     * call, the injector is whatever MossProxy.aD returns, cast to MembersInjector.
     */
    public static MembersInjector<AdBottomActionNewBlock> create(Provider<IUserCenter> userCenterProvider, Provider<ShareDialogFactory> shareDialogHelperProvider) {
        if (MossProxy.iS(new Object[]{userCenterProvider, shareDialogHelperProvider}, null, changeQuickRedirect, true, 3331, new Class[]{Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{userCenterProvider, shareDialogHelperProvider}, null, changeQuickRedirect, true, 3331, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
        }
        return new AdBottomActionBlock_MembersInjector(userCenterProvider, shareDialogHelperProvider);
    }
}
