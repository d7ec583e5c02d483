/*
 * Shows or hides the soft keyboard for an EditText through the InputMethodManager obtained from
 * AppContextHolder's context. Showing is posted to run 300 ms later on the view; hiding happens at
 * once.
 */
package com.ss.android.ugc.core.utils;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class ImeUtils {
    public static IMoss changeQuickRedirect;

    public static void showImm(final EditText editText) {
        if (MossProxy.iS(new Object[]{editText}, null, changeQuickRedirect, true, 2386, new Class[]{EditText.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{editText}, null, changeQuickRedirect, true, 2386, new Class[]{EditText.class}, Void.TYPE);
        } else if (editText != null) {
            // The Runnable keeps a reference to editText and runs from the view's message queue,
            // so focus and the keyboard request happen after the 300 ms wait, not during this
            // call.
            editText.postDelayed(new Runnable() {
                public static IMoss changeQuickRedirect;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2387, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2387, new Class[0], Void.TYPE);
                        return;
                    }
                    editText.requestFocus();
                    InputMethodManager imm = (InputMethodManager) AppContextHolder.getContext().getSystemService("input_method");
                    if (imm != null) {
                        // Flag 1 is InputMethodManager.SHOW_IMPLICIT; when the manager is null, no
                        // request is made.
                        imm.showSoftInput(editText, 1);
                    }
                }
            }, 300);
        }
    }

    public static void hideImm(EditText editer) {
        if (MossProxy.iS(new Object[]{editer}, null, changeQuickRedirect, true, 2385, new Class[]{EditText.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{editer}, null, changeQuickRedirect, true, 2385, new Class[]{EditText.class}, Void.TYPE);
        } else if (editer != null) {
            InputMethodManager imm = (InputMethodManager) AppContextHolder.getContext().getSystemService("input_method");
            if (imm != null) {
                // Uses the view's window token, so it acts on the window the EditText is attached
                // to; a flags value of 0 adds no conditions.
                imm.hideSoftInputFromWindow(editer.getWindowToken(), 0);
            }
        }
    }
}
