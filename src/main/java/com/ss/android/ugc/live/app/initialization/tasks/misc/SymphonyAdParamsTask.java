/*
 * Background startup task that stores two ad-tracking values in shared preferences. The
 * advertising id from AdChoiceUtils goes under symphony_gaid, and a tracking user agent from
 * NetworkUtils2 goes under symphony_ua. execute writes them in that order with the context given
 * to the constructor. Each write has its own MossProxy check, which can divert it separately.
 */
package com.ss.android.ugc.live.app.initialization.tasks.misc;

import android.content.Context;

import com.bytedance.ies.utility.SharedPrefHelper;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.ad.event.AdChoiceUtils;
import com.ss.android.ugc.core.network.util.NetworkUtils2;

public class SymphonyAdParamsTask extends BackgroundTask {
    public static IMoss changeQuickRedirect;
    private Context context;

    @Override
    public String getTaskName() {
        // The reported name differs from the class name.
        return "SymphonyAdParamsUpdateTask";
    }

    @Override
    public void execute() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3986, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3986, new Class[0], Void.TYPE);
            return;
        }
        saveGaid(this.context);
        saveUserAgent(this.context);
    }

    public SymphonyAdParamsTask(Context context) {
        this.context = context;
    }

    private void saveGaid(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 3987, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 3987, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // An exception while fetching the gaid propagates out of execute, so the user agent is
        // then not saved either.
        SharedPrefHelper.from(context).putEnd("symphony_gaid", AdChoiceUtils.getGaid(context));
    }

    private void saveUserAgent(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 3988, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 3988, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // Overwrites any value stored by an earlier run.
        SharedPrefHelper.from(context).putEnd("symphony_ua", NetworkUtils2.generateTrackingUserAgent(context));
    }
}
