/*
 * RxJava success consumer for one captcha fragment: each emitted value is cast to User2 and passed
 * to onLoginSuccess, unless MossProxy redirects the call.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class LoginSuccessConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final FullScreenMobileBaseCaptchaFragment fragment;

    LoginSuccessConsumer(FullScreenMobileBaseCaptchaFragment fullScreenMobileBaseCaptchaFragment) {
        this.fragment = fullScreenMobileBaseCaptchaFragment;
    }

    @Override
    public void accept(Object user2) {
        if (MossProxy.iS(new Object[]{user2}, this, changeQuickRedirect, false, 14771, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user2}, this, changeQuickRedirect, false, 14771, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A stream that emits anything other than a User2 throws ClassCastException at this cast,
        // inside the subscriber rather than in the fragment.
        this.fragment.onLoginSuccess((User2) user2);
    }
}
