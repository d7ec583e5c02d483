/*
 * View block that fades its own view in or out whenever a Boolean arrives on the observable named
 * by key. onViewCreated routes that stream through DetailAlphaFilter, which drops values while the
 * block has no view, into DetailAlphaConsumer, which calls animateAlpha. onCreateView,
 * onViewCreated, hasView and animateAlpha each first let MossProxy.iS decide whether MossProxy.aD
 * handles the call instead.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.block.ViewBlock;

public class DetailAlphaFadeBlock extends ViewBlock {
    public static IMoss changeQuickRedirect;
    /**
     * Used as the FrameLayout's foreground gravity in onCreateView.
     */
    private final int gravity;
    /**
     * Name of the Boolean observable that drives the fade.
     */
    private final String key;

    // Forwards to super implementations, keyed by the hash of the method name.
    private Object proxySuperc4ce(String str, Object[] args) {
        // A name whose hash matches neither case returns null without calling super.
        switch (str.hashCode()) {
            case -1067020520:
                super.onViewCreated();
                return null;
            case 1993000571:
                return super.onCreateView((LayoutInflater) args[0], (ViewGroup) args[1]);
            default:
                return null;
        }
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6350, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6350, new Class[0], Void.TYPE);
            return;
        }
        super.onViewCreated();
        // super runs first. Filtering before subscribing means animateAlpha, which uses getView()
        // without a null check, only runs for values that arrive while a view exists. The
        // subscription is then passed to register.
        register(getObservableNotNull(this.key, Boolean.class).filter(new DetailAlphaFilter(this)).subscribe(new DetailAlphaConsumer(this)));
    }

    public DetailAlphaFadeBlock(String key, int gravity) {
        this.key = key;
        this.gravity = gravity;
    }

    /**
     * The argument is ignored. The result depends only on whether getView() is non-null, so true
     * and false both pass once the view exists.
     */
    final boolean hasView(Boolean visible) {
        return MossProxy.iS(new Object[]{visible}, this, changeQuickRedirect, false, 6352, new Class[]{Boolean.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{visible}, this, changeQuickRedirect, false, 6352, new Class[]{Boolean.class}, Boolean.TYPE)).booleanValue() : getView() != null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (MossProxy.iS(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 6349, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 6349, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        // Relies on the superclass returning a FrameLayout; any other view type throws
        // ClassCastException here.
        FrameLayout frameLayout = (FrameLayout) super.onCreateView(layoutInflater, viewGroup);
        frameLayout.setForegroundGravity(this.gravity);
        return frameLayout;
    }

    final void animateAlpha(Boolean bool) {
        if (MossProxy.iS(new Object[]{bool}, this, changeQuickRedirect, false, 6351, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bool}, this, changeQuickRedirect, false, 6351, new Class[]{Boolean.class}, Void.TYPE);
            return;
        }
        // Starting from the current alpha rather than 0 or 1 lets a new value reverse a fade
        // part-way. For example, at alpha 0.4 a false animates from 0.4 to 0 over 300 ms.
        float alpha = getView().getAlpha();
        float targetAlpha = bool.booleanValue() ? 1.0f : 0.0f;
        // The view is made VISIBLE before animating, so a fade-in that starts from a GONE view can
        // be seen. The final visibility is set in onAnimationEnd.
        getView().setVisibility(View.VISIBLE);
        Animator fadeAnimator = ObjectAnimator.ofFloat(getView(), View.ALPHA, new float[]{alpha, targetAlpha}).setDuration(300L);
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onAnimationEnd(Animator animator) {
                if (MossProxy.iS(new Object[]{animator}, this, changeQuickRedirect, false, 6355, new Class[]{Animator.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{animator}, this, changeQuickRedirect, false, 6355, new Class[]{Animator.class}, Void.TYPE);
                    return;
                }
                // The view is fetched again and null-checked, because it may be gone by the time
                // the 300 ms animation ends.
                View view = DetailAlphaFadeBlock.this.getView();
                if (view != null) {
                    // 8 and 0 are View.GONE and View.VISIBLE. A fade to false ends with the view
                    // removed from layout, and a fade to true leaves it shown.
                    view.setVisibility(!bool.booleanValue() ? 8 : 0);
                }
            }
        });
        fadeAnimator.start();
    }
}
