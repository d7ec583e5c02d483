/*
 * Holds Lancet hook bodies for component and activity callbacks. Each method first hands its
 * arguments to the MossProxy guard and returns early when MossProxy.iS is true; otherwise it runs
 * the original through Origin.callVoid. The onReceive, unbindService, onHandleIntent and run hooks
 * wrap the original in a try and drop what it throws. The setContentView and onPostCreate hooks
 * take the current activity from This.get and call ensureActivityTheme before the original runs,
 * so the theme is corrected before views are built. onRestoreInstanceState sets class loaders on
 * the saved Bundle before the original reads it.
 */
package com.ss.android.ugc.live.hooks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.appcompat.R;
import android.view.View;

import com.bytedance.ies.uikit.base.BaseActivity;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import me.ele.lancet.base.Origin;
import me.ele.lancet.base.This;

public class ComponentHooks {
    public static IMoss changeQuickRedirect;

    public void onReceive(Context context, Intent intent) {
        if (MossProxy.iS(new Object[]{context, intent}, this, changeQuickRedirect, false, 9272, new Class[]{Context.class, Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, intent}, this, changeQuickRedirect, false, 9272, new Class[]{Context.class, Intent.class}, Void.TYPE);
            return;
        }
        // Catches Exception only, so an Error from the original still propagates; anything else is
        // dropped and the call returns normally.
        try {
            Origin.callVoid();
        } catch (Exception e) {
        }
    }

    public void unbindService(Context cw, ServiceConnection serviceConnection) {
        if (MossProxy.iS(new Object[]{cw, serviceConnection}, this, changeQuickRedirect, false, 9273, new Class[]{Context.class, ServiceConnection.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{cw, serviceConnection}, this, changeQuickRedirect, false, 9273, new Class[]{Context.class, ServiceConnection.class}, Void.TYPE);
            return;
        }
        try {
            Origin.callVoid();
        } catch (Exception e) {
        }
    }

    public void onHandleIntent(Intent intent) {
        if (MossProxy.iS(new Object[]{intent}, this, changeQuickRedirect, false, 9275, new Class[]{Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{intent}, this, changeQuickRedirect, false, 9275, new Class[]{Intent.class}, Void.TYPE);
            return;
        }
        // Catches Throwable, unlike onReceive and unbindService, so even an Error thrown by the
        // original is swallowed.
        try {
            Origin.callVoid();
        } catch (Throwable throwable) {
        }
    }

    // Switches AppCompat activities to an AppCompat theme when the current theme lacks the checked attribute.
    public static void ensureActivityTheme(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, null, changeQuickRedirect, true, 9279, new Class[]{Activity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity}, null, changeQuickRedirect, true, 9279, new Class[]{Activity.class}, Void.TYPE);
        } else if (activity instanceof AppCompatActivity) {
            // Reads the AppCompatTheme attributes from the activity's current theme. The
            // TypedArray must be recycled on both paths, which is why recycle comes before each
            // exit.
            TypedArray array = activity.obtainStyledAttributes(R.styleable.AppCompatTheme);
            if (array.hasValue(110)) {
                array.recycle();
                return;
            }
            array.recycle();
            // Every caller invokes this before the original call, so the replacement theme is
            // already set when that call runs.
            activity.setTheme(com.ss.android.ugc.boomlite.R.style.Theme_AppCompat_Light_NoActionBar);
        }
    }

    public void setContentView(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 9277, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 9277, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // This.get returns the object the hooked call was made on; the cast assumes it is an
        // Activity.
        ensureActivityTheme((Activity) This.get());
        Origin.callVoid();
    }

    public void setContentView(int resId) {
        if (MossProxy.iS(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 9276, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 9276, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        ensureActivityTheme((Activity) This.get());
        Origin.callVoid();
    }

    public void onPostCreate(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 9278, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 9278, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        ensureActivityTheme((Activity) This.get());
        Origin.callVoid();
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 9280, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 9280, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        // The saved Bundle can hold Parcelables of app classes, and giving it the class loader of
        // BaseActivity lets them be unparceled when the original reads it.
        if (savedInstanceState != null) {
            savedInstanceState.setClassLoader(BaseActivity.class.getClassLoader());
        }
        // On API 28 and above, the nested view hierarchy Bundle stored under
        // android:viewHierarchyState gets the same loader; a null at either level skips this step.
        if (Build.VERSION.SDK_INT >= 28 && savedInstanceState != null) {
            Bundle winState = savedInstanceState.getBundle("android:viewHierarchyState");
            if (winState != null) {
                winState.setClassLoader(BaseActivity.class.getClassLoader());
            }
        }
        Origin.callVoid();
    }

    public final void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9274, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9274, new Class[0], Void.TYPE);
            return;
        }
        // Like onHandleIntent, this drops any Throwable from the original.
        try {
            Origin.callVoid();
        } catch (Throwable e) {
        }
    }
}
