/*
 * Dagger factory for TabSwitcher that holds no state, so one shared INSTANCE serves every create
 * call. get, getTabSwitcher and proxyProvideSwitchTab all end in TabSwitchModule.provideSwitchTab
 * and null-check the result with Preconditions.checkNotNull.
 */
package com.ss.android.ugc.live.main.tab.switching;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TabSwitchModuleFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private static final TabSwitchModuleFactory INSTANCE = new TabSwitchModuleFactory();

    /**
     * Unlike the other methods, create has no MossProxy check and always returns the same
     * instance.
     */
    public static TabSwitchModuleFactory create() {
        return INSTANCE;
    }

    public static TabSwitcher proxyProvideSwitchTab() {
        return MossProxy.iS(new Object[0], (Object) null, changeQuickRedirect, true, 9691, new Class[0], TabSwitcher.class) ? (TabSwitcher) MossProxy.aD(new Object[0], (Object) null, changeQuickRedirect, true, 9691, new Class[0], TabSwitcher.class) : (TabSwitcher) Preconditions.checkNotNull(TabSwitchModule.provideSwitchTab(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public TabSwitcher getTabSwitcher() {
        // Unless redirected, each call yields a new TabSwitcherImpl with its own subjects, so
        // values sent through one instance never reach subscribers of another.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9690, new Class[0], TabSwitcher.class) ? (TabSwitcher) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9690, new Class[0], TabSwitcher.class) : (TabSwitcher) Preconditions.checkNotNull(TabSwitchModule.provideSwitchTab(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9692, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9692, new Class[0], Object.class) : getTabSwitcher();
    }
}
