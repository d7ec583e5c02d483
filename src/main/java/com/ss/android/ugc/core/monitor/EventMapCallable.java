/*
 * Adapts an EventBuilder to Callable so that EventBuilder.send can pass it to
 * Observable.fromCallable. call returns the builder's own params map, not a copy, when the io
 * thread runs it.
 */
package com.ss.android.ugc.core.monitor;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Map;
import java.util.concurrent.Callable;

public final class EventMapCallable implements Callable<Map<String, String>> {
    public static IMoss changeQuickRedirect;

    private final EventBuilder builder;

    EventMapCallable(EventBuilder builder) {
        this.builder = builder;
    }

    @Override
    public Map<String, String> call() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1405, new Class[0], Object.class)) {
            return (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1405, new Class[0], Object.class);
        }

        return builder.getParams();
    }
}
