// Stand-in for the maker's domain-config SDK (server list from a config URL); keeps its settings, fetches nothing.
package com.ss.android.common.config;

import android.content.Context;

public class AppConfig {
    private static AppConfig sInstance;
    private static String sDomainConfigUrl;
    private static String[] sConfigServers;
    private boolean debug;
    private boolean enableLocation;
    private boolean useHttps;
    private boolean useLinkSelector;

    public static synchronized AppConfig getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AppConfig();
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
}
