/*
 * Adapts a SetClearCacheBlock to a raw Callable so its cache clearing can run wherever a Callable
 * is accepted, returning whatever doClearCache returns.
 */
package com.ss.android.ugc.live.manager.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.concurrent.Callable;

public final class ClearCacheCallable implements Callable {
    public static IMoss changeQuickRedirect;
    private final SetClearCacheBlock block;

    ClearCacheCallable(SetClearCacheBlock setClearCacheBlock) {
        this.block = setClearCacheBlock;
    }

    @Override
    public Object call() {
        // When MossProxy.iS accepts this call, the result of MossProxy.aD is returned and the
        // block's own clearing does not run.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9901, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9901, new Class[0], Object.class);
        }
        return this.block.doClearCache();
    }
}
