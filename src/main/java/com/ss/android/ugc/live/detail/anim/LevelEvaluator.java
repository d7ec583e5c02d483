/*
 * Produces a level that rises from 0 to maxValue, holds, falls back to 0 and rests, twice over on
 * KeyframeEvaluator's timeline. Every rise and fall lasts 0.8 time units, so one slope, scale,
 * serves them all.
 */
package com.ss.android.ugc.live.detail.anim;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class LevelEvaluator extends KeyframeEvaluator {
    public static IMoss changeQuickRedirect;
    private int maxValue;
    private float range;
    private float scale;
    /**
     * Last computed level, returned unchanged for any time at or past keyTime10, where no branch
     * matches; 0 before the first match.
     */
    private float value;

    public LevelEvaluator(int maxValue) {
        super();
        this.maxValue = maxValue;
        // range = keyTime1 - keyTime0 = 0.8; with maxValue 100, scale = 100 / 0.8 = 125 per time
        // unit, and maxValue 0 keeps the level at 0.
        this.range = this.keyTime1 - this.keyTime0;
        this.scale = (((float) this.maxValue)) / this.range;
    }

    public Float evaluate(float fraction, Float startValue, Float endValue) {
        if(!MossProxy.iS(new Object[]{Float.valueOf(fraction), startValue, endValue}, ((Object) this), LevelEvaluator.changeQuickRedirect, false, 5395, new Class[]{Float.TYPE, Float.class, Float.class}, Float.class)) {
            float time = (endValue.floatValue() - startValue.floatValue()) * fraction;
            if(time <= this.keyTime0) {
                this.value = 0f;
            }
            else if(time < this.keyTime1) {
                // First rise: at time 0.65 with maxValue 100, value = (0.65 - 0.25) * 125 = 50.
                this.value = (time - this.keyTime0) * this.scale;
            }
            else if(time < this.keyTime2) {
                this.value = ((float) this.maxValue);
            }
            else if(time < this.keyTime3) {
                this.value = ((float) this.maxValue);
            }
            else if(time < this.keyTime4) {
                // Fall from keyTime3, about 2.05, reaching 0 near keyTime4 because that segment is
                // also 0.8 long.
                this.value = ((float) this.maxValue) - (time - this.keyTime3) * this.scale;
            }
            else if(time < this.keyTime5) {
                this.value = 0f;
            }
            else if(time < this.keyTime6) {
                this.value = 0f;
            }
            else if(time < this.keyTime7) {
                this.value = (time - this.keyTime6) * this.scale;
            }
            else if(time < this.keyTime8) {
                this.value = ((float) this.maxValue);
            }
            else if(time < this.keyTime9) {
                this.value = ((float) this.maxValue);
            }
            else if(time < this.keyTime10) {
                this.value = ((float) this.maxValue) - (time - this.keyTime9) * this.scale;
            }

            return Float.valueOf(this.value);
        }

        return (Float) MossProxy.aD(new Object[]{Float.valueOf(fraction), startValue, endValue}, ((Object) this), LevelEvaluator.changeQuickRedirect, false, 5395, new Class[]{Float.TYPE, Float.class, Float.class}, Float.class);
    }
}
