/*
 * Holds ad-measurement SDK settings that Gson fills from JSON through the serialized keys. Each
 * field has a plain getter and setter, and no value is checked or defaulted beyond Java's field
 * defaults.
 */
package com.ss.android.ugc.live.ad.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MmaConfig {
    /**
     * Kept as an int rather than a boolean, so callers decide what counts as enabled; a missing
     * key leaves it 0, as it does the duration below.
     */
    @SerializedName("mma_sdk_enable")
    private int enable;

    @SerializedName("mma_sdk_config_xml")
    private String configUrl;

    @SerializedName("max_report_duration")
    private double maxReportDuration;
    /**
     * Both ratio lists stay null when their keys are absent, so callers must check before
     * iterating.
     */
    @SerializedName("play_ratios")
    private List<Integer> playRatios;
    @SerializedName("show_ratios")
    private List<Integer> showRatios;

    public String getConfigUrl() {
        return configUrl;
    }

    public int getEnable() {
        return enable;
    }

    public double getMaxReportDuration() {
        return maxReportDuration;
    }

    public List<Integer> getPlayRatios() {
        return playRatios;
    }

    public List<Integer> getShowRatios() {
        return showRatios;
    }

    public void setConfigUrl(String configUrl) {
        this.configUrl = configUrl;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setMaxReportDuration(double maxReportDuration) {
        this.maxReportDuration = maxReportDuration;
    }

    public void setPlayRatios(List<Integer> playRatios) {
        this.playRatios = playRatios;
    }

    public void setShowRatios(List<Integer> showRatios) {
        this.showRatios = showRatios;
    }
}
