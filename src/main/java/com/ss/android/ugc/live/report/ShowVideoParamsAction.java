/*
 * ValueAction given to the show event's putif for video reports; call casts the incoming value to
 * an EventBuilder and has the activity add video_id to it.
 */
package com.ss.android.ugc.live.report;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;

public final class ShowVideoParamsAction implements ValueAction {
    public static IMoss changeQuickRedirect;
    private final ReportActivity activity;

    ShowVideoParamsAction(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 12369, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 12369, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is not an EventBuilder makes this cast throw.
            this.activity.putVideoIdParam((V3Utils.EventBuilder)value);
        }
    }
}
