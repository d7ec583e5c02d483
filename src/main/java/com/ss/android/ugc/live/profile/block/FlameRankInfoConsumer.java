/*
 * Forwards each emitted value, cast to User2, to the static
 * UserProfileFlameRankinfoBlock.onUserChanged; since no block instance is involved, the consumer
 * keeps no per-instance state.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class FlameRankInfoConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * One shared instance serves every subscription, which the private constructor enforces and
     * the stateless body allows.
     */
    static final Consumer INSTANCE = new FlameRankInfoConsumer();

    private FlameRankInfoConsumer() {
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 11492, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 11492, new Class[]{Object.class}, Void.TYPE);
        } else {
            UserProfileFlameRankinfoBlock.onUserChanged((User2)value);
        }

    }
}
