/*
 * On each subscription, this passes the stored Application and the subscriber's emitter to
 * initInBackground. Which items are emitted, and when the stream completes or fails, is left
 * entirely to that method. Subscribing twice calls initInBackground twice.
 */
package com.ss.android.ugc.live.app.mainprocess;

import android.app.Application;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class ApplicationSubscriber implements ObservableOnSubscribe {
    public static IMoss changeQuickRedirect;
    private final Application application;
    private final MainProcessInitializer presenter;

    ApplicationSubscriber(MainProcessInitializer mainProcessInitializer, Application application) {
        this.presenter = mainProcessInitializer;
        this.application = application;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        if (MossProxy.iS(new Object[]{emitter}, this, changeQuickRedirect, false, 4110, new Class[]{ObservableEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{emitter}, this, changeQuickRedirect, false, 4110, new Class[]{ObservableEmitter.class}, Void.TYPE);
        } else {
            // The emitter is handed on as is, so initInBackground is the only place that signals
            // this stream.
            this.presenter.initInBackground(this.application, emitter);
        }
    }
}
