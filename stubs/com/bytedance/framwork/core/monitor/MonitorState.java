// Stand-in for the maker's monitor SDK: whether the app is in the background.
package com.bytedance.framwork.core.monitor;

public class MonitorState {
    private static volatile boolean sIsBackGround;

    public static void setIsBackGround(boolean isBackGround) {
        sIsBackGround = isBackGround;
    }
}
