/*
 * One eagerly built instance holds the new-reply flag and the time of the last full fetch in plain
 * fields, so both start over as false and 0 when the process restarts. The night filter and the
 * app id are static or derived values that any caller can read.
 */
package com.ss.android.ugc.feedback.image;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.ss.android.ugc.core.api.AppConfig2;

/**
 * Process-wide feedback state: whether a new reply came in, and when the whole conversation was
 * last fetched.
 */
public class FeedbackManager {
    private static final FeedbackManager INSTANCE = new FeedbackManager();
    /**
     * MULTIPLY with opaque mid gray keeps alpha and scales each color channel by about half, so a
     * white pixel comes out near 0x808080 and black stays black.
     */
    private static final ColorFilter NIGHT_COLOR_FILTER = new PorterDuffColorFilter(0xFF808080, PorterDuff.Mode.MULTIPLY);

    private boolean hasNewFeedback;
    private long lastGetAllFeedbackTime;

    public static FeedbackManager inst() {
        return INSTANCE;
    }

    /**
     * Dims images in night mode.
     */
    public static ColorFilter getNightColorFilter() {
        return NIGHT_COLOR_FILTER;
    }

    public String getAppId() {
        // AppConfig2.AID turned into its decimal text on each call.
        return String.valueOf(AppConfig2.AID);
    }

    public void setHasNewFeedback(boolean hasNewFeedback) {
        this.hasNewFeedback = hasNewFeedback;
    }

    public long getLastGetAllFeedbackTime() {
        return lastGetAllFeedbackTime;
    }

    public void setLastGetAllFeedbackTime(long time, Context context) {
        // Only the time is kept; the context argument is not read here.
        this.lastGetAllFeedbackTime = time;
    }
}
