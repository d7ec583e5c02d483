/*
 * Supplies the Lark SSO library with its network and environment hooks. doHttpGet runs a GET off
 * the main thread by pairing HttpGetOnSubscribe with ResultConsumer and ErrorConsumer, which call
 * back into performGet and notifyFailure here. The library's ResultCallback receives either the
 * response body or an empty string. The lastSsoTimestamp preference is shared:
 * LarkSsoTimestampSaver writes it and getLastSSOTimestamp reads it.
 */
package com.ss.android.ugc.live.larksso;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.sso.lark.LarkSSODepend;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.http.legacy.client.HttpResponseException;
import com.ss.android.ugc.core.prefs.PrefValue;
import com.ss.android.ugc.live.tools.utils.ChannelUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

public class LarkSsoNetwork extends LarkSSODepend {
    public static IMoss changeQuickRedirect;
    /**
     * Persisted under the key "sso_time"; reads 0 until LarkSsoTimestampSaver first stores a time.
     */
    static final PrefValue<Long> lastSsoTimestamp = new PrefValue("sso_time", Long.valueOf(0));

    @Override
    @SuppressLint({"CheckResult"})
    public void doHttpGet(String url, ResultCallback callback) {
        if (MossProxy.iS(new Object[]{url, callback}, this, changeQuickRedirect, false, 9328, new Class[]{String.class, ResultCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{url, callback}, this, changeQuickRedirect, false, 9328, new Class[]{String.class, ResultCallback.class}, Void.TYPE);
            return;
        }
        // subscribeOn moves the blocking GET to the io pool, and with no observeOn the callback
        // also runs on an io thread. The returned Disposable is dropped, which is what the
        // CheckResult suppression covers.
        Observable.create(new HttpGetOnSubscribe(url)).subscribeOn(Schedulers.io()).subscribe(ResultConsumer.of(callback), new ErrorConsumer(callback));
    }

    @Override
    public boolean skipInIntranet() {
        return true;
    }

    @Override
    public boolean isLocalTest(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 9326, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 9326, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        // The result is exactly ChannelUtils.isOpen().
        if (ChannelUtils.isOpen()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isDebugMode(Context context) {
        return false;
    }

    @Override
    public long getLastSSOTimestamp() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9327, new Class[0], Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9327, new Class[0], Long.TYPE)).longValue();
        }
        // Epoch milliseconds written by LarkSsoTimestampSaver, or 0 when nothing has been saved
        // yet.
        return ((Long) lastSsoTimestamp.getValue()).longValue();
    }

    static final void performGet(String url, ObservableEmitter<String> emitter) throws HttpResponseException {
        if (MossProxy.iS(new Object[]{url, emitter}, null, changeQuickRedirect, true, 9330, new Class[]{String.class, ObservableEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{url, emitter}, null, changeQuickRedirect, true, 9330, new Class[]{String.class, ObservableEmitter.class}, Void.TYPE);
        } else {
            // Blocks the calling thread, which is the io thread in doHttpGet's chain, and emits
            // the returned body as the stream's one value.
            emitter.onNext(NetworkUtils.executeGet(0, 0, url, true, false, null, null, true));
        }
    }

    static final void notifyFailure(ResultCallback callback, Throwable exception) {
        if (MossProxy.iS(new Object[]{callback, exception}, null, changeQuickRedirect, true, 9329, new Class[]{ResultCallback.class, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callback, exception}, null, changeQuickRedirect, true, 9329, new Class[]{ResultCallback.class, Throwable.class}, Void.TYPE);
        } else {
            // Failure goes through the same onResult call as success, with an empty string in
            // place of a body, so the exception itself is not passed on.
            callback.onResult("");
        }
    }
}
