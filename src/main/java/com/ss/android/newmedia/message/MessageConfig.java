package com.ss.android.newmedia.message;

/**
 * The app's push message configuration, handed to PushManager2.init.
 */
public interface MessageConfig {
}
