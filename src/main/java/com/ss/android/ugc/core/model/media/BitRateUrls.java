/*
 * One gear of a video as Gson reads it from the server: its uri, the list of URLs, the bit rate,
 * gear name and quality type, and an int H.265 flag, all read-only through the getters.
 */
package com.ss.android.ugc.core.model.media;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The URLs of a video at one bit rate (one gear).
 */
public class BitRateUrls {
    @SerializedName("uri")
    private String uri;
    @SerializedName("url_list")
    private List<String> urls;
    @SerializedName("bit_rate")
    private int bitRate;
    @SerializedName("gear_name")
    private String gearName;
    @SerializedName("quality_type")
    private int qualityType;
    /**
     * Kept as the server's int rather than a boolean, so getUseH265 passes the raw value on.
     */
    @SerializedName("is_h265")
    private int useH265;

    public String getUri() {
        return uri;
    }

    public List<String> getUrls() {
        return urls;
    }

    public int getBitRate() {
        return bitRate;
    }

    public String getGearName() {
        return gearName;
    }

    public int getQualityType() {
        return qualityType;
    }

    /** 1 when these URLs are H.265. */
    public int getUseH265() {
        return useH265;
    }
}
