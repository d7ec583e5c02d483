/*
 * Routes each value posted to HashTagUnionViewModel's error LiveData to
 * HashTagUnionBlock.onHashTagError, which reports it and closes the page.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class HashTagUnionHashTagErrorObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final HashTagUnionBlock block;

    HashTagUnionHashTagErrorObserver(HashTagUnionBlock block) {
        this.block = block;
    }

    @Override
    public void onChanged(Object throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 9136, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 9136, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The value is cast to Throwable. On every call the block dismisses its loading dialog and
        // finishes.
        this.block.onHashTagError((Throwable) throwable);
    }
}
