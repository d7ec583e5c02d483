/*
 * Presents an external share payload through IShareAble, so share code can handle it like any
 * other shareable item. Title, description, thumbnail and URL come from the wrapped object once
 * the MossProxy check fails. Scene, Weibo flag and group id are constants.
 */
package com.ss.android.ugc.core.model.share;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.share.ShareContent;

/**
 * Adapts a ShareContent to IShareAble. The platform argument is ignored, so every platform gets the
 * same title, description, image and URL.
 */
public class ShareContentWrapper implements IShareAble {
    public static IMoss changeQuickRedirect;
    /**
     * The type comes from the com.ss.android.ugc.core.share import, not from the ShareContent
     * interface in this package; that type supplies getUrl and getImage.
     */
    private final ShareContent shareInfo;

    @Override
    public ShareScene getShareScene() {
        // Always OTHERS, so logic that branches on scene treats wrapped content as generic.
        return ShareScene.OTHERS;
    }

    @Override
    public boolean isWeiBoTopic() {
        // A wrapped payload is never reported as a Weibo topic.
        return false;
    }

    @Override
    public String getShareTargetUrl() {
        // The URL is passed through from the wrapped object unchanged, with no fallback when it is
        // empty.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1537, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1537, new Class[0], String.class) : this.shareInfo.getUrl();
    }

    @Override
    public long getShareGroupId(SharePlatform sharePlatform) {
        // Returns 0 for every platform, so any handling keyed on group id receives no real id from
        // this wrapper.
        return 0;
    }

    /**
     * The field is final and set only here; null is not rejected and would fail at the first
     * getter that reads it.
     */
    public ShareContentWrapper(ShareContent shareInfo) {
        this.shareInfo = shareInfo;
    }

    @Override
    public String getShareDesc(SharePlatform sharePlatform) {
        return MossProxy.iS(new Object[]{sharePlatform}, this, changeQuickRedirect, false, 1539, new Class[]{SharePlatform.class}, String.class) ? (String) MossProxy.aD(new Object[]{sharePlatform}, this, changeQuickRedirect, false, 1539, new Class[]{SharePlatform.class}, String.class) : this.shareInfo.getDescription();
    }

    @Override
    public String getShareThumbUrl(SharePlatform sharePlatform) {
        // The thumbnail comes from the wrapped object's getImage.
        return MossProxy.iS(new Object[]{sharePlatform}, this, changeQuickRedirect, false, 1536, new Class[]{SharePlatform.class}, String.class) ? (String) MossProxy.aD(new Object[]{sharePlatform}, this, changeQuickRedirect, false, 1536, new Class[]{SharePlatform.class}, String.class) : this.shareInfo.getImage();
    }

    @Override
    public String getShareTitle(SharePlatform sharePlatform) {
        return MossProxy.iS(new Object[]{sharePlatform}, this, changeQuickRedirect, false, 1538, new Class[]{SharePlatform.class}, String.class) ? (String) MossProxy.aD(new Object[]{sharePlatform}, this, changeQuickRedirect, false, 1538, new Class[]{SharePlatform.class}, String.class) : this.shareInfo.getTitle();
    }
}
