/*
 * Base activity for the feedback screens that wires a standard title bar, a back button,
 * swipe-to-go-back and an animated exit around a layout chosen by subclasses. onCreate fixes the
 * order: read the back animation, run onCreateHook, set the content view, fetch the
 * FeedbackManager singleton, then init looks up views and installs listeners. Subclasses shape
 * behaviour by overriding the getters (getLayout, getThemeMode, useSwipe, useSwipeRight) and
 * onDayNightThemeChanged. Each method first asks MossProxy.iS whether a redirect is registered
 * through changeQuickRedirect; if so, MossProxy.aD handles the call and the body is skipped.
 */
package com.ss.android.ugc.feedback.ui;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.bytedance.ies.uikit.layout.SwipeOverlayFrameLayout;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.camera.CameraGalleryNavigator;
import com.ss.android.ugc.core.ui.StatusBarActivity;
import com.ss.android.ugc.feedback.image.FeedbackManager;

public class TitleBarActivity extends StatusBarActivity {
    public static IMoss changeQuickRedirect;
    /**
     * Package-private so that TitleBarActivityMembersInjector, in the same package, can assign it
     * directly.
     */
    CameraGalleryNavigator photoService;

    /**
     * Set while the slide-out animation runs so repeated finishAfterAnimation calls start only one
     * animation; cleared when it ends.
     */
    public boolean mFinishAnimating;
    protected View rootView;
    protected View titleBar;
    protected TextView backBtn;
    protected TextView rightBtn;
    protected TextView titleView;
    /**
     * Normalized by init to 0, 1 or 2.
     */
    protected int themeMode;
    protected int backAnimation;
    /**
     * Checked and cleared by tryRefreshTheme on each resume; when it is true, the next onResume
     * triggers onDayNightThemeChanged exactly once.
     */
    protected boolean pendingThemeRefresh;
    protected FeedbackManager feedbackManager;

    protected SwipeOverlayFrameLayout swipeOverlay;

    public TextView getBackBtn() {
        return this.backBtn;
    }

    /**
     * Subclasses override this; init maps anything other than 1 or 2 to 0.
     */
    public int getThemeMode() {
        return 0;
    }

    /**
     * Read in onCreate before super.onCreate runs, so an override cannot rely on state created
     * later.
     */
    public int getBackAnimation() {
        return 0;
    }

    public int getLayout() {
        return R.layout.fragment_activity;
    }

    public TextView getRightBtn() {
        return this.rightBtn;
    }

    public TextView getTitleView() {
        return this.titleView;
    }

    public int getDayBackgroundRes() {
        return R.color.default_window_bg;
    }

