/*
 * Passes a successful getAppUpdateInfo task, started by startCheckAppUpdateInfo, to onUpdateInfo,
 * which copies its fields into a state tagged 2.
 */
package com.ss.android.ugc.live.inappupdate;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.android.play.core.tasks.OnSuccessListener;

public final class UpdateInfoSuccessListener
        implements OnSuccessListener {
    public static IMoss changeQuickRedirect;
    private final AppUpdateManager owner;

    UpdateInfoSuccessListener(
            AppUpdateManager aUM) {
        super();
        this.owner = aUM;
    }

    @Override
    public void onSuccess(Object event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 9261, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 9261, new Class[]{Object.class}, Void.TYPE);
        } else {

            // The result is cast to Play Core's AppUpdateInfo; a result of another type would
            // throw ClassCastException before any state is built.
            this.owner.onUpdateInfo((com.google.android.play.core.b.AppUpdateInfo) event);
        }
    }
}
