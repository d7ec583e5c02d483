/*
 * RxJava Consumer bound to one TaskScheduler. It forwards each received value, cast to JSONObject,
 * to onTtSettingsLoaded, unless the MossProxy check routes the call elsewhere.
 */
package com.ss.android.ugc.live.app.initialization;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import org.json.JSONObject;

import io.reactivex.functions.Consumer;

public final class ReportJsonConsumer implements Consumer<Object> {

    public static IMoss changeQuickRedirect;
    /**
     * Set once at construction. The constructor is package-private, so only code in this package
     * can create these consumers.
     */
    private final TaskScheduler taskScheduler;

    ReportJsonConsumer(TaskScheduler manager) {
        this.taskScheduler = manager;
    }

    @Override
    public void accept(Object settings) {
        if (MossProxy.iS(new Object[]{settings}, this, changeQuickRedirect, false, 3904, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{settings}, this, changeQuickRedirect, false, 3904, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.taskScheduler.onTtSettingsLoaded((JSONObject) settings);
        }
    }
}
