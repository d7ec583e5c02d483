// Stand-in for the maker's uikit WindowFocusDispatcher: the window-focus listener type under its other name.
package com.bytedance.ies.uikit.base;

public final class WindowFocusDispatcher {
    public interface OnWindowFocusChangedListener extends WindowFocusNotifier.OnWindowFocusChangedListener {
    }

    private WindowFocusDispatcher() {
    }
}
