package com.ss.android.ugc.core.depend.feedback;

/**
 * Holds a single on/off flag for whether the feedback alert is shown.
 */
public interface FeedbackAlertConfig {
    void setShowFeedbackAlert(boolean show);

    boolean getShowFeedbackAlert();
}
