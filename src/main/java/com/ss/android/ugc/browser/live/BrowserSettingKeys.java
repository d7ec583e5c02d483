package com.ss.android.ugc.browser.live;

import com.ss.android.ugc.core.settings.SettingKey;

/**
 * Server settings of the in-app browser.
 */
public interface BrowserSettingKeys {
    /**
     * The page that the ad-cooperation entry opens.
     */
    SettingKey<String> AD_COOPERATION_LINK = new SettingKey<>("ad_cooperation_link", "", "广告合作链接");
}
