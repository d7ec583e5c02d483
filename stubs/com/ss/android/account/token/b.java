// Stand-in for the maker's obfuscated account-token config: hosts, beat host, interval, monitor.
package com.ss.android.account.token;

import java.util.ArrayList;
import java.util.List;

public class b {
    final List<String> hosts = new ArrayList<>();
    String beatHost;
    long updateInterval;
    boolean tokenSign;
    g monitor;

    public b setUpdateInterval(long updateInterval) {
        this.updateInterval = updateInterval;
        return this;
    }

    public b setTokenSign(boolean tokenSign) {
        this.tokenSign = tokenSign;
        return this;
    }

    public b setMonitor(g monitor) {
        this.monitor = monitor;
        return this;
    }

    public b setBeatHost(String beatHost) {
        this.beatHost = beatHost;
        return this;
    }

    public b addHost(String host) {
        hosts.add(host);
        return this;
    }
}
