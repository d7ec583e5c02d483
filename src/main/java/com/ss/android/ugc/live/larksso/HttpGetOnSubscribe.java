/*
 * Source of the Observable that LarkSsoNetwork.doHttpGet subscribes on the io scheduler. Each
 * subscription runs one blocking GET of the stored URL through LarkSsoNetwork.performGet, which
 * emits the response body as a single String.
 */
package com.ss.android.ugc.live.larksso;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.http.legacy.client.HttpResponseException;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class HttpGetOnSubscribe implements ObservableOnSubscribe<String> {
    public static IMoss changeQuickRedirect;
    private final String url;

    HttpGetOnSubscribe(String url) {
        this.url = url;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws HttpResponseException {
        if (MossProxy.iS(new Object[]{emitter}, this, changeQuickRedirect, false, 9331, new Class[]{ObservableEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{emitter}, this, changeQuickRedirect, false, 9331, new Class[]{ObservableEmitter.class}, Void.TYPE);
        } else {
            // An HttpResponseException thrown here is caught by Observable.create and sent to the
            // subscriber's error consumer rather than to the caller.
            LarkSsoNetwork.performGet(this.url, emitter);
        }
    }
}
