package com.ss.android.ugc.live.detail.anim;

import android.view.animation.Interpolator;

/**
 * Eases the follow button's squash in and out: slow at both ends, fastest in the middle.
 */
public class FollowGuideInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return (float) (Math.cos((input + 1) * Math.PI) / 2.0d) + 0.5f;
    }
}
