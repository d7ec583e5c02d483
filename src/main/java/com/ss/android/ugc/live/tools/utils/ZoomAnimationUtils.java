package com.ss.android.ugc.live.tools.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.ss.android.ugc.core.utils.AppContextHolder;

/**
 * Zoom transition from a thumbnail on screen to a full-screen container: the thumbnail's place is
 * taken with getZoomInfo, carried in an intent as a ZoomInfo, and grown from with startZoomUpAnim.
 */
public class ZoomAnimationUtils {
    private static final long DURATION = 300;

    /**
     * Cover drawables kept by item id for the zoomed page; no caller stores one, so the page loads
     * its cover image.
     */
    public static Drawable getDrawable(long id) {
        return null;
    }

    /** The view's rectangle on screen, or null when there is no view. */
    public static ZoomInfo getZoomInfo(View view) {
        if (view == null) {
            return null;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new ZoomInfo(location[0], location[1], view.getWidth(), view.getHeight());
    }

    /** Fades the background in through the given alpha values (0-255). */
    public static void startBackgroundAlphaAnim(View view, ColorDrawable drawable, int... alphas) {
        if (view == null || drawable == null || alphas.length == 0) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(alphas);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ColorFadeListener(view, drawable));
        animator.start();
    }

    static void applyColorAnimation(View view, ColorDrawable drawable, ValueAnimator animation) {
        drawable.setAlpha((Integer) animation.getAnimatedValue());
        view.setBackgroundDrawable(drawable);
    }

    /**
     * Puts the view on the thumbnail's rectangle and animates it to full size; null (no animation)
     * when there is no start rectangle or view.
     */
    public static ViewPropertyAnimator startZoomUpAnim(ZoomInfo info, View view, Animator.AnimatorListener listener) {
        if (info == null || view == null || info.getWidth() <= 0 || info.getHeight() <= 0) {
            return null;
        }
        view.setPivotX(0.0f);
        view.setPivotY(0.0f);
        view.setX((float) info.getScreenX());
        view.setY((float) (info.getScreenY() - AppContextHolder.getStatusBarHeight()));
        view.setScaleX((float) info.getWidth() / (float) AppContextHolder.getScreenWidth());
        view.setScaleY((float) info.getHeight() / (float) AppContextHolder.getScreenHeight());
        ViewPropertyAnimator animator = view.animate().scaleX(1.0f).scaleY(1.0f).translationX(0.0f).translationY(0.0f)
                .setDuration(DURATION).setListener(listener);
        animator.start();
        return animator;
    }

    /** A view's rectangle on screen. */
    public static class ZoomInfo implements Parcelable {
        public static final Creator<ZoomInfo> CREATOR = new Creator<ZoomInfo>() {
            @Override
            public ZoomInfo createFromParcel(Parcel source) {
                return new ZoomInfo(source.readInt(), source.readInt(), source.readInt(), source.readInt());
            }

            @Override
            public ZoomInfo[] newArray(int size) {
                return new ZoomInfo[size];
            }
        };

        private final int screenX;
        private final int screenY;
        private final int width;
        private final int height;

        public ZoomInfo(int screenX, int screenY, int width, int height) {
            this.screenX = screenX;
            this.screenY = screenY;
            this.width = width;
            this.height = height;
        }

        public int getScreenX() {
            return screenX;
        }

        public int getScreenY() {
            return screenY;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(screenX);
            dest.writeInt(screenY);
            dest.writeInt(width);
            dest.writeInt(height);
        }
    }
}
