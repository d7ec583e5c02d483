/*
 * RxJava Consumer that delivers each emitted User2 to onUserUpdated on its
 * UserProfileAboutRecBlock.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class UserProfileAboutRecEventConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final UserProfileAboutRecBlock block;

    /**
     * The block is stored once and every value goes to it.
     */
    UserProfileAboutRecEventConsumer(UserProfileAboutRecBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        // A registered Moss patch takes over the call when present.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 11431, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 11431, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Values that are not User2 throw ClassCastException before onUserUpdated is called.
            this.block.onUserUpdated((User2) value);
        }
    }
}
