/*
 * Shows and hides the block's view when integer events arrive under the keys "hide_custom_info"
 * and "show_custom_info". Each change happens either at once or with a 500 ms alpha fade.
 * onViewCreated subscribes to both keys on the main thread and posts a task that pins the view to
 * the bottom of its parent. Each event goes through a consumer into onHideEvent or onShowEvent,
 * then into hideCustomInfo or showCustomInfo, where the value 1 selects the animated path.
 * initAnimators creates the two animators lazily and they are shared: starting one cancels the
 * other, and onPause ends both. Every method first asks MossProxy.iS whether to hand the call to
 * MossProxy.aD, and if so skips its own body.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.base.ViewBlock;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CustomInfoBlock extends ViewBlock {
    /**
     * Passed to every MossProxy.iS and MossProxy.aD call in this class, together with a per-method
     * numeric id.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Built on the first fade by initAnimators and reused afterwards; animates alpha from 0 to 1
     * over 500 ms after an 83 ms delay.
     */
    private ValueAnimator fadeInAnimator;
    /**
     * Animates alpha from 1 to 0 over 500 ms, and its end listener sets the view GONE, also when
     * the animation is cancelled or ended early.
     */
    private ValueAnimator fadeOutAnimator;

    final void alignToBottom() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5680, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5680, new Class[0], Void.TYPE);
            return;
        }
        // The cast requires the view's parent to be a FrameLayout; this method runs from the task
        // posted in onViewCreated, not directly inside it.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.mView.getLayoutParams();
        // 80 == Gravity.BOTTOM
        layoutParams.gravity = 80;
        this.mView.setLayoutParams(layoutParams);
    }

    private void fadeOut() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5676, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5676, new Class[0], Void.TYPE);
            return;
        }
        // Cancelling a running fade-in stops the two animators from writing alpha at the same
        // time.
        if (this.fadeInAnimator != null && this.fadeInAnimator.isStarted()) {
            this.fadeInAnimator.cancel();
        }
        initAnimators();
        // The animator can still be null here only if MossProxy took over initAnimators, so the
        // view is then hidden without animation.
        if (this.fadeOutAnimator != null) {
            this.fadeOutAnimator.start();
        } else {
            this.mView.setVisibility(View.GONE);
        }
    }

    private void fadeIn() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5677, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5677, new Class[0], Void.TYPE);
            return;
        }
        // Cancelling the fade-out also fires its end listener, which sets the view GONE; the
        // fade-in's start listener later makes it VISIBLE again at alpha 0.
        if (this.fadeOutAnimator != null && this.fadeOutAnimator.isStarted()) {
            this.fadeOutAnimator.cancel();
        }
        initAnimators();
        if (this.fadeInAnimator != null) {
            this.fadeInAnimator.start();
        } else {
            this.mView.setVisibility(View.VISIBLE);
        }
    }

    public void onPause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5672, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5672, new Class[0], Void.TYPE);
            return;
        }
        super.onPause();
        // end() rather than cancel() jumps each running fade to its final alpha, so a paused view
        // is not left half-faded; ending the fade-out still runs its GONE listener.
        if (this.fadeOutAnimator != null && this.fadeOutAnimator.isStarted()) {
            this.fadeOutAnimator.end();
        }
        if (this.fadeInAnimator != null && this.fadeInAnimator.isStarted()) {
            this.fadeInAnimator.end();
        }
    }

    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5671, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5671, new Class[0], Void.TYPE);
            return;
        }
        super.onViewCreated();
        // Posting defers the gravity change to a later main-thread pass, after onViewCreated has
        // returned.
        this.mView.post(new LayoutGravityTask(this));
        // Events are observed on the main thread because the handlers change the view; with the
        // no-op error consumer, a stream error is dropped instead of being reported by RxJava as
        // an unhandled error.
        register(getObservable("hide_custom_info", Integer.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new HideCustomInfoConsumer(this), NoOpHideConsumer.INSTANCE));
        register(getObservable("show_custom_info", Integer.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new ShowCustomInfoConsumer(this), NoOpShowConsumer.INSTANCE));
    }

    private void initAnimators() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5675, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5675, new Class[0], Void.TYPE);
            return;
        }
        // Each animator is built only once, inside its null check, so its listeners are never
        // added twice.
        if (this.fadeOutAnimator == null) {
            this.fadeOutAnimator = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
            this.fadeOutAnimator.addUpdateListener(new FadeOutUpdateListener(this));
            // Hiding is done in the end callback, which Android also calls on cancel() and end(),
            // so any interrupted fade-out leaves the view GONE.
            this.fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
                public static IMoss changeQuickRedirect;

                public void onAnimationEnd(Animator animator) {
                    if (MossProxy.iS(new Object[]{animator}, this, changeQuickRedirect, false, 5688, new Class[]{Animator.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{animator}, this, changeQuickRedirect, false, 5688, new Class[]{Animator.class}, Void.TYPE);
                        return;
                    }
                    super.onAnimationEnd(animator);
                    CustomInfoBlock.this.mView.setVisibility(View.GONE);
                }
            });
            this.fadeOutAnimator.setDuration(500);
        }
        if (this.fadeInAnimator == null) {
            this.fadeInAnimator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
            this.fadeInAnimator.setDuration(500);
            this.fadeInAnimator.setStartDelay(83);
            this.fadeInAnimator.addUpdateListener(new FadeInUpdateListener(this));
            // On start the view is reset to alpha 0 and made VISIBLE, so a view hidden by a
            // cancelled fade-out or by an instant hide fades in from fully transparent.
            this.fadeInAnimator.addListener(new AnimatorListenerAdapter() {
                public static IMoss changeQuickRedirect;

                public void onAnimationStart(Animator animator) {
                    if (MossProxy.iS(new Object[]{animator}, this, changeQuickRedirect, false, 5689, new Class[]{Animator.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{animator}, this, changeQuickRedirect, false, 5689, new Class[]{Animator.class}, Void.TYPE);
                        return;
                    }
                    super.onAnimationStart(animator);
                    CustomInfoBlock.this.mView.setAlpha(0.0f);
                    CustomInfoBlock.this.mView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    // 1 fades the view out; any other value hides it at once.
    private void hideCustomInfo(int errorCode) {
        if (MossProxy.iS(new Object[]{new Integer(errorCode)}, this, changeQuickRedirect, false, 5673, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(errorCode)}, this, changeQuickRedirect, false, 5673, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Example: an event value of 1 runs fadeOut, while 0 or 2 sets the view GONE at once.
        switch (errorCode) {
            case 1:
                fadeOut();
                return;
            default:
                this.mView.setVisibility(View.GONE);
                return;
        }
    }

    // 1 fades the view in; any other value shows it at once.
    private void showCustomInfo(int errorCode) {
        if (MossProxy.iS(new Object[]{new Integer(errorCode)}, this, changeQuickRedirect, false, 5674, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(errorCode)}, this, changeQuickRedirect, false, 5674, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        switch (errorCode) {
            case 1:
                fadeIn();
                return;
            default:
                // The fade-out is cancelled first because its end listener sets GONE; cancelling
                // it after setVisibility(VISIBLE) would hide the view again.
                if (this.fadeOutAnimator != null && this.fadeOutAnimator.isStarted()) {
                    this.fadeOutAnimator.cancel();
                }
                // Alpha is forced to 1 because a cancelled fade may have left it anywhere between
                // 0 and 1.
                this.mView.setAlpha(1.0f);
                this.mView.setVisibility(View.VISIBLE);
                return;
        }
    }

    /**
     * Copies the animated value, which runs from 0 to 1, into the view's alpha on each frame of
     * the fade-in.
     */
    final void onFadeInUpdate(ValueAnimator animation) {
        if (MossProxy.iS(new Object[]{animation}, this, changeQuickRedirect, false, 5678, new Class[]{ValueAnimator.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{animation}, this, changeQuickRedirect, false, 5678, new Class[]{ValueAnimator.class}, Void.TYPE);
        } else {
            this.mView.setAlpha((Float) animation.getAnimatedValue());
        }
    }

    /**
     * Works like onFadeInUpdate, except that the value falls from 1 to 0.
     */
    final void onFadeOutUpdate(ValueAnimator animation) {
        if (MossProxy.iS(new Object[]{animation}, this, changeQuickRedirect, false, 5679, new Class[]{ValueAnimator.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{animation}, this, changeQuickRedirect, false, 5679, new Class[]{ValueAnimator.class}, Void.TYPE);
        } else {
            this.mView.setAlpha((Float) animation.getAnimatedValue());
        }
    }

    /**
     * Takes values from the hide_custom_info stream and passes them unchanged to hideCustomInfo.
     */
    final void onHideEvent(int eventType) {
        if (MossProxy.iS(new Object[]{new Integer(eventType)}, this, changeQuickRedirect, false, 5681, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(eventType)}, this, changeQuickRedirect, false, 5681, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            hideCustomInfo(eventType);
        }
    }

    /**
     * Takes values from the show_custom_info stream and passes them unchanged to showCustomInfo.
     */
    final void onShowEvent(int eventType) {
        if (MossProxy.iS(new Object[]{new Integer(eventType)}, this, changeQuickRedirect, false, 5682, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(eventType)}, this, changeQuickRedirect, false, 5682, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            showCustomInfo(eventType);
        }
    }
}
