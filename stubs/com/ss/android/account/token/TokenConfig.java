// Stand-in for the maker's obfuscated account-token config: hosts, beat host, interval, monitor.
package com.ss.android.account.token;

import java.util.ArrayList;
import java.util.List;

public class TokenConfig {
    final List<String> hosts = new ArrayList<>();
    String beatHost;
    long updateInterval;
    boolean tokenSign;
    TokenMonitor monitor;

    public TokenConfig setUpdateInterval(long updateInterval) {
        this.updateInterval = updateInterval;
        return this;
    }

    public TokenConfig setTokenSign(boolean tokenSign) {
        this.tokenSign = tokenSign;
        return this;
    }

    public TokenConfig setMonitor(TokenMonitor monitor) {
        this.monitor = monitor;
        return this;
    }

    public TokenConfig setBeatHost(String beatHost) {
        this.beatHost = beatHost;
        return this;
    }

    public TokenConfig addHost(String host) {
        hosts.add(host);
        return this;
    }
}
