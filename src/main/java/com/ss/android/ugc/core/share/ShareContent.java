/*
 * Holds the title, description, image, URL and source tag of an item being shared, plus an
 * ImageInfo built from the image string. The constructor and setImage both set image and imageInfo
 * together, so code reading either field sees the same cover. setFrom returns the object so it can
 * be chained after construction, while the other setters return nothing.
 */
package com.ss.android.ugc.core.share;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.image.ImageInfo;

public class ShareContent {
    /**
     * Guard checked by setImage; when MossProxy reports a redirect for the call, the redirected
     * call runs instead and the method body is skipped.
     */
    public static IMoss changeQuickRedirect;
    private String title;
    private String description;
    private String image;
    private String url;
    /**
     * Not set by the constructor, so it stays null until setFrom is called.
     */
    private String from;
    private ImageInfo imageInfo;
    /**
     * Defaults to true; only setIgnoreHideMore changes it.
     */
    private boolean ignoreHideMore = true;


    public String getDescription() {
        return description;
    }

    public String getFrom() {
        return from;
    }

    public String getImage() {
        return image;
    }

    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isIgnoreHideMore() {
        return ignoreHideMore;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ShareContent setFrom(String from) {
        this.from = from;
        return this;
    }

    public void setIgnoreHideMore(boolean ignoreHideMore) {
        this.ignoreHideMore = ignoreHideMore;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImage(String dynamicCover) {
        if (MossProxy.iS(new Object[]{dynamicCover}, this, changeQuickRedirect, false, 2188, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dynamicCover}, this, changeQuickRedirect, false, 2188, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Both fields are replaced here; assigning image alone would leave imageInfo describing
        // the previous cover.
        image = dynamicCover;
        imageInfo = new ImageInfo(dynamicCover, "");
    }

    public ShareContent(String title, String desc, String dynamicCover, String shareUrl) {
        this.title = title;
        this.description = desc;
        image = dynamicCover;
        url = shareUrl;
        imageInfo = new ImageInfo(dynamicCover, "");
    }
}
