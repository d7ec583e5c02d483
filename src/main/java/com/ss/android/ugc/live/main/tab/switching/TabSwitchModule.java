/*
 * Static provider that creates a new TabSwitcherImpl on each call and returns it as a TabSwitcher;
 * MossProxy.iS may first route the call to MossProxy.aD.
 */
package com.ss.android.ugc.live.main.tab.switching;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class TabSwitchModule {
    public static IMoss changeQuickRedirect;

    public static TabSwitcher provideSwitchTab() {
        return MossProxy.iS(new Object[0], (Object) null, changeQuickRedirect, true, 9689, new Class[0], TabSwitcher.class) ? (TabSwitcher) MossProxy.aD(new Object[0], (Object) null, changeQuickRedirect, true, 9689, new Class[0], TabSwitcher.class) : new TabSwitcherImpl();
    }
}
