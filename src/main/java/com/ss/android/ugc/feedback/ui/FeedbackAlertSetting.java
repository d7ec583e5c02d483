/*
 * Implements FeedbackAlertConfig with fixed behavior: the alert is always reported as hidden, and
 * setting it has no effect.
 */
package com.ss.android.ugc.feedback.ui;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.core.depend.feedback.FeedbackAlertConfig;

public class FeedbackAlertSetting implements FeedbackAlertConfig {

  public static IMoss changeQuickRedirect;

  @Override
  public boolean getShowFeedbackAlert() {
    return false;
  }

  @Override
  public void setShowFeedbackAlert(boolean showAlert) {

  }
}
