/*
 * RxJava Consumer tied to a single TaskScheduler. It casts each received value to JSONObject and
 * passes it to onSettingsLoaded, unless the MossProxy check takes the call first.
 */
package com.ss.android.ugc.live.app.initialization;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import org.json.JSONObject;

import io.reactivex.functions.Consumer;

public final class SettingsJsonConsumer implements Consumer<Object> {

    public static IMoss changeQuickRedirect;
    private final TaskScheduler taskScheduler;

    SettingsJsonConsumer(TaskScheduler manager) {
        this.taskScheduler = manager;
    }

    @Override
    public void accept(Object settings) {
        if (MossProxy.iS(new Object[]{settings}, this, changeQuickRedirect, false, 3903, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{settings}, this, changeQuickRedirect, false, 3903, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is neither a JSONObject nor null makes this cast throw
            // ClassCastException before the scheduler is reached.
            this.taskScheduler.onSettingsLoaded((JSONObject) settings);
        }
    }
}
