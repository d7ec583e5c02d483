/*
 * Builds the small AdChoices badge for a native ad: an optional icon plus a single-line text label
 * inside a RelativeLayout. Field c records whether the label is fully shown, and it decides what a
 * touch does. When c is false, a press widens the view over 300 ms until the label fits, then
 * collapses it three seconds later. When c is true, a press calls this.a.a.y() instead. The
 * constructor sets the initial state, and the touch listener and the nested animations then read
 * and update c.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.internal.w.b.y;

@Deprecated
public class b extends RelativeLayout {
    /**
     * Scale factor from y.b; every pixel size and margin below is multiplied by it.
     */
    final float b_3;
    private final NativeAdBase a;
    /**
     * Label text: the ad's own AdChoices text, or "AdChoices" when that is null or empty.
     */
    String e_3;
    /**
     * True while the label is fully shown (no icon, or expanded); false while only the icon shows.
     */
    boolean c;
    TextView d;

    @Deprecated
    public b(Context context, NativeAdBase nativeAdBase) {
        this(context, nativeAdBase, false);
    }

    @Deprecated
    public b(Context context, NativeAdBase nativeAd, p nativeAdListener) {
        this(context, nativeAd, false, nativeAdListener);
    }

    @Deprecated
    public b(Context context, NativeAdBase nativeAdBase, boolean expanded) {
        this(context, nativeAdBase, expanded, null);
    }

    /**
     * The other constructors chain here with false and/or a null listener.
     */
    @Deprecated
    public b(Context context, NativeAdBase nativeAdBase, boolean expanded, p nativeAdListener) {
        super(context);
        this.a = nativeAdBase;
        this.b_3 = y.b;
        // The listener, possibly null, is handed over even when the view ends up hidden.
        this.a.a.a(nativeAdListener);
        // When the ad is loaded and f().g() is false, the view is only hidden: d stays null, and
        // no touch listener or children are created.
        if (this.a.isAdLoaded() && !this.a.f().g()) {
            setVisibility(View.GONE);
        } else {
            this.e_3 = this.a.getAdChoicesText();
            this.e_3 = TextUtils.isEmpty(this.e_3) ? "AdChoices" : this.e_3;
            com.facebook.ads.internal.t.g adChoicesIcon = this.a.a.o();
            // Both dimensions start at wrap_content (-2); the icon branch overwrites them.
            LayoutParams layoutParams = new LayoutParams(-2, -2);
            OnTouchListener touchListener = new OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // Only the initial press (action 0) is handled; other actions return false, so
                    // they are not consumed.
                    if (event.getAction() != 0) {
                        return false;
                    }
                    if (b.this.c) {
                        b.this.a.a.y();
                    } else {
                        Animation expandAnimation;
                        Paint paint = new Paint();
                        paint.setTextSize(b.this.d.getTextSize());
                        // The label width plus 4 scaled units of padding, e.g. scale 2 and text 50
                        // px gives 58.
                        int endWidth = Math.round((((float) 4) * b.this.b_3) + paint.measureText(b.this.e_3));
                        final int startWidth = b.this.getWidth();
                        // The expansion target adds that width to the current one, e.g. 40 + 58 =
                        // 98.
                        final int expandedWidth = endWidth + startWidth;
                        // c is set before the animation runs, so a second press during expansion
                        // calls y() instead of starting another expansion.
                        b.this.c = true;
                        // Widens the view from its current width until the label fits
                        expandAnimation = new Animation() {
                            @Override
                            public boolean willChangeBounds() {
                                return true;
                            }

                            @Override
                            protected void applyTransformation(float interpolatedTime, Transformation transformation) {
                                // Linear growth: at time 0.5, 40 + 58 × 0.5 = 69, and the label
                                // gets 69 − 40 = 29.
                                int mWidth = (int) (((float) startWidth) + (((float) (expandedWidth - startWidth)) * interpolatedTime));
                                b.this.getLayoutParams().width = mWidth;
                                b.this.requestLayout();
                                b.this.d.getLayoutParams().width = mWidth - startWidth;
                                b.this.d.requestLayout();
                            }
                        };
                        expandAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // Collapses the label again three seconds after it was shown
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The collapse runs only if c is still true when the delay
                                        // ends.
                                        if (b.this.c) {
                                            Animation mCollapseAnimation;
                                            Paint paint = new Paint();
                                            paint.setTextSize(b.this.d.getTextSize());
                                            int endWidth = Math.round((((float) 4) * b.this.b_3) + paint.measureText(b.this.e_3));
                                            final int startWidth = b.this.getWidth();
                                            // The collapse target subtracts the re-measured label
                                            // width from the current width, e.g. 98 − 58 = 40.
                                            final int collapsedWidth = startWidth - endWidth;
                                            mCollapseAnimation = new Animation() {
                                                @Override
                                                public boolean willChangeBounds() {
                                                    return true;
                                                }

                                                @Override
                                                protected void applyTransformation(float interpolatedTime, Transformation transformation) {
                                                    int mWidth = (int) (((float) startWidth) + (((float) (collapsedWidth - startWidth)) * interpolatedTime));
                                                    b.this.getLayoutParams().width = mWidth;
                                                    b.this.requestLayout();
                                                    // The label width shrinks from the full label width
                                                    // to 0 as the container narrows.
                                                    b.this.d.getLayoutParams().width = mWidth - collapsedWidth;
                                                    b.this.d.requestLayout();
                                                }
                                            };
                                            mCollapseAnimation.setAnimationListener(new Animation.AnimationListener() {
                                                @Override
                                                public void onAnimationEnd(Animation animation) {
                                                    // c is cleared only after the collapse finishes, so
                                                    // a press during the collapse still calls y().
                                                    b.this.c = false;
                                                }

                                                @Override
                                                public void onAnimationRepeat(Animation animation) {
                                                }

                                                @Override
                                                public void onAnimationStart(Animation animation) {
                                                }
                                            });
                                            mCollapseAnimation.setDuration(300);
                                            // fillAfter keeps the final transformation after the
                                            // animation ends.
                                            mCollapseAnimation.setFillAfter(true);
                                            b.this.startAnimation(mCollapseAnimation);
                                        }
                                    }
                                }, 3000);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }

                            @Override
                            public void onAnimationStart(Animation animation) {
                            }
                        });
                        expandAnimation.setDuration(300);
                        expandAnimation.setFillAfter(true);
                        b.this.startAnimation(expandAnimation);
                    }
                    return true;
                }
            };
            setOnTouchListener(touchListener);
            this.d = new TextView(getContext());
            addView(this.d);
            LayoutParams mAdChoicesTextViewLayoutParams = new LayoutParams(-2, -2);
            LayoutParams mAdChoicesImageViewLayoutParams;
            // Without the flag or without an icon, the label is shown at full width from the
            // start; c is true, so presses never animate.
            if (!expanded || adChoicesIcon == null) {
                this.c = true;
            } else {
                ImageView imageView = new ImageView(getContext());
                addView(imageView);
                // The icon is sized by its b() and c() values, used as width and height and
                // scaled, with margins of 4 scaled units on the left and 2 on the other sides.
                mAdChoicesImageViewLayoutParams = new LayoutParams(Math.round(((float) adChoicesIcon.b()) * this.b_3), Math.round(((float) adChoicesIcon.c()) * this.b_3));
                mAdChoicesImageViewLayoutParams.addRule(9);
                mAdChoicesImageViewLayoutParams.addRule(15, -1);
                mAdChoicesImageViewLayoutParams.setMargins(Math.round(((float) 4) * this.b_3), Math.round(((float) 2) * this.b_3), Math.round(((float) 2) * this.b_3), Math.round(((float) 2) * this.b_3));
                imageView.setLayoutParams(mAdChoicesImageViewLayoutParams);
                com.facebook.ads.internal.t.e.a(adChoicesIcon, imageView);
                mAdChoicesTextViewLayoutParams.addRule(11, imageView.getId());
                // The label starts at width 0, so only the icon shows. The container is sized as
                // the icon plus 4 by 2 scaled units, e.g. a 12×12 icon at scale 2 gives 32×28 px.
                mAdChoicesTextViewLayoutParams.width = 0;
                layoutParams.width = Math.round((float) (adChoicesIcon.b() + 4) * this.b_3);
                layoutParams.height = Math.round((float) (adChoicesIcon.c() + 2) * this.b_3);
                // c is false, so the first press expands the label.
                this.c = false;
            }
            setLayoutParams(layoutParams);
            mAdChoicesTextViewLayoutParams.addRule(15, -1);
            this.d.setLayoutParams(mAdChoicesTextViewLayoutParams);
            this.d.setSingleLine();
            this.d.setText(this.e_3);
            // setTextSize(float) takes scaled pixels, so this size is not multiplied by b_3.
            this.d.setTextSize((float) 10);
            this.d.setTextColor(-4341303);
            com.facebook.ads.internal.w.b.j.a(this, com.facebook.ads.internal.w.b.j.INTERNAL_AD_CHOICES_ICON);
            com.facebook.ads.internal.w.b.j.a(this.d, com.facebook.ads.internal.w.b.j.INTERNAL_AD_CHOICES_ICON);
        }
    }
}
