/*
 * Carries a successful login from an RxJava stream to PhoneCaptchaFragment.onLoginSuccess by
 * casting the emitted value to User2, unless MossProxy diverts the call.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class CaptchaLoginSuccessConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final PhoneCaptchaFragment captchaFragment;

    CaptchaLoginSuccessConsumer(PhoneCaptchaFragment phoneCaptchaFragment) {
        this.captchaFragment = phoneCaptchaFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object user2) {
        if (MossProxy.iS(new Object[]{user2}, this, changeQuickRedirect, false, 14861, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user2}, this, changeQuickRedirect, false, 14861, new Class[]{Object.class}, Void.TYPE);
        } else {
            // onLoginSuccess then chooses between the edit-profile step and completing login, and
            // logs the success events.
            this.captchaFragment.onLoginSuccess((User2) user2);
        }
    }
}
