/*
 * Declares keys only; each value comes from SettingKey.getValue, which returns the server's value
 * under the name or else the default given here.
 */
package com.ss.android.ugc.core.settings;

import com.ss.android.ugc.core.model.account.CountryInfo;

import java.util.List;

/**
 * Settings of the shared parts of the app, sent by the server.
 */
public interface AppSettings {
    /**
     * Built from a class, so the default is null and getValue returns null until the server sends
     * the list.
     */
    SettingKey<CountryInfo[]> COUNTRY_CODE_LIST = new SettingKey<CountryInfo[]>("country_code_list", CountryInfo[].class, "登录时可选的国家区号列表");

    SettingKey<String[]> VIGO_EMOJI_INFO = new SettingKey<String[]>("vigo_emoji_info", String[].class, "表情面板的表情数据");

    SettingKey<Boolean> LIFT_CHAT_RESTRICTION = new SettingKey<>("lift_chat_restriction", false, "解除私信限制");

    SettingKey<String> TRACKING_CUSTOM_UA = new SettingKey<>("tracking_custom_ua", "", "广告监测上报的自定义 UA");

    SettingKey<String> SHARE_DESC_SUFFIX = new SettingKey<>("share_desc_suffix", "", "分享文案的后缀");

    SettingKey<String> SHARE_DESC_SUFFIX_URL = new SettingKey<>("share_desc_suffix_url", "", "分享文案后缀中的链接");

    SettingKey<Boolean> ENABLE_MULTI_PROCESS_WEBVIEW_HOOK = new SettingKey<>("enable_multi_process_webview_hook", false, "多进程 WebView 数据目录修复");

    SettingKey<Boolean> ENABLE_CLIPBOARD = new SettingKey<>("enable_clipboard", true, "是否允许读取剪贴板");

    /**
     * The raw List type leaves element types to Gson, so a JSON array of strings comes back as a
     * list of strings.
     */
    SettingKey<List<String>> APP_LINK_BLACK_LIST = new SettingKey<List<String>>("app_link_black_list", List.class, "链接不交给这些包名的应用打开");
}
