/*
 * Passes each String emitted by a stream to onPrivacyRefresh on the FindByContactsBlock given at
 * construction.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class FindByContactsStringConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    private final FindByContactsBlock block;

    FindByContactsStringConsumer(FindByContactsBlock findByContactsBlock) {
        this.block = findByContactsBlock;
    }

    @Override
    public void accept(Object value) {
        // A true result from MossProxy.iS sends the call to MossProxy.aD, and onPrivacyRefresh
        // does not run.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 10138, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 10138, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Non-String values throw ClassCastException; null passes the cast.
            this.block.onPrivacyRefresh((String) value);
        }
    }
}
