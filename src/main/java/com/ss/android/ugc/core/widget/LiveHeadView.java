/*
 * Wraps a full-size VHeadView, passes the badge and author setters straight to it, and draws a
 * ring over it in dispatchDraw. showLiveAnimation sets the colour and either holds the ring at its
 * end state or runs an endlessly repeating animator whose value drives the ring's size and
 * opacity. disableAllLiveEffect stops the animator and hides the ring. Detaching cancels the
 * animator, and attaching restarts it while the ring is still shown.
 */
package com.ss.android.ugc.core.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * An avatar (a VHeadView) that can show a pulsing ring while its user is live.
 */
public class LiveHeadView extends FrameLayout {
    /**
     * Length of one pulse in ms for the overloads that take no duration.
     */
    private static final long DEFAULT_DURATION = 1600;

    public enum LiveAnimationColor {
        RED(0xFFFE2C55),
        WHITE(0xFFFFFFFF);

        final int color;

        LiveAnimationColor(int color) {
            this.color = color;
        }
    }

    private final VHeadView headView;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator liveAnimator;
    /**
     * Runs from 0 to 1 through a pulse and stays at 1 when the ring is static; dispatchDraw turns
     * it into radius and alpha.
     */
    private float ringProgress;
    private boolean showLiving;

    public LiveHeadView(Context context) {
        this(context, null);
    }

    public LiveHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        headView = new VHeadView(context);
        headView.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
        addView(headView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The inner avatar, for callers that bind images or change its settings directly.
     */
    public VHeadView getHeadView() {
        return headView;
    }

    public void setAuthor(boolean author) {
        headView.setAuthor(author);
    }

    public void setVAble(boolean vAble) {
        headView.setVAble(vAble);
    }

    public void setVResId(int vResId) {
        headView.setVResId(vResId);
    }

    public boolean isShowLiving() {
        return showLiving;
    }

    public void showDefaultLiveAnimation() {
        showLiveAnimation(LiveAnimationColor.RED, true, DEFAULT_DURATION);
    }

    public void showLiveAnimation(LiveAnimationColor color, boolean animate) {
        showLiveAnimation(color, animate, DEFAULT_DURATION);
    }

    /**
     * Shows the live ring in the given colour; with animate, the ring pulses once per duration
     * (in ms) until disableAllLiveEffect.
     */
    public void showLiveAnimation(LiveAnimationColor color, boolean animate, long duration) {
        // Cancels any earlier animator first, so repeated calls never leave two running.
        stopAnimator();
        showLiving = true;
        ringPaint.setColor(color.color);
        // The value a static ring keeps when animate is false: the largest radius and the faintest
        // alpha, 102.
        ringProgress = 1f;
        if (animate) {
            liveAnimator = ValueAnimator.ofFloat(0f, 1f);
            liveAnimator.setDuration(duration);
            // Repeats until stopAnimator or a detach cancels it; each repeat restarts from 0, so
            // the ring jumps back to small and opaque.
            liveAnimator.setRepeatCount(ValueAnimator.INFINITE);
            liveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    ringProgress = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            liveAnimator.start();
        }
        invalidate();
    }

    public void disableAllLiveEffect() {
        stopAnimator();
        showLiving = false;
        invalidate();
    }

    private void stopAnimator() {
        if (liveAnimator != null) {
            liveAnimator.cancel();
            liveAnimator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching cancels but keeps the animator, which leaves it not started, so this restarts
        // the pulse when the view returns; a static ring has no animator and needs nothing here.
        if (showLiving && liveAnimator != null && !liveAnimator.isStarted()) {
            liveAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (liveAnimator != null) {
            liveAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children draw first, so the ring lies on top of the avatar.
        super.dispatchDraw(canvas);
        if (showLiving) {
            // Example: a 100 px view with a 4 px stroke gives max 46; progress 0 draws radius 41.4
            // at alpha 255, progress 1 draws radius 46 at alpha 102. Subtracting the stroke keeps
            // the ring inside the bounds.
            float max = Math.min(getWidth(), getHeight()) / 2f - ringPaint.getStrokeWidth();
            ringPaint.setAlpha((int) (255 * (1f - ringProgress * 0.6f)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * (0.9f + 0.1f * ringProgress), ringPaint);
        }
    }
}
