/*
 * Ties one LoadingDialog to each Activity through the static dialogMap and routes show, progress,
 * cancel and dismiss calls to that dialog. show creates and stores the dialog on first use for an
 * activity, and later calls reuse it with a new message. The other methods look up the stored
 * dialog and do nothing when there is none. A static initializer registers application-wide
 * lifecycle callbacks, so a destroyed activity has its dialog dismissed and its map entry removed.
 */
package com.ss.android.ugc.core.widget.dialog;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.widget.ActivityLifecycleCallbacksAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * The static block runs when this class is first loaded, so AppContextHolder must already hold a
 * context by then. The callbacks are registered once per class load.
 */
public class DialogManager {
    static {
        ((Application) AppContextHolder.getContext().getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
            public static IMoss changeQuickRedirect;

            // Dismisses before removing, so the dialog is closed while its activity is torn down.
            // Removing the entry also drops the map's strong reference to the destroyed activity.
            public void onActivityDestroyed(Activity activity) {
                if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 2862, new Class[]{Activity.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 2862, new Class[]{Activity.class}, Void.TYPE);
                } else if (DialogManager.dialogMap.containsKey(activity)) {
                    DialogManager.dismiss(activity);
                    DialogManager.dialogMap.remove(activity);
                }
            }
        });
    }

    public DialogManager() {
    }

    public static IMoss changeQuickRedirect;
    /**
     * Keyed by the Activity instance. In this class, entries are added only by show and removed
     * only on activity destruction, so a dismissed dialog stays stored and the next show reuses
     * it.
     */
    public static Map<Object, LoadingDialog> dialogMap = new HashMap();

    /**
     * The stored value is a LoadingDialog, so this reaches its setProgress, which also shows the
     * percentage label. For example, 42 displays "42%".
     */
    public static void setProgress(Activity activity, int progress) {
        if (MossProxy.iS(new Object[]{activity, new Integer(progress)}, null, changeQuickRedirect, true, 2861, new Class[]{Activity.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, new Integer(progress)}, null, changeQuickRedirect, true, 2861, new Class[]{Activity.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        ProgressDialog progressDialog = dialogMap.get(activity);
        if (progressDialog != null) {
            progressDialog.setProgress(progress);
        }
    }

    /**
     * Controls only touches outside the window. setCanceled below governs cancelling through
     * setCancelable.
     */
    public static void setCanceledOnTouchOutside(Activity activity, boolean cancel) {
        if (MossProxy.iS(new Object[]{activity, new Byte(cancel ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2859, new Class[]{Activity.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, new Byte(cancel ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2859, new Class[]{Activity.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        ProgressDialog progressDialog = dialogMap.get(activity);
        if (progressDialog != null) {
            progressDialog.setCanceledOnTouchOutside(cancel);
        }
    }

    /**
     * Only hides the dialog and keeps the map entry, so show can redisplay the same instance
     * later. The isShowing check skips dialogs that are already hidden.
     */
    public static void dismiss(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, null, changeQuickRedirect, true, 2858, new Class[]{Activity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity}, null, changeQuickRedirect, true, 2858, new Class[]{Activity.class}, Void.TYPE);
            return;
        }
        ProgressDialog progressDialog = dialogMap.get(activity);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Same as show with an empty message.
     */
    public static ProgressDialog show(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, null, changeQuickRedirect, true, 2856, new Class[]{Activity.class}, ProgressDialog.class)) {
            return (ProgressDialog) MossProxy.aD(new Object[]{activity}, null, changeQuickRedirect, true, 2856, new Class[]{Activity.class}, ProgressDialog.class);
        }
        return show(activity, "");
    }

    /**
     * Resolves the resource through AppContextHolder rather than the activity, then delegates to
     * show(Activity, String).
     */
    public static ProgressDialog show(Activity activity, int messageResId) {
        if (MossProxy.iS(new Object[]{activity, new Integer(messageResId)}, null, changeQuickRedirect, true, 2855, new Class[]{Activity.class, Integer.TYPE}, ProgressDialog.class)) {
            return (ProgressDialog) MossProxy.aD(new Object[]{activity, new Integer(messageResId)}, null, changeQuickRedirect, true, 2855, new Class[]{Activity.class, Integer.TYPE}, ProgressDialog.class);
        }
        return show(activity, AppContextHolder.getString(messageResId));
    }

    public static ProgressDialog show(Activity activity, String message) {
        if (MossProxy.iS(new Object[]{activity, message}, null, changeQuickRedirect, true, 2857, new Class[]{Activity.class, String.class}, ProgressDialog.class)) {
            return (ProgressDialog) MossProxy.aD(new Object[]{activity, message}, null, changeQuickRedirect, true, 2857, new Class[]{Activity.class, String.class}, ProgressDialog.class);
        }
        // On the first call for an activity, LoadingDialog.show builds the dialog and already
        // displays it if the activity isn't finishing, and the show call below runs afterwards as
        // well. On later calls only the message changes before the dialog is shown again.
        LoadingDialog progressDialog = dialogMap.get(activity);
        if (progressDialog == null) {
            progressDialog = LoadingDialog.show(activity, message);
            dialogMap.put(activity, progressDialog);
        } else {
            progressDialog.setMessage(message);
        }
        if (progressDialog != null) {
            progressDialog.show();
        }
        return progressDialog;
    }

    public static void setCanceled(Activity activity, boolean cancel) {
        if (MossProxy.iS(new Object[]{activity, new Byte(cancel ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2860, new Class[]{Activity.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, new Byte(cancel ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2860, new Class[]{Activity.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        ProgressDialog dialog = dialogMap.get(activity);
        if (dialog != null) {
            dialog.setCancelable(cancel);
        }
    }
}
