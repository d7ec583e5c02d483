/*
 * Supplies a ShortcutEmojiStore to Dagger by asking ShortcutEmojiModule for it each time. get()
 * delegates to getStore(), and the static proxy method does the same work without a factory
 * instance. Each method first consults MossProxy with changeQuickRedirect and returns its value
 * when the check passes; otherwise the normal path runs.
 */
package com.ss.android.ugc.live.emoji.shortcut.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.emoji.shortcut.ShortcutEmojiStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShortcutEmojiPanelListManagerFactory implements Factory {
    // Hot-patch hook: when a patch is installed, MossProxy redirects each method call to it.
    public static IMoss changeQuickRedirect;
    /**
     * Set once in the constructor; the factory caches nothing, so each lookup asks this module
     * again.
     */
    private final ShortcutEmojiModule module;

    public ShortcutEmojiStore getStore() {
        // If the module returns null, checkNotNull throws a NullPointerException carrying the
        // given message instead of handing null to the graph.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7638, new Class[0], ShortcutEmojiStore.class) ? (ShortcutEmojiStore) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7638, new Class[0], ShortcutEmojiStore.class) : Preconditions.checkNotNull(this.module.provideShortcutEmojiPanelListManager$applib_i18nVigoRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ShortcutEmojiPanelListManagerFactory(ShortcutEmojiModule module) {
        // The module is stored as given, so a null module only fails when getStore first runs.
        this.module = module;
    }

    public static ShortcutEmojiPanelListManagerFactory create(ShortcutEmojiModule module) {
        // Each call builds a new factory around the given module.
        return MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 7639, new Class[]{ShortcutEmojiModule.class}, ShortcutEmojiPanelListManagerFactory.class) ? (ShortcutEmojiPanelListManagerFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 7639, new Class[]{ShortcutEmojiModule.class}, ShortcutEmojiPanelListManagerFactory.class) : new ShortcutEmojiPanelListManagerFactory(module);
    }

    public static ShortcutEmojiStore proxyProvideShortcutEmojiPanelListManager$applib_i18nVigoRelease(ShortcutEmojiModule module) {
        // Works like getStore, under the same null rule, for callers holding only a module.
        return MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 7640, new Class[]{ShortcutEmojiModule.class}, ShortcutEmojiStore.class) ? (ShortcutEmojiStore) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 7640, new Class[]{ShortcutEmojiModule.class}, ShortcutEmojiStore.class) : Preconditions.checkNotNull(module.provideShortcutEmojiPanelListManager$applib_i18nVigoRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // The return type is Object because Factory is used raw, so callers must cast the result
        // to ShortcutEmojiStore.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7641, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7641, new Class[0], Object.class) : getStore();
    }
}
