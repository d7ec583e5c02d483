/*
 * Ad description tree built through setters. A top-level VastAd holds identity strings, a wrapper
 * flag and target URL, a version, error and impression URL lists, a ViewImpression with three URL
 * lists, and a list of VastCreative. Each creative holds icons, media entries, click and progress
 * tracking, and a map from a key to URL lists. Every getter returns the stored reference, so lists
 * handed to a setter are shared with the caller and not copied. Each toString first asks MossProxy
 * whether changeQuickRedirect redirects the call; if not, it concatenates its fields and prints
 * null for unset ones.
 */
package com.ss.android.ugc.core.model.ad;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;
import java.util.Map;

public class VastAd {
    public static IMoss changeQuickRedirect;
    private String adSystem;
    private String advertiser;
    /**
     * Stays null until setCreatives runs; the order is kept as supplied, with no limit on the
     * count.
     */
    private List<VastCreative> creatives;
    private String description;
    private List<String> error;
    private String id;
    /**
     * Impression URLs are held as plain strings, with no check of their form or for duplicates.
     */
    private List<String> impressions;
    private String title;
    /**
     * Stored as a double, so a value set as 3 prints as 3.0 in toString; nothing here checks the
     * value.
     */
    private double version;
    private ViewImpression viewImpression;
    /**
     * Nothing here ties wrapperTargetUrl to this flag; the two are set and read independently.
     */
    private boolean wrapper;
    private String wrapperTargetUrl;

    /**
     * Groups one creative's media and tracking data; adChoices is a list of VastIcon while
     * authorAvatar is a single VastIcon, so both use the same icon fields.
     */
    public static class VastCreative {
        public static IMoss changeQuickRedirect;
        private List<VastIcon> adChoices;
        private VastIcon authorAvatar;
        private List<String> clickTrackingList;
        /**
         * Stored as a double with no unit fixed here; it stays 0.0 until set.
         */
        private double duration;
        private List<VastMedia> medias;
        /**
         * List order is the order the caller gave the setter; no sorting by progress happens here.
         */
        private List<VastProcess> progressTracking;
        /**
         * Each string key maps to a list of URLs; the keys are whatever the caller of the setter
         * supplies, with no fixed set checked here.
         */
        private Map<String, List<String>> trackingUrlCollection;
        private String webUrl;

        public List<VastIcon> getAdChoices() {
            return this.adChoices;
        }

        public VastIcon getAuthorAvatar() {
            return this.authorAvatar;
        }

        public List<String> getClickTrackingList() {
            return this.clickTrackingList;
        }

        public double getDuration() {
            return this.duration;
        }

        public List<VastMedia> getMedias() {
            return this.medias;
        }

        public List<VastProcess> getProgressTracking() {
            return this.progressTracking;
        }

        /**
         * Returns the map itself; for an absent key, Map.get gives null, not an empty list.
         */
        public Map<String, List<String>> getTrackingUrlCollection() {
            return this.trackingUrlCollection;
        }

        public String getWebUrl() {
            return this.webUrl;
        }

        public void setAdChoices(List<VastIcon> adChoices) {
            this.adChoices = adChoices;
        }

        public void setAuthorAvatar(VastIcon vastIcon) {
            this.authorAvatar = vastIcon;
        }

        public void setClickTrackingList(List<String> clickTrackingList) {
            this.clickTrackingList = clickTrackingList;
        }

        public void setDuration(double duration) {
            this.duration = duration;
        }

        public void setMedias(List<VastMedia> medias) {
            this.medias = medias;
        }

        public void setProgressTracking(List<VastProcess> progressTracking) {
            this.progressTracking = progressTracking;
        }

        public void setTrackingUrlCollection(Map<String, List<String>> trackingUrlCollection) {
            this.trackingUrlCollection = trackingUrlCollection;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }

