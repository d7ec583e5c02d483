/*
 * Supplies the feedback alert configuration and the feedback service that the factories in this
 * package hand out. Each method builds a new default object, unless MossProxy reports an active
 * patch redirect for it, in which case the patched result is returned instead.
 */
package com.ss.android.ugc.live.daggerproxy.feedback;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.feedback.FeedbackAlertConfig;
import com.ss.android.ugc.core.depend.feedback.FeedbackService;
import com.ss.android.ugc.feedback.alert.FeedbackServiceImpl;
import com.ss.android.ugc.feedback.ui.FeedbackAlertSetting;

public class FeedbackModule {
    // Set by the hotfix framework; when a patch is installed, MossProxy redirects the calls below.
    public static IMoss changeQuickRedirect;

    /**
     * Returns a new FeedbackAlertSetting on each unpatched call. FeedbackSettingsFactory passes
     * the result through Preconditions.checkNotNull, so a patched version returning null makes
     * that factory throw NullPointerException.
     */
    public FeedbackAlertConfig provideFeedbackSettings() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4819, new Class[0], FeedbackAlertConfig.class) ? (FeedbackAlertConfig) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4819, new Class[0], FeedbackAlertConfig.class) : new FeedbackAlertSetting();
    }

    /**
     * Creates a new FeedbackServiceImpl on every unpatched call and caches nothing, so any sharing
     * of one instance has to come from the caller.
     */
    public FeedbackService provideFeedBackService() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4820, new Class[0], FeedbackService.class) ? (FeedbackService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4820, new Class[0], FeedbackService.class) : new FeedbackServiceImpl();
    }
}
