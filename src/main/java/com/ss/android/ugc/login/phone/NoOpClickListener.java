/*
 * Routes clicks to a static method of the captcha fragment class, passing only the clicked view;
 * because no fragment reference is kept, a single instance can be attached to views of any
 * fragment. A MossProxy redirect replaces that call.
 */
package com.ss.android.ugc.login.phone;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Stateless shared listener: the constructor is private, so use INSTANCE. Clicks go to
 * onPasswordMenuClick.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    static final View.OnClickListener INSTANCE = new NoOpClickListener();

    private NoOpClickListener() {
    }

    @Override
    public void onClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 14773, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 14773, new Class[]{View.class}, Void.TYPE);
            return;
        }
        FullScreenMobileBaseCaptchaFragment.onPasswordMenuClick(view);
    }
}
