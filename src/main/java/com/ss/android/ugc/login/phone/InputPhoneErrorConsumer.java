/*
 * Error counterpart of InputPhoneConsumer: it passes the captured phone number and the stream's
 * Throwable to FullScreenMobileInputFragment.onSendCodeError, unless MossProxy diverts the call.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class InputPhoneErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final String phone;
    private final FullScreenMobileInputFragment fragment;

    InputPhoneErrorConsumer(FullScreenMobileInputFragment fullScreenMobileInputFragment, String phone) {
        this.fragment = fullScreenMobileInputFragment;
        this.phone = phone;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 14846, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 14846, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The number is the one captured at construction, not whatever the field holds when
            // the error arrives.
            this.fragment.onSendCodeError(this.phone, (Throwable) throwable);
        }
    }
}
