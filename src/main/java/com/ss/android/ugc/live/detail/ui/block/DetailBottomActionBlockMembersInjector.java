/*
 * Fills the dependency fields of a DetailBottomActionBlock from seven javax.inject Providers that
 * the injector holds. create, or the constructor, only stores the providers. Each injectMembers
 * call then asks every provider for a value once and passes it to a static setter, which assigns
 * one field of the block. The Object overload only casts its argument and hands it to the typed
 * overload. Each instance method and create first call MossProxy.iS; when that returns true, they
 * pass the same arguments to MossProxy.aD instead of running their own body.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.share.ShareService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.share.ShareDialogFactory;
import com.ss.android.ugc.live.detail.moc.guest.IVideoActionMocService;
import com.ss.android.ugc.live.detail.ui.FullScreenManager;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DetailBottomActionBlockMembersInjector implements MembersInjector {
    /**
     * Passed to every MossProxy call in this class; nothing shown here assigns it.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Each provider below is read with get on every injectMembers call, so whether two blocks
     * share an object depends on the provider, not on this class.
     */
    private final Provider<ShareService> shareProvider;
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<ShareDialogFactory> shareDialogHelperProvider;
    private final Provider<IVideoActionMocService> videoActionMocServiceProvider;
    private final Provider<FullScreenManager> fullScreenViewManagerProvider;
    private final Provider<PlayerListeners> playerManagerProvider;
    private final Provider<VigoUpdateHelper> vigoUpdateHelperProvider;

    @Override
    public void injectMembers(Object instance) {
        // When MossProxy.iS returns true, the untyped call goes to MossProxy.aD with the number
        // 5794 and the cast below never runs.
        if (MossProxy.iS(new Object[]{instance}, this,
                changeQuickRedirect, false, 5794, new Class[] {Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[] {instance}, this, changeQuickRedirect, false,
                    5794, new Class[] {Object.class}, Void.TYPE);
        } else {
            // An argument that is not a DetailBottomActionBlock throws ClassCastException here. A
            // null passes the cast and fails with NullPointerException inside injectShare, after
            // shareProvider.get has already run.
            injectMembers((DetailBottomActionBlock) instance);
        }
    }

    public void injectMembers(DetailBottomActionBlock instance) {
        // Forwarding for the typed overload uses the number 5793; when it happens, no provider is
        // read and no field is set.
        if (MossProxy.iS(
                new Object[] {instance}, this, changeQuickRedirect, false, 5793,
                new Class[] {DetailBottomActionBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[] {instance}, this, changeQuickRedirect, false,
                    5793, new Class[] {DetailBottomActionBlock.class}, Void.TYPE);
        } else {
            // Each get runs just before its setter, so if a provider throws, the fields set by
            // earlier lines stay set and the later fields keep their previous values.
            injectShare(instance, this.shareProvider.get());
            injectUserCenter(instance, this.userCenterProvider.get());
            injectShareDialogHelper(instance, this.shareDialogHelperProvider.get());
            injectVideoActionMocService(instance, this.videoActionMocServiceProvider.get());
            injectDetailFullScreenViewManager(instance, this.fullScreenViewManagerProvider.get());
            injectPlayerManager(instance, this.playerManagerProvider.get());
            injectVigoUpdateHelper(instance, this.vigoUpdateHelperProvider.get());
        }
    }

    /**
     * Static setters like this one can be called directly with an object obtained elsewhere,
     * bypassing the providers.
     */
    public static void injectDetailFullScreenViewManager(DetailBottomActionBlock instance,
                                                         FullScreenManager manager){
        // Note the target field: the FullScreenManager is stored as shareIconShower, not under a
        // name matching the setter.
        instance.shareIconShower = manager;
    }

    public static void injectPlayerManager(DetailBottomActionBlock instance, PlayerListeners manager) {
        instance.videoPlayer = manager;
    }

    public static void injectShare(DetailBottomActionBlock instance, ShareService shareService) {
        instance.shareService = shareService;
    }

    public static void injectShareDialogHelper(DetailBottomActionBlock instance, ShareDialogFactory shareDialogHelper) {
        instance.shareDialogFactory = shareDialogHelper;
    }

    public static void injectUserCenter(DetailBottomActionBlock instance, IUserCenter userCenter) {
        instance.userCenter = userCenter;
    }

    public static void injectVideoActionMocService(DetailBottomActionBlock instance,
                                                   IVideoActionMocService service) {
        instance.likeMocService = service;
    }

    public static void injectVigoUpdateHelper(DetailBottomActionBlock instance,
                                              VigoUpdateHelper vigoUpdateHelper) {
        instance.dialogManager = vigoUpdateHelper;
    }


    public DetailBottomActionBlockMembersInjector(Provider<ShareService> shareProvider,
                                                  Provider<IUserCenter> userCenterProvider,
                                                  Provider<ShareDialogFactory> shareDialogHelperProvider,
                                                  Provider<IVideoActionMocService> videoActionMocServiceProvider,
                                                  Provider<FullScreenManager> fullScreenViewManagerProvider,
                                                  Provider<PlayerListeners> playerManagerProvider,
                                                  Provider<VigoUpdateHelper> vigoUpdateHelperProvider) {

        // The constructor only stores the providers; no dependency is created until injectMembers
        // runs.
        this.shareProvider = shareProvider;
        this.userCenterProvider = userCenterProvider;
        this.shareDialogHelperProvider = shareDialogHelperProvider;
        this.videoActionMocServiceProvider = videoActionMocServiceProvider;
        this.fullScreenViewManagerProvider = fullScreenViewManagerProvider;
        this.playerManagerProvider = playerManagerProvider;
        this.vigoUpdateHelperProvider = vigoUpdateHelperProvider;
    }

    /**
     * Static factory. Its forwarding check passes null as the receiver, true as the flag and the
     * number 5792, and declares MembersInjector as the return type.
     */
    public static MembersInjector<DetailBottomActionBlock> create(Provider<ShareService> shareProvider,
                                                    Provider<IUserCenter> userCenterProvider,
                                                    Provider<ShareDialogFactory> shareDialogHelperProvider,
                                                    Provider<IVideoActionMocService> videoActionMocServiceProvider,
                                                    Provider<FullScreenManager> fullScreenViewManagerProvider,
                                                    Provider<PlayerListeners> playerManagerProvider,
                                                    Provider<VigoUpdateHelper> vigoUpdateHelperProvider) {
        if (MossProxy.iS(new Object[] {shareProvider,
                userCenterProvider, shareDialogHelperProvider, videoActionMocServiceProvider,
                fullScreenViewManagerProvider, playerManagerProvider, vigoUpdateHelperProvider},
                null, changeQuickRedirect, true, 5792, new Class[] {Provider.class, Provider.class, Provider.class,
                        Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            // Whatever MossProxy.aD returns is cast to MembersInjector; a null result is returned
            // as is.
            return (MembersInjector) MossProxy.aD(new Object[] {shareProvider, userCenterProvider,
                            shareDialogHelperProvider, videoActionMocServiceProvider,
                            fullScreenViewManagerProvider, playerManagerProvider, vigoUpdateHelperProvider},
                    null, changeQuickRedirect, true, 5792, new Class[] {Provider.class, Provider.class, Provider.class,
                            Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        } else {
            // Without forwarding, each call builds a fresh injector; nothing is cached between
            // calls.
            return new DetailBottomActionBlockMembersInjector(shareProvider, userCenterProvider,
                    shareDialogHelperProvider, videoActionMocServiceProvider,
                    fullScreenViewManagerProvider, playerManagerProvider, vigoUpdateHelperProvider);
        }
    }
}
