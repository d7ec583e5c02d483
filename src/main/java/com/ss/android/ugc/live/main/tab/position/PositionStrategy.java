/*
 * Contract for choosing which feed tab position to show first and last.
 */
package com.ss.android.ugc.live.main.tab.position;

public interface PositionStrategy {
    int getFirstShowPos();

    void storeLastTabId(long tabId);

    long getFirstShowTabId();

    int getLastShowPos();

    boolean showFollow();
}
