/*
 * Resolves host names for OkHttp with the system resolver, and only when that fails with a
 * DNS-over-HTTPS lookup against the configured API server. Non-empty DNS-over-HTTPS answers go
 * into a static cache shared by all instances, so a later system failure for the same host gets
 * the cached list without a network query. If DNS-over-HTTPS also fails, a fixed list of host
 * names is answered with the API server's address, and any other host gets UnknownHostException.
 * System results are never cached.
 */
package com.ss.android.ugc.core.network.dns;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.core.api.ApiConstants;
import com.bytedance.moss.MossProxy;
import okhttp3.dnsoverhttps.DnsOverHttps;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class HttpsDnsResolver implements Dns {
    public static IMoss changeQuickRedirect;
    /**
     * Maps a host to its last non-empty DNS-over-HTTPS result. Entries are never removed, and
     * every access locks HttpsDnsResolver.class.
     */
    private static final android.support.v4.util.ArrayMap<String, List<InetAddress>> hostCache = new android.support.v4.util.ArrayMap<>();
    private static OkHttpClient client = new OkHttpClient.Builder().build();
    private static String[] fallbackHosts = new String[]{"api-alt.app-one.example", "api.app-one.example", "api.app-two.example", "api16.app-one.example", "i.app-three.example", "log.app-three.example"};
    private static String[] fallbackAddresses = new String[]{HttpUrl.parse(ApiConstants.API_URL_PREFIX_I).host()};
    /**
     * The DNS-over-HTTPS server is the API server that the setting in ApiConstants names, and its
     * bootstrap address is that server's address, so setting up this resolver never depends on
     * the name resolution it is backing up.
     */
    private final Dns dohDns = new DnsOverHttps.Builder().client(client).url(HttpUrl.parse(ApiConstants.API_URL_PREFIX_I + "/experimental?ct=" + DnsOverHttps.UDPWIREFORMAT)).bootstrapDnsHosts(new InetAddress[]{resolveAddress(HttpUrl.parse(ApiConstants.API_URL_PREFIX_I).host())}).contentType(DnsOverHttps.UDPWIREFORMAT).build();

    /**
     * Runs during each instance's field setup for dohDns. If the system cannot resolve the API
     * host, construction throws a RuntimeException that wraps the UnknownHostException.
     */
    private static InetAddress resolveAddress(String host) {
        if (MossProxy.iS(new Object[]{host}, null, changeQuickRedirect, true, 1002, new Class[]{String.class}, InetAddress.class)) {
            return (InetAddress) MossProxy.aD(new Object[]{host}, null, changeQuickRedirect, true, 1002, new Class[]{String.class}, InetAddress.class);
        }
        try {
            return InetAddress.getByName(host);
        } catch (UnknownHostException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (MossProxy.iS(new Object[]{hostname}, this, changeQuickRedirect, false, 1001, new Class[]{String.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{hostname}, this, changeQuickRedirect, false, 1001, new Class[]{String.class}, List.class);
        }
        List<InetAddress> list;
        try {
            list = Dns.SYSTEM.lookup(hostname);
        } catch (UnknownHostException e) {
            // System resolver failed: use a cached DNS-over-HTTPS result if there is one
            synchronized (HttpsDnsResolver.class) {
                list = hostCache.get(hostname);
                if (list != null) {
                    return list;
                }
            }
            // The lock is released before the network query, so two threads missing the same host
            // may both query, and the later put wins.
            try {
                list = this.dohDns.lookup(hostname);
                // A null or empty answer is returned but not cached, so the next failure for that
                // host queries again.
                if (list != null && !list.isEmpty()) {
                    synchronized (HttpsDnsResolver.class) {
                        hostCache.put(hostname, list);
                    }
                }
            } catch (UnknownHostException e2) {
                // Known hosts fall back to fixed addresses
                for (String host : fallbackHosts) {
                    if (host.equals(hostname)) {
                        list = new ArrayList<>();
                        for (String address : fallbackAddresses) {
                            // Every listed host gets the API server's address from the setting,
                            // tagged with the requested host name.
                            list.add(InetAddress.getByAddress(hostname, InetAddress.getByName(address).getAddress()));
                        }
                        return list;
                    }
                }
                // Thrown for any host not in fallbackHosts; the DNS-over-HTTPS exception is not
                // attached as its cause.
                throw new UnknownHostException(String.format("Unable to resolve host \"%s\": No address associated with hostname", hostname));
            }
        }
        return list;
    }
}
