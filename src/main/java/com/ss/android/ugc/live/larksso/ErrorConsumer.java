/*
 * Error end of the GET stream built in LarkSsoNetwork.doHttpGet. It takes the Throwable RxJava
 * delivers and passes it, with the caller's ResultCallback, to LarkSsoNetwork.notifyFailure, which
 * answers the callback with an empty string.
 */
package com.ss.android.ugc.live.larksso;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.sso.lark.LarkSSODepend.ResultCallback;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final ResultCallback callback;

    ErrorConsumer(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object throwable) {
        // When this MossProxy check matches, the call goes to MossProxy and the failure callback
        // below is not reached.
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 9334, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 9334, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast holds because RxJava's error channel carries only Throwables.
            LarkSsoNetwork.notifyFailure(this.callback, (Throwable) throwable);
        }
    }
}
