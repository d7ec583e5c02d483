/*
 * Click listener that forwards every click, with its view, to the owning SubmitFeedbackActivity's
 * onSubmitClick, after the same redirect guard used across the feedback UI.
 */
package com.ss.android.ugc.feedback.ui;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class SubmitClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;

    private final SubmitFeedbackActivity activity;

    /**
     * Package-private, so it is built within this package; holds the activity for the listener's
     * lifetime.
     */
    SubmitClickListener(SubmitFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 3049, new Class[]{View.class},
                void.class)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 3049, new Class[]{View.class},
                    void.class);
            return;
        }
        activity.onSubmitClick(v);
    }
}
