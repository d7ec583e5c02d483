// Stand-in for the maker's uikit AppBackgroundHook: told when the app goes to or leaves the background.
package com.bytedance.ies.uikit.base.hooks;

public interface AppBackgroundHook {
    void onAppBackgoundSwitch(boolean isBackground);
}
