// Stand-in for the maker's uikit custom toast: a toast with its own layout, gravity, duration and animation.
package com.bytedance.ies.uikit.c;

import android.animation.Animator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public class CustomToast {
    private final Context context;
    private View contentView;
    private int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private long duration = 2000L;
    private Animator showAnimator;
    private Toast current;

    public CustomToast(Context context) {
        this.context = context;
    }

    public CustomToast(Context context, int layoutId) {
        this.context = context;
        this.contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
    }

    public View getContentView() {
        return contentView;
    }

    public CustomToast setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public CustomToast setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public CustomToast setShowAndHideAnimatorSet(Animator show, Animator hide) {
        this.showAnimator = show;
        return this;
    }

    public CustomToast setLightMode(boolean light) {
        return this;
    }

    public CustomToast setSwipeToDismiss(boolean swipe) {
        return this;
    }

    public CustomToast setScalable(boolean scalable) {
        return this;
    }

    /** Shows the text in the first TextView of the content view (a plain TextView without one). */
    public void showToast(String text) {
        if (contentView == null) {
            contentView = new TextView(context);
        }
        TextView textView = findText(contentView);
        if (textView != null) {
            textView.setText(text);
        }
        show();
    }

    /** Inflates the layout, lets the inflater fill it, and shows it. */
    public void showToast(int layoutId, OnViewInflatedListener inflater) {
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        if (inflater != null) {
            inflater.onViewInflated(contentView);
        }
        show();
    }

    public void onResume() {
    }

    /** The toast is hidden when its screen stops. */
    public void onStop() {
        if (current != null) {
            current.cancel();
            current = null;
        }
    }

    private void show() {
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(contentView);
        toast.setGravity(gravity, 0, 0);
        toast.setDuration(duration > 2000L ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        if (showAnimator != null) {
            showAnimator.start();
        }
        toast.show();
        current = toast;
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
