/*
 * Singleton RxJava error callback for the estr fetch in AntiSpamClient.getEstrFromAPI. It passes
 * each Throwable to AntiSpamClient.onEstrFetchError, which reports only Exception subclasses to
 * Anticheat.
 */
package com.ss.android.ugc.antispam;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new ErrorConsumer();

    private ErrorConsumer() {
    }

    @Override
    public void accept(Object throwable) {
        if (!MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 50, new Class[]{Object.class}, Void.TYPE)) {
            // RxJava hands the error callback a Throwable, so this cast matches what it receives.
            AntiSpamClient.onEstrFetchError((Throwable) throwable);
        } else {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 50, new Class[]{Object.class}, Void.TYPE);
        }
    }
}
