/*
 * Forwards each emitted fragment-primary value, cast and unboxed to a boolean, to
 * updateTrackBinding on the AdVideoTrackingBlock passed in at construction.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class FragmentPrimaryConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    private final AdVideoTrackingBlock owner;

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 3465, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 3465, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.owner.updateTrackBinding(((Boolean) value).booleanValue());
        }
    }

    /**
     * Package-private, so only code in this package can bind a consumer to its owning block.
     */
    FragmentPrimaryConsumer(AdVideoTrackingBlock adVideoTrackingBlock) {
        this.owner = adVideoTrackingBlock;
    }
}
