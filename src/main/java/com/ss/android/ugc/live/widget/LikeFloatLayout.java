/*
 * Shows a floating heart at a given point. showLikeView takes a pooled ImageView or makes a new
 * one, places it so its bottom centre lands on the coordinates, and starts animateLike. The
 * animation tilts the heart at random and pops it down from 1.6x scale; half a second later it
 * grows, fades and drifts upward by a random distance. When the animation ends, a posted task
 * removes the view and returns it to a pool of at most five. All heart views share one static
 * drawable loaded on first use.
 */
package com.ss.android.ugc.live.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Random;

public class LikeFloatLayout extends FrameLayout {
    private Context context;
    /**
     * Created in setup; every random choice in animateLike draws from it.
     */
    Random random;
    /**
     * Detached ImageViews ready for reuse; the end of each animation refills it and showLikeView
     * drains it.
     */
    Queue<ImageView> recycledViews = new LinkedList();
    /**
     * Heart size in pixels; setup sets both dimensions to 35dp, and they hold -1 only before it
     * runs.
     */
    int likeHeight = -1;
    int likeWidth = -1;
    /**
     * Static, so every instance and every heart view shares the first drawable loaded.
     */
    private static Drawable heartDrawable;
    public static IMoss changeQuickRedirect;

    private Drawable getDrawable() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14297, new Class[0], Drawable.class) ? (Drawable)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14297, new Class[0], Drawable.class) : ContextCompat.getDrawable(this.context, R.drawable.ic_red_heart);
    }

    public LikeFloatLayout(Context context) {
        this(context, (AttributeSet)null, 0);
    }

    public LikeFloatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeFloatLayout(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setup(context);
    }

    private void setup(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 14295, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 14295, new Class[]{Context.class}, Void.TYPE);
        } else {
            this.context = context;
            this.random = new Random();
            this.likeWidth = (int)UIUtils.dip2Px(context, 35.0F);
            this.likeHeight = (int)UIUtils.dip2Px(context, 35.0F);
        }
    }

    private void animateLike(final ImageView view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 14298, new Class[]{ImageView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 14298, new Class[]{ImageView.class}, Void.TYPE);
        } else {
            int fromDegree = 40;
            // nextInt(40) yields 0 to 39, so the tilt ranges from -20 to 19 degrees.
            int randomDegree = this.random.nextInt(fromDegree) - fromDegree / 2;
            view.setRotation((float)randomDegree);
            AnimationSet animationSet = new AnimationSet(false);
            float from = 1.6F;
            float to = 1.0F;
            // Pivot type 1 is relative to the view itself, so the heart pops from 1.6x to normal
            // size around its centre over 300 ms with overshoot.
            ScaleAnimation scaleAnimationZoomIn = new ScaleAnimation(from, to, from, to, 1, 0.5F, 1, 0.5F);
            scaleAnimationZoomIn.setFillAfter(true);
            scaleAnimationZoomIn.setInterpolator(new OvershootInterpolator());
            scaleAnimationZoomIn.setFillBefore(true);
            scaleAnimationZoomIn.setDuration(300L);
            // This set's decelerate interpolator is shared with its children. It starts 500 ms in,
            // after the pop has settled, and runs another 500 ms, so the whole effect lasts one
            // second.
            AnimationSet animationSetZoomOut = new AnimationSet(true);
            animationSetZoomOut.setDuration(500L);
            animationSetZoomOut.setStartOffset(500L);
            animationSetZoomOut.setFillAfter(true);
            animationSetZoomOut.setInterpolator(new DecelerateInterpolator());
            // Yields 2.0 to 2.9; the zoom-out scale runs from 1.6 to that value around the bottom
            // centre (pivot y 1.0).
            float downScaleTo = ((float)(this.random.nextInt(10) + 20) + 0.0F) / 10.0F;
            ScaleAnimation scaleAnimationZoomOut = new ScaleAnimation(from, downScaleTo, from, downScaleTo, 1, 0.5F, 1, 1.0F);
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
            int defaultTrans = (int)UIUtils.dip2Px(this.context, 50.0F);
            // The heart moves up by between one and just under two times 50dp; for example, with
            // 50dp at 150 px the offset is -150 to -299.
            float randomVerticalTrans = (float)(-(defaultTrans + this.random.nextInt(defaultTrans)));
            // Drift sideways along the rotated heart's axis.
            from = (float)(randomVerticalTrans * Math.tan((double)randomDegree * 3.141592653589793 / 360.0));
            // from now holds the sideways distance rather than a scale. Example: a tilt of 10 with
            // a vertical offset of -200 gives -200 * tan(10 * pi / 360), about -17.5 px.
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0F, from, 0.0F, randomVerticalTrans);
            animationSetZoomOut.addAnimation(scaleAnimationZoomOut);
            animationSetZoomOut.addAnimation(alphaAnimation);
            animationSetZoomOut.addAnimation(translateAnimation);
            animationSet.addAnimation(scaleAnimationZoomIn);
            animationSet.addAnimation(animationSetZoomOut);
            view.startAnimation(animationSet);
            animationSet.setAnimationListener(new Animation.AnimationListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (MossProxy.iS(new Object[]{animation}, this, changeQuickRedirect, false, 14299, new Class[]{Animation.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{animation}, this, changeQuickRedirect, false, 14299, new Class[]{Animation.class}, Void.TYPE);
                    } else {
                        // Posted, so the view is detached after this callback returns rather than
                        // from inside it.
                        LikeFloatLayout.this.post(new Runnable() {
                            public static IMoss changeQuickRedirect;

                            @Override
                            public void run() {
                                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14300, new Class[0], Void.TYPE)) {
                                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14300, new Class[0], Void.TYPE);
                                } else {
                                    int maxSize = 5;
                                    // A view enters the pool only while it holds fewer than five;
                                    // any others are simply dropped after removal.
                                    if (LikeFloatLayout.this.recycledViews.size() < maxSize) {
                                        LikeFloatLayout.this.recycledViews.offer(view);
                                    }

                                    // Clearing the animation and removing the view leaves a pooled
                                    // view with no parent, and showLikeView relies on that to add
                                    // it back.
                                    view.clearAnimation();
                                    LikeFloatLayout.this.removeView(view);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

    public void showLikeView(float x, float y) {
        if (MossProxy.iS(new Object[]{Float.valueOf(x), Float.valueOf(y)}, this, changeQuickRedirect, false, 14296, new Class[]{Float.TYPE, Float.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Float.valueOf(x), Float.valueOf(y)}, this, changeQuickRedirect, false, 14296, new Class[]{Float.TYPE, Float.TYPE}, Void.TYPE);
        } else {
            ImageView likeView;
            // A new view gets the shared heart drawable; a pooled view still holds it from earlier
            // use.
            if (this.recycledViews.isEmpty()) {
                likeView = new ImageView(this.context);
                if (heartDrawable == null) {
                    heartDrawable = this.getDrawable();
                }

                likeView.setImageDrawable(heartDrawable);
            } else {
                likeView = (ImageView)this.recycledViews.poll();
            }

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(this.likeWidth, this.likeHeight);
            // The margins put the view's bottom centre at (x, y). Example: x 200, y 300 and a size
            // of 105 px give a left margin of 200 - 52 = 148 and a top margin of 195.
            params.setMargins((int)(x - (float)(this.likeWidth / 2)), (int)(y - (float)this.likeHeight), 0, 0);
            likeView.setLayoutParams(params);
            if (likeView.getParent() == null) {
                this.addView(likeView);
            }

            this.animateLike(likeView);
        }
    }
}
