/*
 * Declares the server-driven settings that sharing reads. Each is a SettingKey with a key string,
 * a default value or a type, and in most cases a description. ShareServiceImpl reads
 * RESOURCE_MODEL to find the apk it preloads.
 */
package com.ss.android.ugc;

import com.ss.android.ugc.core.settings.SettingKey;
import com.ss.android.ugc.sharedata.ShareFileInfo;
import com.ss.android.ugc.sharedata.ToastModel;
import com.ss.android.ugc.shareplatform.SharePlatformConfig;

public interface ShareConfigs {

    SettingKey<SharePlatformConfig[]> SYSTEM_SHAREPLATFORM_LIST = new SettingKey<SharePlatformConfig[]>("i18n_system_share_list", SharePlatformConfig[].class, "服务端下发的系统分享平台列表");

    SettingKey<ShareFileInfo> RESOURCE_MODEL = new SettingKey<>("share_apk_resource_model", new ShareFileInfo());

    SettingKey<Boolean> APK_PACKAGE_SHARE = new SettingKey<>("apk_package_share", true, " apk分享");

    SettingKey<ToastModel> WHATSAPP_TOAST_MODEL=new SettingKey<>("whatsapp_toast_delay",new ToastModel(3));

    /**
     * Unlike the other keys, this one passes four strings, the last two of them equal.
     */
    SettingKey<String> VIGOLITE_SHARE_INVITE_APK_DOWNLOAD_URL = new SettingKey<String>(
            "vigolite_share_invite_apk_download_url",
            "激励拉新分享apk",
            "https://downloads.example/packages/app-release.apk",
            "https://downloads.example/packages/app-release.apk"
    );
}
