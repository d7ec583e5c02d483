package com.ss.android.ugc.live.profile.userprofilev2.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

// Consumer that ignores whatever it receives; used to swallow errors of the user id stream.
public final class PagerTabUserIdNoopConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * Stateless; the private constructor keeps this shared instance the only one.
     */
    static final Consumer INSTANCE = new PagerTabUserIdNoopConsumer();

    private PagerTabUserIdNoopConsumer() {
    }

    @Override
    public void accept(Object value) {
    }
}
