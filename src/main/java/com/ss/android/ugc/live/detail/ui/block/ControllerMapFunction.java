/*
 * Mapping step bound to a DetailPlayerControllerBlock that turns each emitted Long into whatever
 * getCurrentPlayTime returns for it. When the MossProxy check returns true, the object from
 * MossProxy.aD is emitted instead, uncast.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

public final class ControllerMapFunction implements Function {
    public static IMoss changeQuickRedirect;
    private final DetailPlayerControllerBlock controllerBlock;

    ControllerMapFunction(DetailPlayerControllerBlock controllerBlock) {
        this.controllerBlock = controllerBlock;
    }

    @Override
    public Object apply(Object t) {
        if (!MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 6226, new Class[]{Object.class}, Object.class)) {
            // An input that is not a Long fails this cast with ClassCastException.
            return this.controllerBlock.getCurrentPlayTime((Long) t);
        }
        return MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 6226, new Class[]{Object.class}, Object.class);
    }
}
