/*
 * RxJava consumer that casts each emitted value to Long and hands it to onPagerSlide of the
 * DetailVideoBlock given at construction.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import io.reactivex.functions.Consumer;

public final class DetailLongConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    private final DetailVideoBlock owner;

    DetailLongConsumer(DetailVideoBlock owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        // If MossProxy.iS returns true, the value goes to MossProxy.aD and onPagerSlide is
        // skipped.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6277, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6277, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.owner.onPagerSlide((Long)value);
        }
    }
}
