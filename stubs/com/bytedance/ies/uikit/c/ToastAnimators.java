// Stand-in for the maker's uikit: fade-in and fade-out animators for a toast view.
package com.bytedance.ies.uikit.c;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public final class ToastAnimators {
    private ToastAnimators() {
    }

    public static Animator showAlpha(View view) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(200L);
    }

    public static Animator hideAlpha(View view) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).setDuration(200L);
    }
}
