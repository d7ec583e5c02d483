/*
 * Mutable settings for ad tracking, holding a config URL plus debug and enabled flags. They are
 * built by chaining configUrl, debug and enable, each of which sets one field and returns the same
 * instance.
 */
package com.ss.android.ugc.core.feed.ad.tracking;

import com.bytedance.moss.IMoss;

public class AdConfig {
    public static IMoss changeQuickRedirect;
    private String configUrl;
    private boolean debug;
    private boolean enabled;

    public String getConfigUrl() {
        return this.configUrl;
    }

    public boolean isDebug() {
        return this.debug;
    }

    public boolean isEnable() {
        return this.enabled;
    }

    public AdConfig configUrl(String configUrl) {
        this.configUrl = configUrl;
        return this;
    }

    public AdConfig debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public AdConfig enable(boolean enable) {
        this.enabled = enable;
        return this;
    }
}
