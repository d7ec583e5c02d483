/*
 * Tracks the soft keyboard's height for an activity by comparing the screen height with the bottom
 * of the window's visible frame on each global layout of the decor view. setKeyboardHeightObserver
 * registers the layout listener and stores the observer, and removeKeyboardHeightObserver
 * unregisters it and clears the observer. Each layout calls checkKeyboardHeight, which either
 * measures on the calling thread or runs a Single that measures on the io scheduler, drops
 * unchanged heights and dispatches on the main thread. Both paths share keyboardHeight: they
 * notify the observer only when the height differs from it, then store the new height.
 */
package com.ss.android.ugc.live.emoji.keyboard;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class KeyboardHeightMonitor {
    public static IMoss changeQuickRedirect;
    private KeyboardHeightObserver heightObserver;
    /**
     * Created once per monitor, so removeKeyboardHeightObserver can remove the same instance that
     * was added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new KeyboardLayoutListener(this);
    private View decorView;
    /**
     * Last reported height, starting at 0. Volatile so that the background filter, which reads it
     * on the io thread, sees writes made on the main thread.
     */
    private volatile int keyboardHeight;
    private int screenHeight;
    private int monitorWay;

    /**
     * With a null activity, decorView stays null and screenHeight stays 0. The layout listener is
     * then never registered, and any measurement reads an empty frame and yields 0.
     */
    public KeyboardHeightMonitor(Activity activity) {
        if (activity != null) {
            decorView = activity.getWindow().getDecorView();
            Point size = new Point();
            activity.getWindowManager().getDefaultDisplay().getSize(size);
            screenHeight = size.y;
        }
    }

    public void setKeyboardHeightObserver(KeyboardHeightObserver heightObserver) {
        // When MossProxy.iS reports a redirect for this method, MossProxy.aD runs instead and the
        // body is skipped; most methods here begin with this check.
        if (MossProxy.iS(new Object[]{heightObserver}, this, changeQuickRedirect, false, 7600, new Class[]{KeyboardHeightObserver.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{heightObserver}, this, changeQuickRedirect, false, 7600, new Class[]{KeyboardHeightObserver.class}, Void.TYPE);
            return;
        }
        // The listener is added only while the tree observer is alive, but the observer is stored
        // even when registration is skipped.
        if (decorView != null && decorView.getViewTreeObserver().isAlive() && globalLayoutListener != null) {
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        }
        this.heightObserver = heightObserver;
    }

    public void removeKeyboardHeightObserver() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7601, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7601, new Class[0], Void.TYPE);
            return;
        }
        if (decorView != null && globalLayoutListener != null) {
            // removeOnGlobalLayoutListener exists only from API 16, so older releases use
            // removeGlobalOnLayoutListener.
            if (Build.VERSION.SDK_INT < 16) {
                decorView.getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);
            } else {
                decorView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            }
        }
        heightObserver = null;
    }

    /**
     * 1 selects the background path and other values measure immediately; the choice takes effect
     * on the next layout pass.
     */
    public void setKeyboardMonitorWay(int monitorWay) {
        this.monitorWay = monitorWay;
    }

    final void checkKeyboardHeight() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7605, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7605, new Class[0], Void.TYPE);
            return;
        }
        // 1 measures off the main thread; anything else measures right away
        switch (monitorWay) {
            case 1:
                observeKeyboardHeight();
                break;
            case 0:
            default:
                calculateKeyboardHeight();
                break;
        }
    }

    private void observeKeyboardHeight() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7598, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7598, new Class[0], Void.TYPE);
            return;
        }
        // filter turns the Single into a Maybe that completes empty for an unchanged height, so
        // only changed heights are delivered on the main thread.
        Single.create(new KeyboardHeightEmitter(this)).subscribeOn(Schedulers.io()).filter(new KeyboardHeightChangePredicate(this)).observeOn(AndroidSchedulers.mainThread()).subscribe(new KeyboardHeightConsumer(this));
    }

    private void calculateKeyboardHeight() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7599, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7599, new Class[0], Void.TYPE);
            return;
        }
        Rect r = new Rect();
        if (decorView != null) {
            decorView.getWindowVisibleDisplayFrame(r);
        }
        // The keyboard height is the part of the screen below the visible frame. With screenHeight
        // 1920 and a frame bottom of 1120 the result is 800; a frame reaching the screen bottom
        // gives 0.
        int height = r.bottom;
        int heightDiff = screenHeight - height;
        // The observer is called before keyboardHeight is updated, and not at all for a repeated
        // height; with no observer the new height is still stored.
        if (keyboardHeight != heightDiff && heightObserver != null) {
            heightObserver.onKeyboardHeightChanged(heightDiff, 0);
        }
        this.keyboardHeight = heightDiff;
    }

    final boolean isHeightChanged(Integer height) {
        if (MossProxy.iS(new Object[]{height}, this, changeQuickRedirect, false, 7603, new Class[]{Integer.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{height}, this, changeQuickRedirect, false, 7603, new Class[]{Integer.class}, Boolean.TYPE)).booleanValue();
        }
        boolean hasHeightChanged = false;
        // Runs on the io thread inside the background chain, comparing the unboxed emitted height
        // with the stored one.
        if (height != keyboardHeight) {
            hasHeightChanged = true;
        }
        return hasHeightChanged;
    }

    final void dispatchHeightChange(Integer height) {
        if (MossProxy.iS(new Object[]{height}, this, changeQuickRedirect, false, 7602, new Class[]{Integer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{height}, this, changeQuickRedirect, false, 7602, new Class[]{Integer.class}, Void.TYPE);
            return;
        }
        // Checked again on the main thread because keyboardHeight can change between the
        // background filter and this delivery, for example through another layout pass.
        if (height == keyboardHeight) {
            return;
        }
        if (heightObserver != null) {
            heightObserver.onKeyboardHeightChanged(height, 0);
        }
        this.keyboardHeight = height;
    }

    final void emitKeyboardHeight(SingleEmitter emitter) {
        if (MossProxy.iS(new Object[]{emitter}, this, changeQuickRedirect, false, 7604, new Class[]{SingleEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{emitter}, this, changeQuickRedirect, false, 7604, new Class[]{SingleEmitter.class}, Void.TYPE);
            return;
        }
        Rect r = new Rect();
        if (decorView != null) {
            decorView.getWindowVisibleDisplayFrame(r);
        }
        int height = r.bottom;
        // Uses the same formula as calculateKeyboardHeight but leaves keyboardHeight untouched;
        // storing it is left to dispatchHeightChange.
        emitter.onSuccess(screenHeight - height);
    }
}
