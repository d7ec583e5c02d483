/*
 * Contract that lets share code ask any shareable item, per target platform, for its title,
 * description, thumbnail and group id, along with one URL, scene and Weibo-topic flag.
 */
package com.ss.android.ugc.core.model.share;

import com.bytedance.moss.IMoss;

public interface IShareAble {
    /**
     * Share targets passed to the per-platform getters.
     */
    enum SharePlatform {
        QQ, QZONE, WEIBO, WEIXIN, WEIXIN_MOMENTS,I18N;
        public static IMoss changeQuickRedirect;
    }

    String getShareDesc(SharePlatform sharePlatform);

    long getShareGroupId(SharePlatform sharePlatform);

    ShareScene getShareScene();

    String getShareTargetUrl();

    String getShareThumbUrl(SharePlatform sharePlatform);

    String getShareTitle(SharePlatform sharePlatform);

    boolean isWeiBoTopic();
}
