package com.ss.android.ugc.live.report;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;

/**
 * Passes each event to ReportActivity.putCommentParams. A value that is not a V3Utils.EventBuilder
 * fails the cast with ClassCastException.
 */
public final class V3ResultConsumerA implements ValueAction {
    // Hot-patch hook checked by MossProxy before each method body runs.
    public static IMoss changeQuickRedirect;
    private final ReportActivity activity;

    V3ResultConsumerA(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object event) {
        // When the hook claims this call, the activity is never reached.
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 12372, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 12372, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.activity.putCommentParams((V3Utils.EventBuilder) event);
        }
    }
}
