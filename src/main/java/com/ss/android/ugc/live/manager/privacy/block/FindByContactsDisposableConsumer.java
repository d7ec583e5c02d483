/*
 * Hands each Disposable it receives to its FindByContactsBlock through addSubscription, so the
 * block can track the subscription that produced it.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class FindByContactsDisposableConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    private final FindByContactsBlock block;

    FindByContactsDisposableConsumer(FindByContactsBlock findByContactsBlock) {
        this.block = findByContactsBlock;
    }

    @Override
    public void accept(Object disposable) {
        // If MossProxy.iS returns true, MossProxy.aD takes the call and addSubscription is
        // skipped.
        if (MossProxy.iS(new Object[]{disposable}, this, changeQuickRedirect, false, 10137, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{disposable}, this, changeQuickRedirect, false, 10137, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is not a Disposable throws ClassCastException.
            this.block.addSubscription((Disposable) disposable);
        }
    }
}