    public void onCreateHook() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2950, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2950, new Class[0], void.class);
        } else {
            // Runs from onCreate after super.onCreate but before setContentView, since a window
            // feature must be requested before content is added.
            this.requestWindowFeature(10);
        }
    }

    /**
     * Empty hook that subclasses override to reapply theme resources; tryRefreshTheme is its only
     * caller here.
     */
    public void onDayNightThemeChanged() {
    }

    @Override
    public void onResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2953, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2953, new Class[0], void.class);
        } else {
            super.onResume();
            // Called after super.onResume so a theme change flagged while paused is applied as the
            // activity returns.
            this.tryRefreshTheme();
        }
    }

    public void hideTitleBar() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2956, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2956, new Class[0], void.class);
        } else {
            if (this.titleBar != null) {
                this.titleBar.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Default action for the title bar back button; subclasses may override it to intercept back.
     */
    public void onBackBtnClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2952, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2952, new Class[0], void.class);
        } else {
            this.onBackPressed();
        }
    }

    public void showTitleBar() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2955, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2955, new Class[0], void.class);
        } else {
            if (this.titleBar != null) {
                this.titleBar.setVisibility(View.VISIBLE);
            }

        }
    }

    public void tryRefreshTheme() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2954, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2954, new Class[0], void.class);
        } else {
            if (this.pendingThemeRefresh) {
                // The flag is cleared before the callback, so a callback that sets it again
                // schedules one more refresh on the next resume rather than looping.
                this.pendingThemeRefresh = false;
                this.onDayNightThemeChanged();
            }

        }
    }

    /**
     * Plays slide_out_right on the root view and finishes only when it ends; does nothing if the
     * activity is already finishing, and finishes at once when there is no root view.
     */
    public void finishAfterAnimation() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2957, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2957, new Class[0], void.class);
        } else if (!this.isFinishing()) {
            if (this.rootView != null) {
                if (!this.mFinishAnimating) {
                    // Marked before the animation is loaded, so a second call arriving during
                    // loading or playback is ignored.
                    this.mFinishAnimating = true;

                    try {
                        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
                        //register animation listener
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            public static IMoss changeQuickRedirect;

                            public void onAnimationStart(Animation animation) {
                            }

                            public void onAnimationRepeat(Animation animation) {
                            }

                            public void onAnimationEnd(Animation animation) {
                                if (MossProxy.iS(new Object[]{animation}, this, changeQuickRedirect, false, 2961, new Class[]{Animation.class}, void.class)) {
                                    MossProxy.aD(new Object[]{animation}, this, changeQuickRedirect, false, 2961, new Class[]{Animation.class}, void.class);
                                } else {
                                    TitleBarActivity.this.mFinishAnimating = false;
                                    TitleBarActivity.this.finish();
                                    // The slide has already played, so the default close
                                    // transition is suppressed to avoid a second animation.
                                    TitleBarActivity.this.overridePendingTransition(0, 0);
                                }
                            }
                        });
                        this.rootView.startAnimation(animation);
                    } catch (Throwable e) {
                        // If loading or starting the animation throws, the activity finishes
                        // without animating.
                        this.finish();
                    }
                }
            } else {
                this.finish();
            }
        }
    }

    /**
     * Must run after setContentView, because every view here comes from findViewById; onCreate
     * calls it last for that reason.
     */
    public void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2951, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2951, new Class[0], void.class);
        } else {
            themeMode = getThemeMode();
            // Example: a getThemeMode override returning 5 leaves themeMode at 0, while 1 and 2
            // pass through.
            if (themeMode != 1 && themeMode != 2) {
                themeMode = 0;
            }
            this.rootView = this.findViewById(R.id.root_view);
            this.titleBar = this.findViewById(R.id.title_bar);
            // The back button, right text and title are searched only inside the title bar, so a
            // layout without title_bar leaves all three null, and setTitle and the back listener
            // then do nothing.
            if (this.titleBar != null) {
                this.backBtn = this.titleBar.findViewById(R.id.back);
                this.rightBtn = this.titleBar.findViewById(R.id.right_text);
                this.titleView = this.titleBar.findViewById(R.id.title);
            }

            if (this.backBtn != null) {
                this.backBtn.setOnClickListener(new View.OnClickListener() {
                    public static IMoss changeQuickRedirect;

                    public void onClick(View view) {
                        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 2958, new Class[]{View.class}, void.class)) {
                            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 2958, new Class[]{View.class}, void.class);
                        } else {
                            TitleBarActivity.this.onBackBtnClick();
                        }
                    }
                });
            }

            View overlayView = this.findViewById(R.id.swipe_overlay);
            // Only a SwipeOverlayFrameLayout is kept; a view with that id of another type leaves
            // swipeOverlay null and no swipe listener is installed.
            if (overlayView != null && overlayView instanceof SwipeOverlayFrameLayout) {
                this.swipeOverlay = (SwipeOverlayFrameLayout)overlayView;
            }

            // useSwipe is checked here once, and again by each callback, so a subclass can turn
            // swiping off later without removing the listener.
            if (this.useSwipe() && this.swipeOverlay != null) {
                this.swipeOverlay.setOnSwipeListener(new SwipeOverlayFrameLayout.RightSwipeListener() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public boolean onSwipeRight() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2959, new Class[0], boolean.class)) {
                            return (Boolean)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2959, new Class[0], boolean.class);
                        } else if (!TitleBarActivity.this.useSwipe() || !TitleBarActivity.this.useSwipeRight()) {
                            return false;
                        } else {
                            TitleBarActivity.this.onBackPressed();
                            return true;
                        }
                    }

                    public boolean onSwipeLeft() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2960, new Class[0], boolean.class)) {
                            return (Boolean)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2960, new Class[0], boolean.class);
                        } else if (!TitleBarActivity.this.useSwipe() || TitleBarActivity.this.useSwipeRight()) {
                            return false;
                        } else {
                            TitleBarActivity.this.onBackPressed();
                            return true;
                        }
                    }
                });
            }

        }
    }

    @Override
    public void setTitle(CharSequence sequence) {
        if (MossProxy.iS(new Object[]{sequence}, this, changeQuickRedirect, false, 2948, new Class[]{CharSequence.class}, void.class)) {
            MossProxy.aD(new Object[]{sequence}, this, changeQuickRedirect, false, 2948, new Class[]{CharSequence.class}, void.class);
        } else {
            if (this.titleView != null) {
                this.titleView.setText(sequence);
            }

        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 2949, new Class[]{Bundle.class}, void.class)) {
            MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 2949, new Class[]{Bundle.class}, void.class);
        } else {
            // The back animation is captured before super.onCreate; onCreateHook then runs before
            // setContentView so window features can still be requested.
            this.backAnimation = this.getBackAnimation();
            super.onCreate(bundle);
            this.onCreateHook();
            this.setContentView(this.getLayout());
            this.feedbackManager = FeedbackManager.inst();
            // init comes last because it needs the inflated layout and may rely on feedbackManager
            // already being set.
            this.init();
        }
    }

    public boolean useSwipeRight() {
        return true;
    }

    public boolean useSwipe() {
        return true;
    }

    // Calls the superclass implementation selected by the key's hash code.
    private Object proxySuper012f(String methodKey, Object[] args) {
        switch(methodKey.hashCode()) {
            case -198339831:
                super.onResume();
                return null;
            case -151319751:
                super.onCreate((Bundle)args[0]);
                return null;
            // Any other key calls nothing and yields null.
            default:
                return null;
        }
    }
}
