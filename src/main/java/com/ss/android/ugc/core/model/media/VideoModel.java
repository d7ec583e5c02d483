package com.ss.android.ugc.core.model.media;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.ImageModel;

import java.util.List;

/**
 * The playable video of an item: its uri and URLs (and H.265 ones), size and duration, the covers,
 * the URLs per bit rate, and the URLs for saving it.
 */
public class VideoModel {
    /** Which cover the item shows: the regular one or the medium one. */
    public enum CoverType {
        NORMAL, MEDIUM
    }

    @SerializedName("uri")
    private String uri;
    @SerializedName("url_list")
    private List<String> urlList;
    @SerializedName("h265_uri")
    private String h265Uri;
    @SerializedName("h265_url_list")
    private List<String> h265UrlList;
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;
    @SerializedName("duration")
    private double duration;
    @SerializedName("cover")
    private ImageModel coverModel;
    @SerializedName("cover_medium")
    private ImageModel coverMediumModel;
    @SerializedName("cover_thumb")
    private ImageModel coverThumbModel;
    @SerializedName("cover_type")
    private CoverType coverType;
    @SerializedName("download_url")
    private List<String> downloadList;
    @SerializedName("bit_rate")
    private List<BitRateUrls> bitRate;
    @SerializedName("quality_info")
    private List<BitRateUrls> qualityInfo;
    @SerializedName("long_video_uri")
    private String longUri;
    @SerializedName("long_video_duration")
    private double longDuration;
    // How many bytes to fetch ahead of playing; 0 fetches nothing ahead.
    @SerializedName("preload_size")
    private int preloadSize;
    @SerializedName("allow_cache")
    private boolean allowCache = true;
    // A video recorded on this device and not uploaded yet plays from this file.
    private transient String videoLocalPath;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    /** The uri with no bit rate chosen: the key the bit-rate choice starts from. */
    public String getUnbitratedUri() {
        return uri;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    public String getH265Uri() {
        return h265Uri;
    }

    public List<String> getH265UrlList() {
        return h265UrlList;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public ImageModel getCoverModel() {
        return coverModel;
    }

    public void setCoverModel(ImageModel coverModel) {
        this.coverModel = coverModel;
    }

    public ImageModel getCoverMediumModel() {
        return coverMediumModel;
    }

    public ImageModel getCoverThumbModel() {
        return coverThumbModel;
    }

    public CoverType getCoverType() {
        return coverType;
    }

    public void setCoverType(CoverType coverType) {
        this.coverType = coverType;
    }

    public int getPreloadSize() {
        return preloadSize;
    }

    public List<String> getDownloadList() {
        return downloadList;
    }

    public List<BitRateUrls> getBitRate() {
        return bitRate;
    }

    public List<BitRateUrls> getQualityInfo() {
        return qualityInfo;
    }

    public String getLongUri() {
        return longUri;
    }

    public double getLongDuration() {
        return longDuration;
    }

    public boolean isAllowCache() {
        return allowCache;
    }

    public void setAllowCache(boolean allowCache) {
        this.allowCache = allowCache;
    }

    public String getVideoLocalPath() {
        return videoLocalPath;
    }

    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
    }
}
