/*
 * Runs one runtime-permission request through a headless fragment. request drops the permissions
 * already held, adds a RequestFragment and has it ask the system. The fragment's result callback
 * removes the fragment and calls onResult, which runs the hooks, tells the listeners and answers
 * the PermissionCallback. The setters must be called before request, because onResult and
 * showNeverAskDialog read the hooks stored on the same instance. When the activity is null or
 * finishing, request returns and neither the hooks nor the callback are called.
 */
package com.ss.android.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.ss.android.permission.interfaces.PermissionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the user for runtime permissions from an activity. Permissions already held are granted
 * at once; otherwise noPermissionBefore runs, the system asks, and on a grant grantPermissionNow
 * runs. A permission denied for good shows the never-ask dialog, which can open the app's settings.
 * Registered PermissionListeners hear each step.
 */
public class PermissionsRequest {
    /**
     * Every request adds a new fragment under this same tag.
     */
    static final String FRAGMENT_TAG = "permissions_request";
    /**
     * RequestFragment ignores any permission result that carries a different request code.
     */
    static final int REQUEST_CODE = 0x7e11;

    /**
     * Told what becomes of the never-ask dialog.
     */
    public interface NeverAskDialogCallback {
        /**
         * Called right after the dialog is shown.
         */
        void onShow();

        /**
         * Called on the positive button, before the app's settings screen is started.
         */
        void onExecute();

        /**
         * Called on the negative button only.
         */
        void onCancel();
    }

    /**
     * The never-ask dialog with nothing more to do on its events.
     */
    public static class NeverAskDialog implements NeverAskDialogCallback {
        /**
         * Passing an instance of this class is enough to turn the dialog on, because onResult only
         * checks that some callback is set.
         */
        @Override
        public void onShow() {
        }

        @Override
        public void onExecute() {
        }

        @Override
        public void onCancel() {
        }
    }

    private final Activity activity;
    /**
     * Runs on the calling thread before the system prompt, and only when something is still
     * ungranted.
     */
    private Runnable noPermissionBefore;
    /**
     * Runs only after the system grants the request, not when everything was already held.
     */
    private Runnable grantPermissionNow;
    /**
     * When null, no never-ask dialog is shown, whatever the system answered.
     */
    private NeverAskDialogCallback neverAskDialog;

    private PermissionsRequest(Activity activity) {
        this.activity = activity;
    }

    public static PermissionsRequest with(Activity activity) {
        return new PermissionsRequest(activity);
    }

    public PermissionsRequest noPermissionBefore(Runnable runnable) {
        this.noPermissionBefore = runnable;
        return this;
    }

    public PermissionsRequest grantPermissionNow(Runnable runnable) {
        this.grantPermissionNow = runnable;
        return this;
    }

    public PermissionsRequest neverAskDialog(NeverAskDialogCallback callback) {
        this.neverAskDialog = callback;
        return this;
    }

    /**
     * Every listener type of the callers is a PermissionCallback.
     */
    public void request(PermissionCallback result, String... permissions) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Only the missing permissions are asked for. For example, asking for CAMERA and
        // RECORD_AUDIO while CAMERA is held gives [RECORD_AUDIO]. A later grant then reports just
        // that one, because onResult receives the system's list.
        String[] ungranted = PermissionUtils.getUngrantPermissions(activity, permissions);
        if (ungranted.length == 0) {
            // When all are already held, the listeners and the callback get the full original
            // list, and grantPermissionNow does not run.
            PermissionListenerRegistry.inst().dispatchGranted(permissions);
            result.onPermissionsGrant(permissions);
            return;
        }
        if (noPermissionBefore != null) {
            noPermissionBefore.run();
        }
        PermissionListenerRegistry.inst().dispatchNoPermissionBefore(new String[0], ungranted);
        FragmentManager manager = activity.getFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.request = this;
        fragment.result = result;
        fragment.permissions = ungranted;
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        // Runs the add at once, so the fragment is attached before requestPermissions is called on
        // it; the framework Fragment throws when it is not attached. commitAllowingStateLoss keeps
        // the add from throwing after the activity has saved its state.
        manager.executePendingTransactions();
        fragment.requestPermissions(ungranted, REQUEST_CODE);
    }

    void onResult(PermissionCallback result, String[] permissions, int[] grantResults) {
        if (PermissionUtils.verifyPermissions(activity, permissions, grantResults)) {
            if (grantPermissionNow != null) {
                grantPermissionNow.run();
            }
            PermissionListenerRegistry.inst().dispatchGrantNow(new String[0], permissions);
            PermissionListenerRegistry.inst().dispatchGranted(permissions);
            result.onPermissionsGrant(permissions);
            return;
        }
        // A permission counts as denied when its result is missing or is not PERMISSION_GRANTED.
        // For example, [A, B] with results [GRANTED] gives denied [B].
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        String[] deniedPermissions = denied.toArray(new String[0]);
        // Listeners get the denied subset first, then the full requested list.
        PermissionListenerRegistry.inst().dispatchDenied(deniedPermissions, permissions);
        // The dialog appears only when a callback is set, something was denied, and
        // PermissionUtils reports that no rationale should be shown.
        if (neverAskDialog != null && deniedPermissions.length > 0
                && !PermissionUtils.shouldShowRationale(activity, deniedPermissions)) {
            showNeverAskDialog(deniedPermissions);
        }
        // Runs right after the dialog is shown, not after the user answers it, because show does
        // not block.
        result.onPermissionDenied(deniedPermissions);
    }

    private void showNeverAskDialog(String[] deniedPermissions) {
        // Captured in a final local so the button lambdas can use it.
        final NeverAskDialogCallback callback = neverAskDialog;
        new AlertDialog.Builder(activity)
                .setMessage(PermissionUtils.getPermissionsInfo(activity, deniedPermissions))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    callback.onExecute();
                    // Opens this app's page in the system settings, where the user can grant the
                    // permission by hand.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onCancel())
                .show();
        callback.onShow();
    }

    /**
     * Receives the system's answer for one request, then removes itself.
     */
    public static class RequestFragment extends Fragment {
        /**
         * Set by request before the fragment is added. A fragment whose request was never set
         * ignores every result.
         */
        PermissionsRequest request;
        PermissionCallback result;
        String[] permissions;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || request == null) {
                return;
            }
            // The fragment removes itself before passing the result on, so each fragment handles a
            // single answer.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            request.onResult(result, permissions, grantResults);
        }
    }
}
