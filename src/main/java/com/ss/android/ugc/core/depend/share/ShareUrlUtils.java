/*
 * Appends five query parameters to a share URL through UrlBuilder. The user id comes from the
 * DependencyHolder graph and the install id from AppLog, and both are read on each call.
 */
package com.ss.android.ugc.core.depend.share;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.di.DependencyHolder;

public class ShareUrlUtils {
    public static IMoss changeQuickRedirect;

    /**
     * 分享链接中加入utm_medium 和 tt_from 等字段
     */
    public static String getShareUrl(String url, String eventName) {
        // When MossProxy.iS returns true, MossProxy.aD's result replaces the whole method body,
        // including the empty check below.
        if (MossProxy.iS(new Object[]{url, eventName}, null, changeQuickRedirect, true, 911, new Class[]{String.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{url, eventName}, null, changeQuickRedirect, true, 911, new Class[]{String.class, String.class}, String.class);
        }
        // An empty url returns an empty string before UrlBuilder, the user manager or AppLog is
        // touched.
        if (StringUtils.isEmpty(url)) {
            return "";
        }

        UrlBuilder builder = new UrlBuilder(url);
        // Parameters go in the order share_ht_uid, utm_medium, tt_from, iid, app. Only app is a
        // fixed literal, and only tt_from comes from the caller.
        builder.addParam("share_ht_uid", DependencyHolder.combinationGraph().provideIUserManager().getCurUserId());
        builder.addParam("utm_medium", AppConfig2.SHARE_UTM_MEDIUM);
        builder.addParam("tt_from", eventName);
        builder.addParam("iid", AppLog.getInstallId());
        builder.addParam("app", "live_i18n_lite");
        return builder.toString();
    }
}
