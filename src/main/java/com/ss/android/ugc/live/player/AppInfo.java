/*
 * Holds fixed build constants: version code 1, version name "1.0", an I18N flag set to true, and
 * one vendor-to-package market pair.
 */
package com.ss.android.ugc.live.player;

public final class AppInfo {
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final Boolean I18N = true;
    public static final String[][] VENDER_MARKET;

    public AppInfo() {
    }

    static {
        VENDER_MARKET = new String[][]{{"google", "com.android.vending"}};
    }
}
