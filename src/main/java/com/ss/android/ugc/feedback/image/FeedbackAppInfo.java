package com.ss.android.ugc.feedback.image;

/**
 * The app name that the feedback screens show, set by the feedback service.
 */
public class FeedbackAppInfo {
    private static String appName;

    public static void setAppName(String name) {
        appName = name;
    }

    public static String getAppName() {
        return appName;
    }
}