        @Override
        public String toString() {
            // Prints all eight creative fields; the nested icon, media and progress lists print
            // through their own toString methods below.
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1476, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1476, new Class[0], String.class) : "VastCreative{authorAvatar=" + this.authorAvatar + ", adChoices=" + this.adChoices + ", duration=" + this.duration + ", webUrl='" + this.webUrl + '\'' + ", medias=" + this.medias + ", clickTrackingList=" + this.clickTrackingList + ", trackingUrlCollection=" + this.trackingUrlCollection + ", progressTracking=" + this.progressTracking + '}';
        }
    }

    /**
     * Icon data: a type string, width and height as ints that stay 0 until set, several candidate
     * URLs, a click-through URL, and separate click and view tracking URL lists.
     */
    public static class VastIcon {
        public static IMoss changeQuickRedirect;
        private String clickThroughUrl;
        private List<String> clickTrackUrlList;
        private int height;
        private String type;
        /**
         * A list of URLs rather than a single one; no code here chooses among them.
         */
        private List<String> urls;
        private List<String> viewTrackUrlList;
        private int width;

        public String getClickThroughUrl() {
            return this.clickThroughUrl;
        }

        public List<String> getClickTrackUrlList() {
            return this.clickTrackUrlList;
        }

        public int getHeight() {
            return this.height;
        }

        public String getType() {
            return this.type;
        }

        public List<String> getUrls() {
            return this.urls;
        }

        public List<String> getViewTrackUrlList() {
            return this.viewTrackUrlList;
        }

        public int getWidth() {
            return this.width;
        }

        public void setClickThroughUrl(String clickThroughUrl) {
            this.clickThroughUrl = clickThroughUrl;
        }

        public void setClickTrackUrlList(List<String> clickTrackUrlList) {
            this.clickTrackUrlList = clickTrackUrlList;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrls(List<String> urls) {
            this.urls = urls;
        }

        public void setViewTrackUrlList(List<String> viewTrackUrlList) {
            this.viewTrackUrlList = viewTrackUrlList;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        @Override
        public String toString() {
            // Includes all seven icon fields; string fields are wrapped in single quotes, while
            // lists are not.
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1477, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1477, new Class[0], String.class) : "VastIcon{type='" + this.type + '\'' + ", width=" + this.width + ", height=" + this.height + ", urls=" + this.urls + ", clickThroughUrl='" + this.clickThroughUrl + '\'' + ", clickTrackUrlList=" + this.clickTrackUrlList + ", viewTrackUrlList=" + this.viewTrackUrlList + '}';
        }
    }

    /**
     * One media entry with bitrate, width and height as ints, plus a type and a URL. type and url
     * are package-private, so code in this package can read or write them without the accessors.
     */
    public static class VastMedia {
        public static IMoss changeQuickRedirect;
        /**
         * bitrate, width and height stay 0 when never set, so 0 also stands for an unknown value.
         */
        private int bitrate;
        private int height;
        String type;
        String url;
        private int width;

        public int getBitrate() {
            return this.bitrate;
        }

        public int getHeight() {
            return this.height;
        }

        public String getType() {
            return this.type;
        }

        public String getUrl() {
            return this.url;
        }

        public int getWidth() {
            return this.width;
        }

        public void setBitrate(int bitrate) {
            this.bitrate = bitrate;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        @Override
        public String toString() {
            // Prints all five media fields; only url is quoted, and type is printed bare.
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1478, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1478, new Class[0], String.class) : "VastMedia{bitrate=" + this.bitrate + ", width=" + this.width + ", height=" + this.height + ", url='" + this.url + '\'' + ", type=" + this.type + '}';
        }
    }

    /**
     * Holds three URL lists, viewable, notViewable and viewUndetermined. It has no toString of its
     * own, so printing it shows only the default Object form.
     */
    public static class ViewImpression {
        public static IMoss changeQuickRedirect;
        private List<String> notViewable;
        private List<String> viewUndetermined;
        private List<String> viewable;

        public List<String> getNotViewable() {
            return this.notViewable;
        }

        public List<String> getViewUndeteermined() {
            return this.viewUndetermined;
        }

        public List<String> getViewable() {
            return this.viewable;
        }

        public void setNotViewable(List<String> notViewable) {
            this.notViewable = notViewable;
        }

        public void setViewUndeteermined(List<String> viewUndetermined) {
            this.viewUndetermined = viewUndetermined;
        }

        public void setViewable(List<String> viewable) {
            this.viewable = viewable;
        }
    }

    /**
     * Pairs a progress marker, held as a string, with a single tracking URL; the marker is kept as
     * text and never parsed or ordered here.
     */
    public static class VastProcess {
        public static IMoss changeQuickRedirect;
        private String progress;
        private String trackingUrl;

        public String getProgress() {
            return this.progress;
        }

        public String getTrackingUrl() {
            return this.trackingUrl;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public void setTrackingUrl(String trackingUrl) {
            this.trackingUrl = trackingUrl;
        }

        @Override
        public String toString() {
            // Quotes both fields, so a null progress prints as 'null'.
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1479, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1479, new Class[0], String.class) : "VastProcess{progress='" + this.progress + '\'' + ", trackingUrl='" + this.trackingUrl + '\'' + '}';
        }
    }

    public String getAdSystem() {
        return this.adSystem;
    }

    public String getAdvertiser() {
        return this.advertiser;
    }

    /**
     * Returns the stored list itself, which is null if setCreatives has not run, so a caller that
     * iterates it must check for null.
     */
    public List<VastCreative> getCreatives() {
        return this.creatives;
    }

    public String getDescription() {
        return this.description;
    }

    public List<String> getError() {
        return this.error;
    }

    public String getId() {
        return this.id;
    }

    public List<String> getImpressions() {
        return this.impressions;
    }

    public String getTitle() {
        return this.title;
    }

    public double getVersion() {
        return this.version;
    }

    public ViewImpression getViewImpression() {
        return this.viewImpression;
    }

    public String getWrapperTargetUrl() {
        return this.wrapperTargetUrl;
    }

    public boolean isWrapper() {
        return this.wrapper;
    }

    public void setAdSystem(String adSystem) {
        this.adSystem = adSystem;
    }

    public void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }

    public void setCreatives(List<VastCreative> creatives) {
        this.creatives = creatives;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setError(List<String> error) {
        this.error = error;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImpressions(List<String> impressions) {
        this.impressions = impressions;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(double version) {
        this.version = version;
    }

    public void setViewImpression(ViewImpression viewImpression) {
        this.viewImpression = viewImpression;
    }

    public void setWrapper(boolean wrapper) {
        this.wrapper = wrapper;
    }

    public void setWrapperTargetUrl(String wrapperTargetUrl) {
        this.wrapperTargetUrl = wrapperTargetUrl;
    }

    @Override
    public String toString() {
        // Labels the output SSVast and lists wrapper, wrapperTargetUrl, version, id, advertiser,
        // adSystem, title, description, error, impressions and creatives, but not viewImpression.
        // Each creative in the list prints through VastCreative.toString.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1475, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1475, new Class[0], String.class) : "SSVast{wrapper=" + this.wrapper + ", wrapperTargetUrl=" + this.wrapperTargetUrl + ", version=" + this.version + ", id='" + this.id + '\'' + ", advertiser='" + this.advertiser + '\'' + ", adSystem='" + this.adSystem + '\'' + ", title='" + this.title + '\'' + ", description='" + this.description + '\'' + ", error=" + this.error + ", impressions=" + this.impressions + ", creatives=" + this.creatives + '}';
    }
}
