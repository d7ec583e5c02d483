/*
 * Each getter reads the key again on every call, so a value stored from the server shows on the
 * next read with no caching here.
 */
package com.ss.android.ugc.core.settings;

/**
 * The texts and images that the login prompt shows, sent by the server; empty means the screen's
 * own default.
 */
public class LoginPromptSettings {
    /**
     * Every key here defaults to "", so a screen can test for an empty string to fall back to its
     * built-in text or image.
     */
    public static final SettingKey<String> LOGIN_PROMPT_DEFAULT = new SettingKey<>("login_prompt_default", "", "登录弹窗默认文案");

    public static final SettingKey<String> LOGIN_IMAGE_DEFAULT = new SettingKey<>("login_image_default", "", "登录弹窗默认图片");

    public static final SettingKey<String> LOGIN_PROMPT_HOME_UPPER_RIGHT = new SettingKey<>("login_prompt_home_upper_right", "", "首页右上角登录弹窗文案");

    public static final SettingKey<String> LOGIN_IMAGE_HOME_UPPER_RIGHT = new SettingKey<>("login_image_home_upper_right", "", "首页右上角登录弹窗图片");

    /**
     * Returns "" when the server sent nothing under this name or its value does not convert.
     */
    public static String getLoginPromptDefault() {
        return LOGIN_PROMPT_DEFAULT.getValue();
    }

    public static String getLoginImageDefault() {
        return LOGIN_IMAGE_DEFAULT.getValue();
    }

    public static String getLoginPromptForHomeUpperRight() {
        return LOGIN_PROMPT_HOME_UPPER_RIGHT.getValue();
    }

    public static String getLoginImageForHomeUpperRight() {
        return LOGIN_IMAGE_HOME_UPPER_RIGHT.getValue();
    }
}
