/*
 * RxJava consumer that passes each emitted value to onPlayerPause of the DetailVideoBlock given at
 * construction without casting it, so any value type is accepted here.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import io.reactivex.functions.Consumer;

public final class DetailObjectConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    private final DetailVideoBlock owner;

    DetailObjectConsumer(DetailVideoBlock owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        // A true result from MossProxy.iS sends the value to MossProxy.aD instead.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6278, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6278, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.owner.onPlayerPause(value);
        }
    }
}
