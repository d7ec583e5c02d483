/*
 * Setters only store options and return this for chaining; they take effect at the next show().
 * show() replaces any current bubble, wraps the content's click so it also closes the bubble, and
 * schedules a show task on the main-looper handler or on the target's queue. The popupWindow field
 * marks the one current window: dismiss() and a vetoing pre-show hook clear it, and a scheduled
 * task that finds another value there does nothing. showAt() measures the content and turns the
 * alignment settings into a showAsDropDown offset.
 */
package com.ss.android.ugc.core.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ss.android.ugc.core.widget.popup.OnPreShowListener;

/**
 * A popup bubble placed against a target view: above it (position 0) or below it (1), with the
 * given points of target and content lined up horizontally. It may wait before showing, ask a
 * pre-show hook, and close itself after a duration. reset() clears the setup so that the object
 * can be reused.
 */
public class BubblePopup {
    public static final int POSITION_ABOVE = 0;
    public static final int POSITION_BELOW = 1;

    /**
     * Carries the delayed show and the auto-dismiss, so dismiss() can cancel both at once.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PopupWindow popupWindow;
    private View.OnClickListener onClickListener;
    private PopupWindow.OnDismissListener onDismissListener;
    private OnPreShowListener preShowHook;
    private long delayShow;
    private long showDuration;
    private boolean outSideTouchable;
    private int positionRelateToTarget;
    private float targetAlignPosition = 0.5f;
    private float contentAlignPosition = 0.5f;
    /**
     * -1 means no pixel offset is set and contentAlignPosition applies; any value of 0 or more
     * overrides the fraction in showAt().
     */
    private int contentAbsoluteAlignPosition = -1;
    private boolean contentAlignFromStart;

    /**
     * Dismisses first so no pending show or auto-dismiss from the old setup can fire, then
     * restores every option to its field default.
     */
    public BubblePopup reset() {
        dismiss();
        onClickListener = null;
        onDismissListener = null;
        preShowHook = null;
        delayShow = 0;
        showDuration = 0;
        outSideTouchable = false;
        positionRelateToTarget = POSITION_ABOVE;
        targetAlignPosition = 0.5f;
        contentAlignPosition = 0.5f;
        contentAbsoluteAlignPosition = -1;
        contentAlignFromStart = false;
        return this;
    }

    public BubblePopup setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public BubblePopup setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public BubblePopup setPreShowHook(OnPreShowListener preShowHook) {
        this.preShowHook = preShowHook;
        return this;
    }

    public BubblePopup setDelayShow(long delayShow) {
        this.delayShow = delayShow;
        return this;
    }

    public BubblePopup setShowDuration(long showDuration) {
        this.showDuration = showDuration;
        return this;
    }

    public BubblePopup setOutSideTouchable(boolean outSideTouchable) {
        this.outSideTouchable = outSideTouchable;
        return this;
    }

    /**
     * Only POSITION_ABOVE (0) is handled specially in showAt(); any other value shows the bubble
     * below the target.
     */
    public BubblePopup setPositionRelateToTarget(int position) {
        this.positionRelateToTarget = position;
        return this;
    }

    /**
     * The point of the target (0 its left edge, 1 its right edge) that the content lines up with.
     */
    public BubblePopup setTargetAlignPosition(float targetAlignPosition) {
        this.targetAlignPosition = targetAlignPosition;
        return this;
    }

    /**
     * The point of the content (0 its left edge, 1 its right edge) put at the target's point.
     */
    public BubblePopup setContentAlignPosition(float contentAlignPosition) {
        this.contentAlignPosition = contentAlignPosition;
        // Clearing the pixel offset lets this fraction take effect again in showAt().
        this.contentAbsoluteAlignPosition = -1;
        return this;
    }

