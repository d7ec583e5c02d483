/*
 * Declares three typed SettingKey constants for login; each pairs a key name with a value type or
 * default and a description.
 */
package com.ss.android.ugc.login;

import com.ss.android.ugc.core.settings.SettingKey;
import com.ss.android.ugc.login.model.LoginPriority;

public interface LoginConfig
{
  /**
   * No default is supplied here; getLoginPlatform checks the value for null and then keeps its
   * built-in lists.
   */
  public static final SettingKey<LoginPriority> LOGIN_PRIORITY = new SettingKey<>("vigo_login_priority", LoginPriority.class, "登录顺序");
  /**
   * Defaults to true; getLoginPlatform reads it to decide whether google replaces a lone facebook
   * entry when package com.facebook.katana is not installed.
   */
  public static final SettingKey<Boolean> REPLACE_FB_BY_GOOGLE = new SettingKey<>("replace_fb_by_google", Boolean.valueOf(true), "未安装fb时，若fb在第一位，则使用google替代fb");
  public static final SettingKey<Boolean> FACEBOOK_FRIEND_AUTH = new SettingKey<>("facebook_friends_authority", Boolean.valueOf(false), "facebook 是否打开好友授权");
}
