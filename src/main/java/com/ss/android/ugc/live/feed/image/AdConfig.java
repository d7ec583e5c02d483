/*
 * Holds ad preload settings that Gson fills from the JSON keys named in each SerializedName. Keys
 * missing from the JSON keep their field initializers, so the three flags default to true and the
 * delay defaults to 0. AdInfoProviderImpl reads isEnablePreloadWhileHB to decide whether
 * header-bidding info is requested with preload enabled.
 */
package com.ss.android.ugc.live.feed.image;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;

public class AdConfig {
    public static IMoss changeQuickRedirect;
    @SerializedName("enable_preload_after_config")
    private boolean enablePreloadAfterConfig = true;
    @SerializedName("enable_preload_while_hb")
    private boolean enablePreloadWhileHb = true;
    @SerializedName("preload_after_config_delay")
    private long preloadAfterConfigDelay;
    @SerializedName("stop_play_on_unregister")
    private boolean stopPlayOnUnregister = true;

    public long getPreloadAfterConfigDelay() {
        return this.preloadAfterConfigDelay;
    }

    public boolean isEnablePreloadAfterConfig() {
        return this.enablePreloadAfterConfig;
    }

    public boolean isEnablePreloadWhileHB() {
        return this.enablePreloadWhileHb;
    }

    public boolean isStopPlayOnUnregister() {
        return this.stopPlayOnUnregister;
    }

    public void setEnablePreloadAfterConfig(boolean enablePreloadAfterConfig) {
        this.enablePreloadAfterConfig = enablePreloadAfterConfig;
    }

    public void setEnablePreloadWhileHB(boolean enablePreloadWhileHb) {
        this.enablePreloadWhileHb = enablePreloadWhileHb;
    }

    public void setPreloadAfterConfigDelay(long preloadAfterConfigDelay) {
        this.preloadAfterConfigDelay = preloadAfterConfigDelay;
    }

    public void setStopPlayOnUnregister(boolean stopPlayOnUnregister) {
        this.stopPlayOnUnregister = stopPlayOnUnregister;
    }

    /**
     * Gson uses this no-argument constructor, so the field initializers run and the true defaults
     * survive for keys the JSON leaves out.
     */
    public AdConfig() {
    }
}
