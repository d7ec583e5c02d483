/*
 * Click listener for one platform item view; it holds that item's platform and priority and, on
 * click, hands them with the clicked view to the owning BasePlatformView through dispatchClick.
 */
package com.ss.android.ugc.login.ui.widget;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.login.model.LoginPlatform;
import com.ss.android.ugc.login.model.PlatformPriority;

public final class PlatformClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;

    private final LoginPlatform platform;

    private final BasePlatformView owner;

    private final PlatformPriority priority;

    PlatformClickListener(BasePlatformView owner, LoginPlatform platform, PlatformPriority priority) {
        this.owner = owner;
        this.platform = platform;
        this.priority = priority;
    }

    @Override
    public void onClick(View v) {
        // When MossProxy redirects the call, aD handles it and dispatchClick is not reached.
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 15049, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 15049, new Class[]{View.class}, Void.TYPE);
        } else {
            owner.dispatchClick(platform, priority, v);
        }
    }
}
