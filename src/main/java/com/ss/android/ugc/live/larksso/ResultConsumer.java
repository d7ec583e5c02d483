/*
 * Success end of the GET stream in LarkSsoNetwork.doHttpGet. It forwards each emitted response
 * body to the library's ResultCallback on the io thread the request ran on.
 */
package com.ss.android.ugc.live.larksso;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.sso.lark.LarkSSODepend.ResultCallback;

import io.reactivex.functions.Consumer;

public final class ResultConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final ResultCallback callback;

    private ResultConsumer(ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Factory used by doHttpGet in place of the private constructor; each call returns a new
     * consumer bound to the given callback.
     */
    static Consumer of(ResultCallback callback) {
        if (MossProxy.iS(new Object[]{callback}, null, changeQuickRedirect, true, 9332, new Class[]{ResultCallback.class}, Consumer.class)) {
            return (Consumer) MossProxy.aD(new Object[]{callback}, null, changeQuickRedirect, true, 9332, new Class[]{ResultCallback.class}, Consumer.class);
        }
        return new ResultConsumer(callback);
    }

    @Override
    public void accept(Object content) {
        if (MossProxy.iS(new Object[]{content}, this, changeQuickRedirect, false, 9333, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{content}, this, changeQuickRedirect, false, 9333, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The stream emits only Strings from performGet, so the cast holds.
            this.callback.onResult((String) content);
        }
    }
}
