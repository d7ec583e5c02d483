// Stand-in for the maker's domain-config manager; keeps its settings, the server list stays as given.
package com.ss.android.common.config;

import android.content.Context;

public class DomainConfigManager {
    private static DomainConfigManager sInstance;
    private static String sDomainConfigUrl;
    private static String[] sConfigServers;
    private boolean debug;
    private boolean enableLocation;
    private boolean useHttps;
    private boolean useLinkSelector;
    private boolean firstActivityCreated;
    private long lastRefreshTime;

    public static synchronized DomainConfigManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DomainConfigManager();
        }
        return sInstance;
    }

    public static void setDomainConfigUrl(String url) {
        sDomainConfigUrl = url;
    }

    public static void setConfigServers(String[] servers) {
        sConfigServers = servers;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setEnableLocation(boolean enableLocation) {
        this.enableLocation = enableLocation;
    }

    public void setUseHttps(boolean useHttps) {
        this.useHttps = useHttps;
    }

    public void setUseLinkSelector(boolean useLinkSelector) {
        this.useLinkSelector = useLinkSelector;
    }

    public void setFirstActivityCreate() {
        firstActivityCreated = true;
    }

    public void tryRefreshConfig(boolean fromActivity) {
        lastRefreshTime = System.currentTimeMillis();
    }
}
