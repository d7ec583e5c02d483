// Stand-in for the maker's obfuscated network link monitor: keeps the app's callback and tells it of each event.
package com.ss.android.c;

import com.ss.android.c.c.LinkMonitor;
import com.ss.android.c.c.LinkMonitorEvent;

public class LinkMonitorManager {
    private static final LinkMonitorManager INSTANCE = new LinkMonitorManager();
    private volatile LinkMonitor linkMonitor;

    public static LinkMonitorManager getInstance() {
        return INSTANCE;
    }

    public void setLinkMonitor(LinkMonitor linkMonitor) {
        this.linkMonitor = linkMonitor;
    }

    public void onMonitorEvent(LinkMonitorEvent event) {
        LinkMonitor monitor = linkMonitor;
        if (monitor != null) {
            monitor.onMonitorEvent(event);
        }
    }
}
