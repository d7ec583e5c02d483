/*
 * Pairs the phone number a code was sent to with the result of the send request. accept casts the
 * emitted value to ApiResponse.SendCodeResult and calls
 * FullScreenMobileInputFragment.onSendCodeSuccess with both.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.account.ApiResponse;

import io.reactivex.functions.Consumer;

public final class InputPhoneConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final String phone;
    private final FullScreenMobileInputFragment fragment;

    InputPhoneConsumer(FullScreenMobileInputFragment fullScreenMobileInputFragment, String phone) {
        this.fragment = fullScreenMobileInputFragment;
        // The number is fixed when the consumer is built, so a later edit in the input field does
        // not change what onSendCodeSuccess receives.
        this.phone = phone;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object result) {
        if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 14845, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 14845, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.fragment.onSendCodeSuccess(this.phone, (ApiResponse.SendCodeResult) result);
        }
    }
}
