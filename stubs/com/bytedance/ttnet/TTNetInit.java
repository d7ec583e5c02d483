// Stand-in for the maker's network stack: its start-up (keeps the app's depend and parameter hook) and DNS.
package com.bytedance.ttnet;

import android.app.Application;
import android.content.Context;

import com.bytedance.frameworks.baselib.network.http.NetworkParams;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

public final class TTNetInit {
    private static volatile ITTNetDepend depend;

    private TTNetInit() {
    }

    public static void setTTNetDepend(ITTNetDepend ttNetDepend) {
        depend = ttNetDepend;
    }

    public static ITTNetDepend getTTNetDepend() {
        return depend;
    }

    /**
     * This stub only stores the parameter hook and calls its onTryInit. The context, application,
     * callback, monitor and process flags are ignored, whereas the real start-up uses them to
     * bring up the network stack.
     */
    public static void tryInitTTNet(Context context, Application application, NetworkParams.ApiProcessHook paramsHook,
                                    Object appCallback, Object monitor, boolean isMainProcess, boolean coldStart) {
        NetworkParams.setApiProcessHook(paramsHook);
        if (paramsHook != null) {
            paramsHook.onTryInit();
        }
    }

    public static List<InetAddress> dnsLookup(String host) throws UnknownHostException {
        return Arrays.asList(InetAddress.getAllByName(host));
    }
}
