/*
 * Fixed registry of PlatformUser constants, each pairing a platform name string with a drawable
 * resource and a string resource, plus a linear lookup by that name. CMCC and CTCC reuse MOBILE's
 * resources but carry their own names, so a lookup can still tell the three apart.
 */
package com.ss.android.ugc.core.model;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

/**
 * 微信 sina_weibo —— 微博 qq_weibo —— 腾讯 qzone_sns —— qq空间
 */

public class PlatformType {
    public static IMoss changeQuickRedirect;
    public static final PlatformUser WEIXIN = new PlatformUser("weixin", R.drawable.account_icon_weixin, R.string.ss_pname_weixin);
    public static final PlatformUser WEIBO = new PlatformUser("sina_weibo", R.drawable.account_icon_weibo, R.string.ss_pname_weibo);
    public static final PlatformUser TENCENT = new PlatformUser("qq_weibo", R.drawable.account_icon_tencent, R.string.ss_pname_tencent);
    public static final PlatformUser QZONE = new PlatformUser("qzone_sns", R.drawable.account_icon_qzone, R.string.ss_pname_qzone);
    public static final PlatformUser MOBILE = new PlatformUser("mobile", R.drawable.account_icon_mobile, R.string.ss_pname_mobile);
    public static final PlatformUser CMCC = new PlatformUser("china_mobile", R.drawable.account_icon_mobile, R.string.ss_pname_mobile);
    public static final PlatformUser CTCC = new PlatformUser("china_telecom", R.drawable.account_icon_mobile, R.string.ss_pname_mobile);
    //头条号
    public static final PlatformUser TOUTIAO = new PlatformUser("toutiao", R.drawable.icon_sign_toutiao, R.string.ss_pname_toutiao);

    /**
     * Sets the search order for getByName; a constant left out of this array can never be found by
     * name.
     */
    private final static PlatformUser[] platforms = {WEIXIN, WEIBO, TENCENT, QZONE, MOBILE, WEIXIN, TOUTIAO, CMCC, CTCC};

    /**
     * Walks platforms in order and returns the first entry whose mName equals name under
     * TextUtils.equals, or null when none matches: "qq_weibo" gives TENCENT, and "wechat" gives
     * null. When MossProxy reports a redirect, its result replaces this one.
     */
    public static PlatformUser getByName(String name) {
        if (MossProxy.iS(new Object[]{name}, null, changeQuickRedirect, true, 1443, new Class[]{String.class}, PlatformUser.class)) {
            return (PlatformUser) MossProxy.aD(new Object[]{name}, null, changeQuickRedirect, true, 1443, new Class[]{String.class}, PlatformUser.class);
        } else {
            for (PlatformUser platform : platforms) {
                if (TextUtils.equals(platform.mName, name)) {
                    return platform;
                }
            }
        }

        return null;
    }

}
