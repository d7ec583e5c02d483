/*
 * RxJava Function that maps each emitted Long to the result of
 * DetailPlayerBlock.interpolateVolume, using a start volume, end volume and step count fixed at
 * construction.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

public final class PlayerBlockMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final float startVolume;
    private final float endVolume;
    /**
     * Passed unchanged to interpolateVolume; this class itself applies no check for zero or
     * negative counts.
     */
    private final int steps;

    PlayerBlockMapper(float startVolume, float endVolume, int steps) {
        this.startVolume = startVolume;
        this.endVolume = endVolume;
        this.steps = steps;
    }

    @Override
    public Object apply(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6173, new Class[]{Object.class}, Object.class)) {
            return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6173, new Class[]{Object.class}, Object.class);
        }
        // Arguments go in the order start, end, steps, then the emitted value. A null Long passes
        // the cast, and a non-Long throws ClassCastException.
        return DetailPlayerBlock.interpolateVolume(this.startVolume, this.endVolume, this.steps, (Long) value);
    }
}
