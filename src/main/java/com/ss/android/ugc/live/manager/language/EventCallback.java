/*
 * Adapts a ValueAction callback to LanguageSettingActivity. Each call casts its argument to a
 * V3Utils.EventBuilder and hands it to the activity's applyEnterFrom, unless MossProxy takes the
 * call over first.
 */
package com.ss.android.ugc.live.manager.language;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;

/**
 * Passes an event builder to the activity.
 */
public final class EventCallback implements ValueAction {

    public static IMoss changeQuickRedirect;
    private final LanguageSettingActivity activity;

     EventCallback(LanguageSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object builder) {
        if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 10012, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 10012, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The cast throws ClassCastException if a caller passes anything other than an
        // EventBuilder.
        activity.applyEnterFrom((V3Utils.EventBuilder) builder);
    }
}
