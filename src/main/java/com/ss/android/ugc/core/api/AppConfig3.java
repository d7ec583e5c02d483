/*
 * Exposes the app context, current and previous version details, the image cache directory, and
 * WeChat, Weibo and QQ app IDs.
 */
package com.ss.android.ugc.core.api;

import com.ss.android.common.AppContext;

public interface AppConfig3 {
    AppContext appContext();

    String getVersion();

    int getVersionCode();

    int getLastVersionCode();

    String getImageCacheDir();

    String wechatAppId();

    String weiboId();

    String qqAppId();
}
