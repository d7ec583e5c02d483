/*
 * Turns animator progress into opacity on KeyframeEvaluator's timeline: fade in, hold, fade out,
 * stay hidden, twice over. Each 0.25-long fade has slope 4, so it spans exactly 0 to 1.
 */
package com.ss.android.ugc.live.detail.anim;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class AlphaEvaluator extends KeyframeEvaluator {
    public static IMoss changeQuickRedirect;
    /**
     * Last computed opacity, kept across calls: a time at or past keyTime10 matches no branch and
     * returns this previous value, 0 before any branch has matched.
     */
    private float alpha;

    public AlphaEvaluator() {
        super();
    }

    public Float evaluate(float fraction, Float startValue, Float endValue) {
        if(!MossProxy.iS(new Object[]{Float.valueOf(fraction), startValue, endValue}, ((Object) this), AlphaEvaluator.changeQuickRedirect, false, 5393, new Class[]{Float.TYPE, Float.class, Float.class}, Float.class)) {
            // Position equals the span endValue minus startValue times fraction, so start 0 and
            // end near 5.95 sweeps the whole timeline; null bounds throw on unboxing.
            float time = (endValue.floatValue() - startValue.floatValue()) * fraction;
            if(time <= this.keyTime0) {
                this.alpha = 4f * time;
            }
            else if(time < this.keyTime1) {
                this.alpha = 1f;
            }
            else if(time < this.keyTime2) {
                // Fade out between keyTime1 and keyTime2, about 1.05 to 1.30: at time 1.15, alpha
                // is 1 - 4 * 0.10 = 0.6.
                this.alpha = 1f - 4f * (time - this.keyTime1);
            }
            else if(time < this.keyTime3) {
                this.alpha = 0f;
            }
            else if(time < this.keyTime4) {
                this.alpha = 0f;
            }
            else if(time < this.keyTime5) {
                this.alpha = 4f * (time - this.keyTime4);
            }
            else if(time < this.keyTime6) {
                this.alpha = 1f;
            }
            else if(time < this.keyTime7) {
                this.alpha = 1f;
            }
            else if(time < this.keyTime8) {
                this.alpha = 1f - 4f * (time - this.keyTime7);
            }
            else if(time < this.keyTime9) {
                this.alpha = 0f;
            }
            else if(time < this.keyTime10) {
                this.alpha = 0f;
            }

            return Float.valueOf(this.alpha);
        }

        return (Float) MossProxy.aD(new Object[]{Float.valueOf(fraction), startValue, endValue}, ((Object) this), AlphaEvaluator.changeQuickRedirect, false, 5393, new Class[]{Float.TYPE, Float.class, Float.class}, Float.class);
    }
}
