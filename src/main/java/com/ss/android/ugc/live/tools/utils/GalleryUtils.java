/*
 * Opens the system image picker after asking for write access to external storage, reporting the
 * steps of the permission prompt as analytics events. The PermissionsRequest builder takes two
 * Runnables that log a SHOW event and a confirm CLICK event, and a result listener that either
 * launches the picker or logs a cancel CLICK. The picker result goes to the fragment when one is
 * given, otherwise to the activity, under the caller's request code.
 */
package com.ss.android.ugc.live.tools.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.Fragment;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.permission.PermissionsRequest;
import com.ss.android.permission.callback.PermissionResultListener;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.utils.WebAppUtils;

public class GalleryUtils {
    // Hot-patch hook: when it claims a call, the original body is skipped.
    public static IMoss changeQuickRedirect;

    /**
     * activity must not be null: it builds the permission request, shows both error toasts and is
     * the fallback target for the result; fragment may be null.
     */
    public static void startGalleryActivity(final Activity activity, final Fragment fragment, final int requestCode) {
        if (MossProxy.iS(new Object[]{activity, fragment, new Integer(requestCode)}, null, changeQuickRedirect, true, 14140, new Class[]{Activity.class, Fragment.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, fragment, new Integer(requestCode)}, null, changeQuickRedirect, true, 14140, new Class[]{Activity.class, Fragment.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        PermissionsRequest.with(activity)
                .noPermissionBefore(new Runnable() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void run() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14144, new Class[0], Void.TYPE)) {
                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14144, new Class[0], Void.TYPE);
                        } else {
                            // Passes the raw permission string with no source and no action type,
                            // unlike PermissionEventUtils, which first maps the permission to a
                            // popup label.
                            WebAppUtils.onEventV3("android.permission.WRITE_EXTERNAL_STORAGE", V3Utils.TYPE.SHOW, null, null);
                        }
                    }
                })
                .grantPermissionNow(new Runnable() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void run() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14143, new Class[0], Void.TYPE)) {
                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14143, new Class[0], Void.TYPE);
                        } else {
                            // Paired with the "cancel" event in onPermissionDenied, so both
                            // answers to the prompt are logged with the same permission name and
                            // CLICK type.
                            WebAppUtils.onEventV3("android.permission.WRITE_EXTERNAL_STORAGE", V3Utils.TYPE.CLICK, null, "confirm");
                        }
                    }
                })
                .request(new PermissionResultListener() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onPermissionsGrant(String... permissions) {
                        if (MossProxy.iS(new Object[]{permissions}, this, changeQuickRedirect, false, 14141, new Class[]{String[].class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{permissions}, this, changeQuickRedirect, false, 14141, new Class[]{String[].class}, Void.TYPE);
                        } else if (!"mounted".equals(Environment.getExternalStorageState())) {
                            UIUtils.displayToastWithIcon(activity, R.drawable.close_popup_textpage, R.string.photo_error_no_sdcard);
                        } else {
                            Intent intent = new Intent();
                            // Any image MIME type is accepted, so the picker may return JPEG, PNG
                            // or other image content.
                            intent.setType("image/*");
                            // API level 19 is where ACTION_OPEN_DOCUMENT first exists, opening the
                            // Storage Access Framework picker; older releases use
                            // ACTION_GET_CONTENT instead.
                            if (Build.VERSION.SDK_INT >= 19) {
                                intent.setAction("android.intent.action.OPEN_DOCUMENT");
                            } else {
                                intent.setAction("android.intent.action.GET_CONTENT");
                            }
                            try {
                                // Starting from the fragment routes the result to the fragment's
                                // onActivityResult; starting from the activity routes it to the
                                // activity's.
                                if (fragment != null) {
                                    fragment.startActivityForResult(intent, requestCode);
                                } else {
                                    activity.startActivityForResult(intent, requestCode);
                                }
                            } catch (Exception e) {
                                UIUtils.displayToastWithIcon(activity, R.drawable.close_popup_textpage, R.string.photo_error_no_gallery);
                            }
                        }
                    }

                    @Override
                    public void onPermissionDenied(String... permissions) {
                        if (MossProxy.iS(new Object[]{permissions}, this, changeQuickRedirect, false, 14142, new Class[]{String[].class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{permissions}, this, changeQuickRedirect, false, 14142, new Class[]{String[].class}, Void.TYPE);
                        } else {
                            // Denial only logs: the picker is not opened and no toast is shown.
                            WebAppUtils.onEventV3("android.permission.WRITE_EXTERNAL_STORAGE", V3Utils.TYPE.CLICK, null, "cancel");
                        }
                    }
                }, "android.permission.WRITE_EXTERNAL_STORAGE");
    }
}
