/*
 * Starts a web download only once the WRITE_EXTERNAL_STORAGE permission is granted, and reports
 * the steps of the permission flow as events. downloadTT checks its input and then chains two
 * Runnables and a PermissionResultCallback on a PermissionsRequest. Only the grant callback
 * downloads, by handing url, name and context to DialogActions.downloadUrlLink. The other
 * callbacks report show or click events for the permission name.
 */
package com.ss.android.ugc.browser.live.intercept;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.permission.PermissionsRequest;
import com.ss.android.permission.callback.PermissionResultCallback;
import com.ss.android.ugc.browser.live.tracking.DialogActions;
import com.ss.android.ugc.browser.live.tracking.EventReporter;

public class LiveDownloadHelper {
  public static IMoss changeQuickRedirect;

  public static void downloadTT(Context context, String url, String name) {
    // Because the method is static, the guard passes null as the receiver and true as the static
    // flag.
    if (MossProxy.iS(new Object[]{context, url, name}, null, changeQuickRedirect, true, 670, new Class[]{Context.class, String.class, String.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{context, url, name}, null, changeQuickRedirect, true, 670, new Class[]{Context.class, String.class, String.class}, Void.TYPE);
      return;
    }
    // A null context or a null or empty URL returns silently, with no prompt and no event.
    if (context == null || TextUtils.isEmpty(url)) {
      return;
    }

    // The context is cast to Activity, so callers must pass an Activity. The url, name and context
    // captured here are used later by the result callback.
    PermissionsRequest.with((Activity) context)
        .noPermissionBefore(new Runnable() {
          public static IMoss changeQuickRedirect;

          @Override
          public void run() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 674, new Class[0], Void.TYPE)) {
              MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 674, new Class[0], Void.TYPE);
            } else {
              // Reports a show event for the permission from the noPermissionBefore hook.
              EventReporter.onEventV3Show("android.permission.WRITE_EXTERNAL_STORAGE", null);
            }
          }
        }).grantPermissionNow(new Runnable() {
          public static IMoss changeQuickRedirect;

          @Override
          public void run() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 673, new Class[0], Void.TYPE)) {
              MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 673, new Class[0], Void.TYPE);
            } else {
              // Reports the click with true; the denial branch below reports the same event with
              // false.
              EventReporter.onEventV3Click("android.permission.WRITE_EXTERNAL_STORAGE", true, null);
            }
          }
        })
        .request(new PermissionResultCallback() {
          public static IMoss changeQuickRedirect;

          @Override
          public void onPermissionsGrant(String... permissions) {
            if (MossProxy.iS(new Object[] {permissions}, this, changeQuickRedirect, false, 671, new Class[] {String[].class}, Void.TYPE)) {
              MossProxy.aD(new Object[] {permissions}, this, changeQuickRedirect, false, 671, new Class[] {String[].class}, Void.TYPE);
            } else {
              // This is the only path that downloads; the trailing true and null are passed on
              // unchanged.
              DialogActions.downloadUrlLink(url, name, context, true, null);
            }
          }

          @Override
          public void onPermissionDenied(String... permissions) {
            if (MossProxy.iS(new Object[] {permissions}, this, changeQuickRedirect, false, 672, new Class[] {String[].class}, Void.TYPE)) {
              MossProxy.aD(new Object[] {permissions}, this, changeQuickRedirect, false, 672, new Class[] {String[].class}, Void.TYPE);
            } else {
              EventReporter.onEventV3Click("android.permission.WRITE_EXTERNAL_STORAGE", false, null);
            }
          }
        }, "android.permission.WRITE_EXTERNAL_STORAGE");
  }
}
