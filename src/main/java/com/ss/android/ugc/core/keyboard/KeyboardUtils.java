/*
 * Static helpers that show, hide and detect the soft keyboard through the system
 * InputMethodManager. Every method first calls MossProxy.iS with its arguments, the shared
 * changeQuickRedirect field and its own constant. When that call returns true, MossProxy.aD
 * receives the same arguments and the local body does not run. Otherwise the show and hide helpers
 * return silently on null arguments and swallow any exception, so callers get no sign that a call
 * failed.
 */
package com.ss.android.ugc.core.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class KeyboardUtils {
  /**
   * Passed to every MossProxy call; it is static, so one value is shared by all methods.
   */
  public static IMoss changeQuickRedirect;

  public static void showKeyboard(Context context) {
    if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 1142, new Class[]{Context.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 1142, new Class[]{Context.class}, Void.TYPE);
    } else if (context != null) {
      // Because this toggles, it shows the keyboard when it is hidden but hides it when it is
      // already shown.
      try {
        ((InputMethodManager)context.getSystemService("input_method")).toggleSoftInput(2, 2);
      } catch (Exception e) {
        ;
      }
    }

  }

  public static void hideKeyboard(Context context) {
    if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 1143, new Class[]{Context.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 1143, new Class[]{Context.class}, Void.TYPE);
    } else if (context != null) {
      // The window token comes from the Activity's decor view, so any non-Activity Context fails
      // the cast and the exception is swallowed, leaving the keyboard unchanged.
      try {
        ((InputMethodManager)context.getSystemService("input_method")).hideSoftInputFromWindow(((Activity)context).getWindow().getDecorView().getWindowToken(), 0);
      } catch (Exception e) {
        ;
      }
    }

  }

  public static void showKeyboard(Context context, View view) {
    if (MossProxy.iS(new Object[]{context, view}, null, changeQuickRedirect, true, 1141, new Class[]{Context.class, View.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{context, view}, null, changeQuickRedirect, true, 1141, new Class[]{Context.class, View.class}, Void.TYPE);
    } else if (context != null && view != null) {
      try {
        // Focus is requested first because showSoftInput acts on the view that currently has input
        // focus.
        view.requestFocus();
        ((InputMethodManager)context.getSystemService("input_method")).showSoftInput(view, 0);
        // Moves the cursor after the last character; for example, the text "abc" gives selection
        // 3.
        if (view instanceof EditText) {
          ((EditText)view).setSelection(((EditText)view).getText().toString().length());
        }
      } catch (Exception e) {
        ;
      }
    }

  }

  public static void hideKeyboard(Context context, IBinder binder) {
    if (MossProxy.iS(new Object[]{context, binder}, null, changeQuickRedirect, true, 1144, new Class[]{Context.class, IBinder.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{context, binder}, null, changeQuickRedirect, true, 1144, new Class[]{Context.class, IBinder.class}, Void.TYPE);
    } else if (context != null && binder != null) {
      try {
        ((InputMethodManager)context.getSystemService("input_method")).hideSoftInputFromWindow(binder, 0);
      } catch (Exception e) {
        ;
      }
    }

  }

  public static void hideKeyboard(Context context, Window window) {
    if (MossProxy.iS(new Object[]{context, window}, null, changeQuickRedirect, true, 1145, new Class[]{Context.class, Window.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{context, window}, null, changeQuickRedirect, true, 1145, new Class[]{Context.class, Window.class}, Void.TYPE);
    } else if (context != null && window != null) {
      try {
        ((InputMethodManager)context.getSystemService("input_method")).hideSoftInputFromWindow(window.getDecorView().getWindowToken(), 0);
      } catch (Exception e) {
        ;
      }
    }

  }

  public static boolean isKeyboardShown(View view) {
    if (MossProxy.iS(new Object[]{view}, null, changeQuickRedirect, true, 1146, new Class[]{View.class}, Boolean.TYPE)) {
      return (Boolean)MossProxy.aD(new Object[]{view}, null, changeQuickRedirect, true, 1146, new Class[]{View.class}, Boolean.TYPE);
    } else {
      Rect rect = new Rect();
      // Fills rect with the part of the window that system UI, such as the keyboard, does not
      // cover.
      view.getWindowVisibleDisplayFrame(rect);
      // The threshold is converted to pixels, so density 3 gives 300px. A view bottom of 2000 and
      // a frame bottom of 1200 differ by 800, which counts as shown.
      DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
      // Shown when the visible frame is more than 100dp shorter than the view.
      return Math.abs(view.getBottom() - rect.bottom) > 100 * displayMetrics.density;
    }
  }
}
