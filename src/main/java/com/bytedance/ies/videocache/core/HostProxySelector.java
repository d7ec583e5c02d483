/*
 * Installs a process-wide proxy selector that sends connections to one host and port directly and
 * passes every other URI to the selector that was the default when this class loaded. hack
 * installs it, and reset puts that captured default back.
 */
package com.bytedance.ies.videocache.core;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

public class HostProxySelector extends ProxySelector {

    private final String host;
    private final int port;

    private static final List<Proxy> noProxyList = Collections.singletonList(Proxy.NO_PROXY);
    /**
     * This is captured once, when the class initializes. reset therefore restores the selector in
     * place before the first hack, not one set later by other code.
     */
    private static ProxySelector systemSelector = ProxySelector.getDefault();

    public static void reset() {
        ProxySelector.setDefault(systemSelector);
    }

    @Override
    public List<Proxy> select(URI uri) {
        if (uri == null) {
            throw new IllegalArgumentException("URI can't be null");
        }

        // The host is compared ignoring case, and the port must match exactly. A URI without an
        // explicit port reports -1, so it matches only when port is -1.
        return host.equalsIgnoreCase(uri.getHost()) && port == uri.getPort() ? noProxyList : systemSelector.select(uri);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        systemSelector.connectFailed(uri, sa, ioe);
    }

    private HostProxySelector(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public static void hack(String host, int port) {
        ProxySelector.setDefault(new HostProxySelector(host, port));
    }
}
