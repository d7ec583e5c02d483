/*
 * Performs field injection for CommentMoreFragment: create wraps six providers in an injector, and
 * injectMembers asks each provider for a value and writes it into the fragment through a matching
 * static setter. The static setters can also be called on their own to set a single field. Each
 * injectMembers call invokes Provider.get again, so whether the fragment shares an instance with
 * other consumers depends on how each provider is bound.
 */
package com.ss.android.ugc.live.detail.comment;

import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.detail.moc.guest.CommentMocService;
import com.ss.android.ugc.live.emoji.shortcut.ShortcutEmojiStore;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills six fields of CommentMoreFragment from providers. Some field
 * names differ from provider names: the follow service goes to followService, the update helper
 * to vigoUpdateHelper, and the comment action service to commentMocService.
 */
public final class CommentMoreFragment_MembersInjector implements MembersInjector {
    /**
     * Redirect handle passed to every MossProxy check in this class.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Holds one provider per injected field, unresolved, so that no value is created until
     * injectMembers runs.
     */
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    private final Provider<CommentMocService> commentActionServiceProvider;
    private final Provider<ShortcutEmojiStore> shortcutEmojiManagerProvider;
    private final Provider<FollowService> followServiceProvider;
    private final Provider<VigoUpdateHelper> vigoUpdateHelperProvider;

    /**
     * Providers are stored as given with no null checks, so a null provider fails only later, with
     * a NullPointerException, when injectMembers calls get on it.
     */
    public CommentMoreFragment_MembersInjector(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> factoryProvider, Provider<CommentMocService> commentActionServiceProvider, Provider<ShortcutEmojiStore> shortcutEmojiManagerProvider, Provider<FollowService> followServiceProvider, Provider<VigoUpdateHelper> vigoUpdateHelperProvider) {
        this.userCenterProvider = userCenterProvider;
        this.factoryProvider = factoryProvider;
        this.commentActionServiceProvider = commentActionServiceProvider;
        this.shortcutEmojiManagerProvider = shortcutEmojiManagerProvider;
        this.followServiceProvider = followServiceProvider;
        this.vigoUpdateHelperProvider = vigoUpdateHelperProvider;
    }

    public static MembersInjector<CommentMoreFragment> create(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> factoryProvider, Provider<CommentMocService> commentActionServiceProvider, Provider<ShortcutEmojiStore> shortcutEmojiManagerProvider, Provider<FollowService> followServiceProvider, Provider<VigoUpdateHelper> vigoUpdateHelperProvider) {
        // When MossProxy.iS returns true, the value from MossProxy.aD is cast to MembersInjector
        // and returned instead of a new injector.
        if (MossProxy.iS(new Object[]{userCenterProvider, factoryProvider, commentActionServiceProvider, shortcutEmojiManagerProvider, followServiceProvider, vigoUpdateHelperProvider}, null, changeQuickRedirect, true, 5137, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{userCenterProvider, factoryProvider, commentActionServiceProvider, shortcutEmojiManagerProvider, followServiceProvider, vigoUpdateHelperProvider}, null, changeQuickRedirect, true, 5137, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        }
        // Otherwise a new injector is built on every call, and nothing is cached.
        return new CommentMoreFragment_MembersInjector(userCenterProvider, factoryProvider, commentActionServiceProvider, shortcutEmojiManagerProvider, followServiceProvider, vigoUpdateHelperProvider);
    }

    /**
     * Bridges the raw MembersInjector type: the cast makes any argument other than a
     * CommentMoreFragment throw ClassCastException before a single field is set.
     */
    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 5139, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 5139, new Class[]{Object.class}, Void.TYPE);
        } else {
            injectMembers((CommentMoreFragment) instance);
        }
    }

    /**
     * Sets the fields in a fixed order, one provider at a time. If a get throws, the fields
     * already written keep their new values and the rest keep their old ones.
     */
    public void injectMembers(CommentMoreFragment instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 5138, new Class[]{CommentMoreFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 5138, new Class[]{CommentMoreFragment.class}, Void.TYPE);
        } else {
            injectUserCenter(instance, this.userCenterProvider.get());

            injectFactory(instance, this.factoryProvider.get());

            injectCommentActionMocService(instance, this.commentActionServiceProvider.get());

            // For example, if the emoji store provider throws here, userCenter, viewModelFactory
            // and commentMocService are already set, while shortcutEmojiStore, followService and
            // vigoUpdateHelper are untouched.
            injectShortcutEmojiManager(instance, this.shortcutEmojiManagerProvider.get());

            injectFollowService(instance, this.followServiceProvider.get());

            injectVigoUpdateHelper(instance, this.vigoUpdateHelperProvider.get());
        }
    }

    /**
     * Each static setter is a plain field assignment, so the target field must not be private, and
     * a null instance throws NullPointerException.
     */
    public static void injectCommentActionMocService(CommentMoreFragment instance, CommentMocService commentActionMocService) {
        instance.commentMocService = commentActionMocService;
    }

    /**
     * The value is not checked for null, so a provider that returns null leaves viewModelFactory
     * null.
     */
    public static void injectFactory(CommentMoreFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }

    public static void injectFollowService(CommentMoreFragment instance, FollowService followService) {
        instance.followService = followService;
    }

    public static void injectShortcutEmojiManager(CommentMoreFragment instance, ShortcutEmojiStore shortcutEmojiManager) {
        instance.shortcutEmojiStore = shortcutEmojiManager;
    }

    public static void injectUserCenter(CommentMoreFragment instance, IUserCenter userCenter) {
        instance.userCenter = userCenter;
    }

    public static void injectVigoUpdateHelper(CommentMoreFragment instance, VigoUpdateHelper vigoUpdateHelper) {
        instance.vigoUpdateHelper = vigoUpdateHelper;
    }
}