    /**
     * Puts the point this many pixels from the content's start (fromStart) or end at the target's
     * point.
     */
    public BubblePopup setContentAbsoluteAlignPosition(int pixels, boolean fromStart) {
        // A negative pixel value leaves showAt() on the fraction path.
        this.contentAbsoluteAlignPosition = pixels;
        this.contentAlignFromStart = fromStart;
        return this;
    }

    public void show(final View target, final View content) {
        // Cancels any pending task and closes the previous bubble before a new window is built.
        dismiss();
        final PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background, so only the content's own drawing shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(outSideTouchable);
        window.setOnDismissListener(onDismissListener);
        if (onClickListener != null) {
            // The wrapper closes the bubble after the caller's listener has run; without a
            // listener the content's click handling is left as it is.
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(v);
                    window.dismiss();
                }
            });
        }
        // Recorded before scheduling, because the task below shows the window only while this
        // exact one is still current.
        popupWindow = window;
        Runnable showTask = new Runnable() {
            @Override
            public void run() {
                // Skips the show if dismiss() or a newer show() replaced this window meanwhile, or
                // the target has no window token and so cannot anchor a popup. A task posted
                // through target.post is not removed by dismiss(), so this check is what stops it.
                if (popupWindow != window || target.getWindowToken() == null) {
                    return;
                }
                // A hook returning false vetoes this show and clears the current window, so
                // isShowing() and getContentView() then report nothing.
                if (preShowHook != null && !preShowHook.onPreShow(window)) {
                    popupWindow = null;
                    return;
                }
                showAt(window, target, content);
                // The auto-dismiss goes on the handler, so dismiss() or a new show() cancels it;
                // the isShowing check skips windows the user already closed.
                if (showDuration > 0) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (window.isShowing()) {
                                window.dismiss();
                            }
                        }
                    }, showDuration);
                }
            }
        };
        // A positive delay uses the handler; otherwise the task is queued through the target view
        // and runs later on the UI thread.
        if (delayShow > 0) {
            handler.postDelayed(showTask, delayShow);
        } else {
            target.post(showTask);
        }
    }

    private void showAt(PopupWindow window, View target, View content) {
        // UNSPECIFIED lets the content report its natural size before the window has laid it out.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int contentWidth = content.getMeasuredWidth();
        int contentHeight = content.getMeasuredHeight();
        int contentPoint;
        // Example: a 200 px target at fraction 0.5 gives 100, and an 80 px content at 0.5 gives
        // 40, so xOff is 60. An offset of 10 px counted from the end gives a content point of 70
        // and an xOff of 30.
        if (contentAbsoluteAlignPosition >= 0) {
            contentPoint = contentAlignFromStart ? contentAbsoluteAlignPosition : contentWidth - contentAbsoluteAlignPosition;
        } else {
            contentPoint = (int) (contentWidth * contentAlignPosition);
        }
        int xOff = (int) (target.getWidth() * targetAlignPosition) - contentPoint;
        // showAsDropDown places the window under the target's bottom edge, so moving it up by the
        // target's height plus the content's height makes it end at the target's top; heights 50
        // and 30 give -80.
        int yOff = positionRelateToTarget == POSITION_ABOVE ? -(target.getHeight() + contentHeight) : 0;
        window.showAsDropDown(target, xOff, yOff);
    }

    public boolean isShowing() {
        // popupWindow is set from show() until a dismiss or a veto, so a bubble still waiting on
        // its delay reports false here.
        return popupWindow != null && popupWindow.isShowing();
    }

    public View getContentView() {
        // Returns the content even while the show is still pending, since the window exists from
        // show() on.
        return popupWindow == null ? null : popupWindow.getContentView();
    }

    public void dismiss() {
        // Null removes every callback and message on this handler: the delayed show and any
        // auto-dismiss.
        handler.removeCallbacksAndMessages(null);
        PopupWindow window = popupWindow;
        // Cleared before dismissing, so the dismiss listener and any queued show task already find
        // no current window.
        popupWindow = null;
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }
}
