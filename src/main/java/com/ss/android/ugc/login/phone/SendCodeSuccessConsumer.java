/*
 * Consumer that casts each value to SendCodeResult and forwards it to the captcha fragment's
 * onVerifyResult; it holds one fragment reference and does no work itself, and a MossProxy
 * redirect replaces the call.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.account.ApiResponse.SendCodeResult;

import io.reactivex.functions.Consumer;

public final class SendCodeSuccessConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final FullScreenMobileBaseCaptchaFragment fragment;

    SendCodeSuccessConsumer(FullScreenMobileBaseCaptchaFragment fullScreenMobileBaseCaptchaFragment) {
        this.fragment = fullScreenMobileBaseCaptchaFragment;
    }

    @Override
    public void accept(Object sendCodeResult) {
        if (MossProxy.iS(new Object[]{sendCodeResult}, this, changeQuickRedirect, false, 14778, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{sendCodeResult}, this, changeQuickRedirect, false, 14778, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Values of another type fail here with ClassCastException, inside the subscriber rather
        // than in the fragment.
        this.fragment.onVerifyResult((SendCodeResult) sendCodeResult);
    }
}
