/*
 * Shows toasts through CustomToast and Toasts using the app's own layouts. On API levels 24 and 25
 * it can also wrap a Toast's internal handler so a BadTokenException raised during message
 * handling is dropped. showTopRedToast passes a ToastInflater, which calls back into
 * updateToastContent after inflation to fill in text and icon. A null Context or view makes a
 * method return without effect. Each method, constructors aside, first defers to MossProxy.aD when
 * MossProxy.iS accepts the call.
 */
package com.ss.android.ugc.core.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.common.utility.reflect.JavaCalls;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

/**
 * Toast helpers built on the custom toast layouts.
 */
public class ToastUtils {
    public static IMoss changeQuickRedirect;

    /**
     * Wraps the toast's internal handler so that a BadTokenException is swallowed.
     */
    private static class SafeHandler extends Handler {
        public static IMoss changeQuickRedirect;
        private Handler delegate;

        /**
         * The wrapper uses the delegate's looper, so messages are still handled on the same thread
         * as before.
         */
        SafeHandler(Handler delegate) {
            super(delegate.getLooper());
            this.delegate = delegate;
        }

        @Override
        public void handleMessage(Message msg) {
            if (MossProxy.iS(new Object[]{msg}, this, changeQuickRedirect, false, 2482, new Class[]{Message.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{msg}, this, changeQuickRedirect, false, 2482, new Class[]{Message.class}, Void.TYPE);
                return;
            }
            try {
                // Messages are forwarded to the delegate's handleMessage; only
                // WindowManager.BadTokenException is caught, and other exceptions still propagate.
                delegate.handleMessage(msg);
            } catch (WindowManager.BadTokenException e) {
            }
        }
    }

    public static Toast hookToast(final Toast toast) {
        if (MossProxy.iS(new Object[]{toast}, null, changeQuickRedirect, true, 2478, new Class[]{Toast.class}, Toast.class)) {
            return (Toast) MossProxy.aD(new Object[]{toast}, null, changeQuickRedirect, true, 2478, new Class[]{Toast.class}, Toast.class);
        }
        // Any other API level gets the toast back untouched.
        if (Build.VERSION.SDK_INT != 24 && Build.VERSION.SDK_INT != 25) return toast;
        try {
            // Reaches the private mTN field of Toast and then its mHandler by reflection; a
            // missing field or any other exception leaves the toast as it was.
            Object mTN = JavaCalls.getField(toast, "mTN");
            Handler handler = (Handler) JavaCalls.getField(mTN, "mHandler");
            // The instanceof check keeps repeated calls on the same toast from stacking wrappers.
            if (!(handler instanceof SafeHandler)) {
                JavaCalls.setField(mTN, "mHandler", new SafeHandler(handler));
            }
        } catch (Exception e) {
        }
        return toast;
    }

    public static void centerToast(final Context context, int content) {
        if (MossProxy.iS(new Object[]{context, new Integer(content)}, null, changeQuickRedirect, true, 2476, new Class[]{Context.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Integer(content)}, null, changeQuickRedirect, true, 2476, new Class[]{Context.class, Integer.TYPE}, Void.TYPE);
            return;
        } else if (context == null) {
            return;
        }
        // Builds a centered toast from the custom_system_toast layout, with alpha animators built
        // on its content view for showing and hiding. This overload first resolves content as a
        // string resource.
        com.bytedance.ies.uikit.c.CustomToast t = new com.bytedance.ies.uikit.c.CustomToast(context, R.layout.custom_system_toast);
        t.setGravity(Gravity.CENTER)
            .setShowAndHideAnimatorSet(com.bytedance.ies.uikit.c.ToastAnimators.showAlpha(t.getContentView()), com.bytedance.ies.uikit.c.ToastAnimators.hideAlpha(t.getContentView()));
        t.showToast(context.getString(content));
    }

    public static void centerToast(final Context context, String content) {
        if (MossProxy.iS(new Object[]{context, content}, null, changeQuickRedirect, true, 2475, new Class[]{Context.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, content}, null, changeQuickRedirect, true, 2475, new Class[]{Context.class, String.class}, Void.TYPE);
            return;
        } else if (context == null) {
            return;
        }
        com.bytedance.ies.uikit.c.CustomToast t = new com.bytedance.ies.uikit.c.CustomToast(context, R.layout.custom_system_toast);
        t.setGravity(Gravity.CENTER)
            .setShowAndHideAnimatorSet(com.bytedance.ies.uikit.c.ToastAnimators.showAlpha(t.getContentView()), com.bytedance.ies.uikit.c.ToastAnimators.hideAlpha(t.getContentView()));
        t.showToast(content);
    }

    public static void showCustomToast(final Context context, int layoutId, com.bytedance.ies.uikit.c.OnViewInflatedListener onViewInflated) {
        if (MossProxy.iS(new Object[]{context, new Integer(layoutId), onViewInflated}, null, changeQuickRedirect, true, 2479, new Class[]{Context.class, Integer.TYPE, com.bytedance.ies.uikit.c.OnViewInflatedListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Integer(layoutId), onViewInflated}, null, changeQuickRedirect, true, 2479, new Class[]{Context.class, Integer.TYPE, com.bytedance.ies.uikit.c.OnViewInflatedListener.class}, Void.TYPE);
            return;
        } else if (context == null) {
            return;
        }
        // No layout is given to the constructor here; it comes with showToast, together with the
        // listener that receives the inflated view. The toast lasts 3000 ms.
        new com.bytedance.ies.uikit.c.CustomToast(context)
            .setGravity(Gravity.CENTER)
            .setLightMode(true)
            .setSwipeToDismiss(true)
            .setDuration(3000L)
            .setScalable(true)
            .showToast(layoutId, onViewInflated);

    }

    public static void showTopRedToast(final Context context, int text, int icon) {
        if (MossProxy.iS(new Object[]{context, new Integer(text), new Integer(icon)}, null, changeQuickRedirect, true, 2477, new Class[]{Context.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Integer(text), new Integer(icon)}, null, changeQuickRedirect, true, 2477, new Class[]{Context.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        } else if (context == null) {
            return;
        }
        // The ToastInflater fills the given text and icon into the custom_default_toast_deep
        // layout after it is inflated.
        com.bytedance.ies.uikit.d.Toasts.displayToast(context, R.layout.custom_default_toast_deep, new ToastInflater(text, icon));
    }

    static final void updateToastContent(final int text, final int icon, final View view) {
        if (MossProxy.iS(new Object[]{new Integer(text), new Integer(icon), view}, null, changeQuickRedirect, true, 2480, new Class[]{Integer.TYPE, Integer.TYPE, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(text), new Integer(icon), view}, null, changeQuickRedirect, true, 2480, new Class[]{Integer.TYPE, Integer.TYPE, View.class}, Void.TYPE);
            return;
        } else if (view == null) {
            return;
        }
        // The text view is found by id, but the icon by a view tag equal to the R.id.icon value,
        // so the layout must set that tag for the icon to change. A missing view or a -1 resource
        // leaves that part as the layout defines it.
        TextView tv = (TextView) view.findViewById(R.id.text);
        ImageView iv = (ImageView) view.findViewWithTag(R.id.icon);
        if (text != -1 && tv != null) {
            tv.setText(text);
        }
        if (icon != -1 && iv != null) {
            iv.setImageResource(icon);
        }
    }
}
