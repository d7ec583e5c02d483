package com.ss.android.ugc.push;

import com.ss.android.ugc.core.settings.SettingKey;

/**
 * Server settings read when a push notification is built.
 */
public interface PushConfigKey {
    SettingKey<Integer> PUSH_NOTIFICATION_FULL_SCREEN = new SettingKey<>("push_notification_full_screen", Integer.valueOf(0), "push通知是否全屏显示");
    SettingKey<Integer> PUSH_NOTIFICATION_PRIORITY = new SettingKey<>("push_notification_priority", Integer.valueOf(0), "push通知优先级");
}
