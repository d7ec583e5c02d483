/*
 * Holds no state, so one shared INSTANCE serves every subscriber that wants values dropped; the
 * private constructor prevents any further instances.
 */
package com.ss.android.ugc.live.profile.userprofilev2.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

// Consumer that ignores whatever it receives.
public final class LocationBlockNoopConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new LocationBlockNoopConsumer();

    private LocationBlockNoopConsumer() {
    }

    @Override
    public void accept(Object value) {
    }
}
