package com.ss.android.ugc.core.depend.feedback;

import android.content.Context;

import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.ugc.core.api.AppConfig3;

/**
 * Contract for feedback features: showing a new-feedback alert from an AppConfig3, setting the app
 * name, opening the feedback screen, testing an object with isReceiveNewFeedback, and a needNotify
 * call that takes a context, a key and a WeakHandler.
 */
public interface FeedbackService {

    void showNewFeedbackAlert(Context context, AppConfig3 config);

    void setAppName(String appName);

    boolean isReceiveNewFeedback(Object obj);

    void startFeedbackActivity(Context context);

    void needNotify(Context context, String key, WeakHandler weakHandler);
}
