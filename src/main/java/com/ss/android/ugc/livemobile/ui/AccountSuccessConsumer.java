/*
 * Stateless singleton RxJava consumer, shared through INSTANCE because the constructor is private,
 * that casts each emitted value to SendCodeResult and passes it to the static
 * BindPhoneFragment.onUserLoaded.
 */
package com.ss.android.ugc.livemobile.ui;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.account.ApiResponse.SendCodeResult;

import io.reactivex.functions.Consumer;

public final class AccountSuccessConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new AccountSuccessConsumer();

    private AccountSuccessConsumer() {
    }

    @Override
    public void accept(Object sendCodeResult) {
        // When MossProxy.iS returns true, the same arguments go to MossProxy.aD and the fragment
        // is not called.
        if (MossProxy.iS(new Object[]{sendCodeResult}, this, changeQuickRedirect, false, 14487, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{sendCodeResult}, this, changeQuickRedirect, false, 14487, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value of any other type fails this cast with ClassCastException before the
            // fragment is reached.
            BindPhoneFragment.onUserLoaded((SendCodeResult) sendCodeResult);
        }
    }
}
