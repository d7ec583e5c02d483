// Stand-in for the maker's obfuscated network link monitor: keeps the app's callback and tells it of each event.
package com.ss.android.c;

import com.ss.android.c.c.a;
import com.ss.android.c.c.b;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();
    private volatile a linkMonitor;

    public static b_2 getInstance() {
        return INSTANCE;
    }

    public void setLinkMonitor(a linkMonitor) {
        this.linkMonitor = linkMonitor;
    }

    public void onMonitorEvent(b event) {
        a monitor = linkMonitor;
        if (monitor != null) {
            monitor.onMonitorEvent(event);
        }
    }
}
