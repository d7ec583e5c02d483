// Stand-in for the maker's obfuscated network link monitor callback.
package com.ss.android.c.c;

public interface LinkMonitor {
    void onMonitorEvent(LinkMonitorEvent event);
}
