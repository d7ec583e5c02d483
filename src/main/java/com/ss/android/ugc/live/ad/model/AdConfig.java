/*
 * Ad settings read from JSON by Gson, with the SerializedName annotations binding four keys to the
 * fields. equals and hashCode both cover all four fields, so configs with the same values match in
 * hashed collections.
 */
package com.ss.android.ugc.live.ad.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.ImageModel;

public class AdConfig {
    public static IMoss changeQuickRedirect;
    @SerializedName("ad_dislike_with_reason")
    private boolean adDislikeWithReason;
    @SerializedName("show_share_ad")
    private boolean showShareAd;
    @SerializedName("share_ad_image")
    private ImageModel shareAdImage;
    /**
     * Gson builds the object through the implicit no-arg constructor, so a missing
     * video_ad_button_type key leaves this at 1 rather than 0.
     */
    @SerializedName("video_ad_button_type")
    private int videoAdButtonType = 1;

    public ImageModel getShareAdImage() {
        return this.shareAdImage;
    }

    public int getVideoAdButtonType() {
        return this.videoAdButtonType;
    }

    public boolean isAdDislikeWithReason() {
        return this.adDislikeWithReason;
    }

    public boolean isShowShareAd() {
        return this.showShareAd;
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3672, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3672, new Class[0], Integer.TYPE)).intValue();
        }
        // Combines the fields in order with multiplier 31. For example, true, false, a null image
        // and button type 1 give ((1*31+0)*31+0)*31+1 = 29792.
        return (((((this.adDislikeWithReason ? 1 : 0) * 31) + (this.showShareAd ? 1 : 0)) * 31) + (this.shareAdImage != null ? this.shareAdImage.hashCode() : 0)) * 31 + this.videoAdButtonType;
    }

    public void setAdDislikeWithReason(boolean adDislikeWithReason) {
        this.adDislikeWithReason = adDislikeWithReason;
    }

    public void setShareAdImage(ImageModel shareAdImage) {
        this.shareAdImage = shareAdImage;
    }

    public void setShowShareAd(boolean showShareAd) {
        this.showShareAd = showShareAd;
    }

    public void setVideoAdButtonType(int videoAdButtonType) {
        this.videoAdButtonType = videoAdButtonType;
    }

    @Override
    public boolean equals(Object o) {
        if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 3671, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 3671, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (this == o) {
            return true;
        } else {
            // Uses an exact class match rather than instanceof, so a subclass instance never
            // equals an AdConfig.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            AdConfig adConfig = (AdConfig) o;
            if (this.adDislikeWithReason != adConfig.adDislikeWithReason || this.showShareAd != adConfig.showShareAd || this.videoAdButtonType != adConfig.videoAdButtonType) {
                return false;
            }
            // The image comparison handles null: two null images are equal, otherwise this image's
            // equals decides.
            if (this.shareAdImage != null) {
                return this.shareAdImage.equals(adConfig.shareAdImage);
            }
            if (adConfig.shareAdImage != null) {
                return false;
            }
            return true;
        }
    }
}
