package com.ss.android.ugc.login.phone.watcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener that also receives each animated value.
 */
public interface AnimationValueListener extends Animator.AnimatorListener {

    void onValueUpdate(float value);

    /**
     * Empty start, end, cancel and repeat callbacks, so a user overrides only what it needs.
     */
    abstract class AnimationValueAdapter extends AnimatorListenerAdapter implements AnimationValueListener {
    }
}
