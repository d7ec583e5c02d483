/*
 * Callback for switching to a tab chosen by an int argument; what the number means is left to the
 * implementer.
 */
package com.ss.android.ugc.live.search.v2.view;

public interface TabJumper {
    void jumpToTab(int tab);
}
