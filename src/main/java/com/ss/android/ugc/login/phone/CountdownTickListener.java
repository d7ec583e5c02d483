/*
 * Bridges CountDownTicker ticks to the captcha fragment: each tick's remaining milliseconds go
 * straight to updateCountdown, unless MossProxy redirects the call.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.widget.CountDownTicker.TickListener;

public final class CountdownTickListener implements TickListener {
    public static IMoss changeQuickRedirect;
    private final FullScreenMobileBaseCaptchaFragment fragment;

    CountdownTickListener(FullScreenMobileBaseCaptchaFragment fullScreenMobileBaseCaptchaFragment) {
        this.fragment = fullScreenMobileBaseCaptchaFragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The primitive long is boxed into a Long only to fit MossProxy's Object[] argument list,
        // matched against the Long.TYPE signature.
        if (MossProxy.iS(new Object[]{new Long(millisUntilFinished)}, this, changeQuickRedirect, false, 14774, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(millisUntilFinished)}, this, changeQuickRedirect, false, 14774, new Class[]{Long.TYPE}, Void.TYPE);
        } else {
            this.fragment.updateCountdown(millisUntilFinished);
        }
    }
}
