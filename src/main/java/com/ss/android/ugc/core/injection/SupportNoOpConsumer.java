/*
 * Singleton RxJava Consumer with an empty accept. UserAwareSupportFragment passes it as the error
 * callback of its user-state subscription, so errors end that subscription without being rethrown.
 */
package com.ss.android.ugc.core.injection;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

// Ignores errors from the user state stream.
public final class SupportNoOpConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer noOpConsumer = new SupportNoOpConsumer();

    @Override
    public void accept(Object obj) {
    }

    private SupportNoOpConsumer() {
    }
}
