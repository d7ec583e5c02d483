/*
 * An RxJava consumer that casts each emitted item to Application and hands it to the initializer's
 * doInitSdk. An item of any other type throws ClassCastException out of accept, which RxJava turns
 * into an error for the stream.
 */
package com.ss.android.ugc.live.app.mainprocess;

import android.app.Application;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ApplicationConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final MainProcessInitializer presenter;

    ApplicationConsumer(MainProcessInitializer mainProcessInitializer) {
        this.presenter = mainProcessInitializer;
    }

    @Override
    public void accept(Object application) throws Exception {
        if (MossProxy.iS(new Object[]{application}, this, changeQuickRedirect, false, 4116, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{application}, this, changeQuickRedirect, false, 4116, new Class[]{Object.class}, Void.TYPE);
        } else {
            // doInitSdk runs on whichever thread delivers the item; this class does not switch
            // threads.
            this.presenter.doInitSdk((Application) application);
        }
    }
}
