/*
 * Gives subclasses eleven cumulative time boundaries, 0.25 up to about 5.95, so AlphaEvaluator and
 * LevelEvaluator switch segments at the same moments; evaluate itself is left abstract.
 */
package com.ss.android.ugc.live.detail.anim;

import android.animation.TypeEvaluator;

public abstract class KeyframeEvaluator implements TypeEvaluator<Float> {
    protected float keyTime0;
    protected float keyTime1;
    protected float keyTime10;
    protected float keyTime2;
    protected float keyTime3;
    protected float keyTime4;
    protected float keyTime5;
    protected float keyTime6;
    protected float keyTime7;
    protected float keyTime8;
    protected float keyTime9;

    // Cumulative keyframe boundaries of the animation timeline.
    {
        // Runs before any subclass constructor body, so LevelEvaluator's constructor already reads
        // set values; for example keyTime2 = 0.25 + 0.8 + 0.25 = 1.30.
        this.keyTime0 = 0.25f;
        this.keyTime1 = this.keyTime0 + 0.8f;
        this.keyTime2 = this.keyTime1 + 0.25f;
        this.keyTime3 = this.keyTime2 + 0.75f;
        this.keyTime4 = this.keyTime3 + 0.8f;
        this.keyTime5 = this.keyTime4 + 0.25f;
        this.keyTime6 = this.keyTime5 + 0.25f;
        this.keyTime7 = this.keyTime6 + 0.8f;
        this.keyTime8 = this.keyTime7 + 0.25f;
        this.keyTime9 = this.keyTime8 + 0.75f;
        this.keyTime10 = this.keyTime9 + 0.8f;
    }

    public KeyframeEvaluator() {
        super();
    }
}
