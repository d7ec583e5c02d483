/*
 * Hides or shows the soft keyboard for an EditText through InputMethodManager. Hiding happens at
 * once, using the EditText's window token. Showing is posted on the EditText after a delay, 100 ms
 * for showImm or a value chosen by the caller for showImmDelay, and then requests focus before
 * asking for the keyboard. Each method does nothing when the EditText is null.
 */
package com.ss.android.ugc.live.emoji.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class KeyboardUtils {
    public static IMoss changeQuickRedirect;

    public KeyboardUtils() {
    }

    /**
     * Hiding needs only the view's window token, so it runs right away without changing focus.
     */
    public static void hideImm(Context context, EditText editText) {
        if (MossProxy.iS(new Object[]{context, editText}, null, changeQuickRedirect, true, 7642, new Class[]{Context.class, EditText.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, editText}, null, changeQuickRedirect, true, 7642, new Class[]{Context.class, EditText.class}, Void.TYPE);
        } else if (editText != null) {
            InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }

    }

    /**
     * Same steps as showImmDelay, but with a fixed 100 ms delay.
     */
    public static void showImm(final Context context, final EditText editText) {
        if (MossProxy.iS(new Object[]{context, editText}, null, changeQuickRedirect, true, 7643, new Class[]{Context.class, EditText.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, editText}, null, changeQuickRedirect, true, 7643, new Class[]{Context.class, EditText.class}, Void.TYPE);
        } else if (editText != null) {
            Runnable runnable = new Runnable() {
                public static IMoss changeQuickRedirect;

                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7645, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7645, new Class[0], Void.TYPE);
                    } else {
                        // Focus is requested first because the keyboard is shown for the view
                        // passed to showSoftInput, and that view should hold focus.
                        editText.requestFocus();
                        InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService("input_method");
                        if (inputMethodManager != null) {
                            inputMethodManager.showSoftInput(editText, 1);
                        }

                    }
                }
            };
            // Posting through the view runs the request on the view's own message queue once the
            // delay has passed, rather than inside the caller's current work.
            editText.postDelayed(runnable, 100L);
        }
    }

    /**
     * The caller chooses how long to wait in milliseconds before the focus and keyboard request
     * runs.
     */
    public static void showImmDelay(final Context context, final EditText editText, long delay) {
        if (MossProxy.iS(new Object[]{context, editText, new Long(delay)}, null, changeQuickRedirect, true, 7644, new Class[]{Context.class, EditText.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, editText, new Long(delay)}, null, changeQuickRedirect, true, 7644, new Class[]{Context.class, EditText.class, Long.TYPE}, Void.TYPE);
        } else if (editText != null) {
            Runnable runnable = new Runnable() {
                public static IMoss changeQuickRedirect;

                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7646, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7646, new Class[0], Void.TYPE);
                    } else {
                        editText.requestFocus();
                        InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService("input_method");
                        if (inputMethodManager != null) {
                            inputMethodManager.showSoftInput(editText, 1);
                        }

                    }
                }
            };
            // The delay is passed as given, so 0 posts the request to run as soon as the queue
            // reaches it.
            editText.postDelayed(runnable, delay);
        }
    }
}
