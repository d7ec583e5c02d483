/*
 * Holds the disable-draw mode flag and reports whether the disable period has expired.
 */
package com.ss.android.ugc.live.godetail.disable;

public interface DrawModeStore {
    boolean disableExpire();

    void enterDisableDrawMode(boolean disable);

    boolean isDisableDrawMode();
}
