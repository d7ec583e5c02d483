/*
 * Wraps the Play Core in-app update manager and turns each result into an InstallState snapshot
 * that links back to the previous one. Results come from four places: update-info queries, install
 * progress through onStateUpdate, and the success and failure of completeUpdate. All of them go
 * through dispatchState, which stores the newest snapshot as currentState and notifies the
 * registered listeners on the main thread. startCheckAppUpdateInfo swaps in a fresh pair of check
 * listeners and may start a query, subject to a preference-based throttle. The dialog listener
 * sends each state to handleUpdateState, which installs the update, opens the upgrade screen or
 * shows a toast.
 */
package com.ss.android.ugc.live.inappupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.inappupdate.api.InstallState;
import com.ss.android.ugc.live.inappupdate.api.InstallStateListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AppUpdateManager implements com.google.android.play.core.install.InstallStateUpdatedListener,
        com.ss.android.ugc.live.inappupdate.api.AppUpdateManager {
    public static IMoss changeQuickRedirect;
    /**
     * Receivers of every dispatched state, called in insertion order on the main thread; add does
     * no duplicate check, so the same listener can be present twice.
     */
    private final List<InstallStateListener> listeners = new ArrayList();
    /**
     * The two listeners installed by the latest check are kept so that the next check can remove
     * them before adding fresh ones.
     */
    private InstallStateListener checkStateListener;
    private InstallStateListener checkDialogListener;
    /**
     * Set when TransparentUpgradeActivity is launched, and nothing here clears it, so each manager
     * instance launches that activity at most once.
     */
    private boolean upgradeActivityShown = false;
    /**
     * Last state dispatched on the main thread; each new state is built with it as the previous
     * state.
     */
    private InstallState currentState;
    private com.google.android.play.core.b.AppUpdateManager appUpdateManager;

    /**
     * Registers this object with Play Core so install progress arrives through onStateUpdate, and
     * seeds a state with no previous state and tag 0 so that queryState never returns null.
     */
    public AppUpdateManager(Context context) {
        this.appUpdateManager = com.google.android.play.core.b.AppUpdateManagerFactory.create(context);
        this.appUpdateManager.registerListener(this);
        this.currentState = new InstallState(null, 0);
    }

    @Override
    public com.ss.android.ugc.live.inappupdate.api.InstallState queryState() {
        return this.currentState;
    }

    @Override
    public void addListener(InstallStateListener listener) {
        // When MossProxy.iS returns true for this method's id, MossProxy.aD handles the call and
        // the local body is skipped; every method below follows this pattern with its own id.
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 9246, new Class[]{InstallStateListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 9246, new Class[]{InstallStateListener.class}, Void.TYPE);
        } else {
            this.listeners.add(listener);
        }
    }

    @Override
    public void removeListener(InstallStateListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 9247, new Class[]{InstallStateListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 9247, new Class[]{InstallStateListener.class}, Void.TYPE);
        } else {
            this.listeners.remove(listener);
        }
    }

    /**
     * @param showNotFound 是否再检测不到更新时给出提示
     */
    @Override
    public boolean startCheckAppUpdateInfo(Context context, boolean showNotFound) {
        if (MossProxy.iS(new Object[]{context, new Byte(showNotFound ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9248, new Class[]{Context.class, Boolean.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, new Byte(showNotFound ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9248, new Class[]{Context.class, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
        }
        // Dropping the previous check's listeners first stops repeated checks from stacking
        // listeners that would all react to one state; on the first call both fields are null and
        // the removal finds nothing.
        this.removeListener(this.checkStateListener);
        this.removeListener(this.checkDialogListener);
        this.checkStateListener = new UpdateStateListenerImpl();
        this.checkDialogListener = new UpdateDialogListener(this, context, showNotFound);
        // Listeners are added even when no query starts, so later install progress from Play Core
        // still reaches them.
        this.addListener(this.checkStateListener);
        this.addListener(this.checkDialogListener);

        // A user-requested check (showNotFound true) skips the throttle and its preference write;
        // otherwise shouldShowUpdatePopup decides and, when it agrees, marks today as used.
        boolean start = showNotFound || this.shouldShowUpdatePopup();
        if (start) {
            this.appUpdateManager
                    .getAppUpdateInfo()
                    .addOnSuccessListener(new UpdateInfoSuccessListener(this))
                    .addOnFailureListener(new UpdateInfoFailureListener(this));
        }
        // Tells the caller whether an update-info query was actually started.
        return start;
    }

    @Override
    public void install() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9250, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9250, new Class[0], Void.TYPE);
        } else {
            // The two listener classes turn the completeUpdate result into a state tagged 4 on
            // success, or a state tagged 5 carrying the exception on failure.
            this.appUpdateManager.completeUpdate()
                    .addOnSuccessListener(new InstallSuccessListener(this))
                    .addOnFailureListener(new InstallFailureListener(this));
        }
    }

    private boolean shouldShowUpdatePopup() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9249, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9249, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Three gates must all pass. Example: active 5 days ago, popup closed once, last shown on
        // day 40, today is day 41, last closed 8 days ago; toDays gives 8, so the method stores 41
        // and returns true, and a second call that day fails the day check.
        long appActiveTime = UpdatePrefs.AppActiveTime.getValue().longValue();
        // First gate: the active time is unset or older than 3 days, and the popup has been closed
        // fewer than 2 times.
        if ((appActiveTime <= 0L || System.currentTimeMillis() - appActiveTime > TimeUnit.DAYS.toMillis(3L))
                && UpdatePrefs.CLOSE_POPUP_COUNT.getValue() < 2) {
            int lastCheckUpdateTime = UpdatePrefs.LAST_SHOW_UPDATE_DATE.getValue();
            int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
            // Second gate: the popup has not already been shown on this day of the year.
            if (lastCheckUpdateTime != today) {
                long lastDismissTime = UpdatePrefs.LAST_CLOSE_POPUP_TIME.getValue();
                long interval = System.currentTimeMillis() - lastDismissTime;
                // Third gate: at least 7 whole days have passed since the last close; with the
                // default close time of 0, the interval is the full current epoch time, so this
                // gate passes.
                if (TimeUnit.MILLISECONDS.toDays(interval) >= 7L) {
                    // Writing today here means the check itself uses up the day's allowance before
                    // any UI appears.
                    UpdatePrefs.LAST_SHOW_UPDATE_DATE.setValue(today);
                    return true;
                }
            }
        }
        return false;
    }

    final void onUpdateInfo(com.google.android.play.core.b.AppUpdateInfo update) {
        if (MossProxy.iS(new Object[]{update}, this, changeQuickRedirect, false, 9258, new Class[]{com.google.android.play.core.b.AppUpdateInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{update}, this, changeQuickRedirect, false, 9258, new Class[]{com.google.android.play.core.b.AppUpdateInfo.class}, Void.TYPE);
        } else {
            // Copies the Play Core update-info fields into a new state tagged 2.
            InstallState next = new InstallState(this.currentState, 2);
            next.setPackageName(update.packageName());
            next.setAvailableVersionCode(update.availableVersionCode());
            next.setUpdateAvailability(update.updateAvailability());
            next.setInstallStatus(update.installStatus());
            next.setPendingIntent(update.pendingIntent());
            this.dispatchState(next);
        }
    }

    final void onUpdateInfoError(Exception exception) {
        if (MossProxy.iS(new Object[]{exception}, this, changeQuickRedirect, false, 9257, new Class[]{Exception.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{exception}, this, changeQuickRedirect, false, 9257, new Class[]{Exception.class}, Void.TYPE);
        } else {
            // A failed info query becomes a state tagged 1 that carries the exception.
            InstallState next = new InstallState(this.currentState, 1);
            next.setFailureException(exception);
            this.dispatchState(next);
        }
    }

    @Override
    public void onStateUpdate(Object state) {
        if (MossProxy.iS(new Object[]{state}, this, changeQuickRedirect, false, 9253, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{state}, this, changeQuickRedirect, false, 9253, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Bridges the untyped callback by casting to Play Core's InstallState; an argument of
            // another type would throw ClassCastException.
            onStateUpdate((com.google.android.play.core.install.InstallState) state);
        }
    }

    public void onStateUpdate(com.google.android.play.core.install.InstallState state) {
        if (MossProxy.iS(new Object[]{state}, this, changeQuickRedirect, false, 9251, new Class[]{com.google.android.play.core.install.InstallState.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{state}, this, changeQuickRedirect, false, 9251, new Class[]{com.google.android.play.core.install.InstallState.class}, Void.TYPE);
        } else {
            // Install progress becomes a state tagged 3 that holds only the install status and the
            // error code.
            InstallState next = new InstallState(this.currentState, 3);
            next.setInstallStatus(state.installStatus());
            next.setInstallErrorCode(state.installErrorCode());
            this.dispatchState(next);
        }
    }

    final void onInstallCompleted(Void result) {
        if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 9256, new Class[]{Void.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 9256, new Class[]{Void.class}, Void.TYPE);
        } else {
            this.dispatchState(new InstallState(this.currentState, 4));
        }
    }

    final void onInstallError(Exception exception) {
        if (MossProxy.iS(new Object[]{exception}, this, changeQuickRedirect, false, 9255, new Class[]{Exception.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{exception}, this, changeQuickRedirect, false, 9255, new Class[]{Exception.class}, Void.TYPE);
        } else {
            InstallState next = new InstallState(this.currentState, 5);
            next.setFailureException(exception);
            this.dispatchState(next);
        }
    }

    private void dispatchState(InstallState newState) {
        if (MossProxy.iS(new Object[]{newState}, this, changeQuickRedirect, false, 9252, new Class[]{InstallState.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{newState}, this, changeQuickRedirect, false, 9252, new Class[]{InstallState.class}, Void.TYPE);
        } else if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new StateDispatchTask(this, newState));
        } else {
            this.currentState = newState;
            // The list is walked with a plain iterator, so a listener that calls addListener or
            // removeListener inside onStateChange may make the iterator throw
            // ConcurrentModificationException.
            Iterator iterator = this.listeners.iterator();

            while (iterator.hasNext()) {
                InstallStateListener listener = (InstallStateListener) iterator.next();
                listener.onStateChange(this.currentState);
            }

        }
    }

    /**
     * Used by StateDispatchTask to re-enter dispatchState, which by then runs on the main thread.
     */
    final void publishState(InstallState s) {
        if (MossProxy.iS(new Object[]{s}, this, changeQuickRedirect, false, 9254, new Class[]{InstallState.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{s}, this, changeQuickRedirect, false, 9254, new Class[]{InstallState.class}, Void.TYPE);
        } else {
            this.dispatchState(s);
        }
    }

    final void handleUpdateState(Context context, boolean showNotFound, InstallState installState) {
        if (MossProxy.iS(new Object[]{context, new Byte(showNotFound ? (byte) 1 : (byte) 0), installState}, this, changeQuickRedirect, false, 9259, new Class[]{Context.class, Boolean.TYPE, InstallState.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Byte(showNotFound ? (byte) 1 : (byte) 0), installState}, this, changeQuickRedirect, false, 9259, new Class[]{Context.class, Boolean.TYPE, InstallState.class}, Void.TYPE);
        } else if (installState.getInstallStatus() == 11) {
            install();
        } else if (installState.getUpdateAvailability() == 2
                && installState.getPendingIntent() != null) {
            // Update availability 2 with a pending intent arrives here on every matching state,
            // and the flag limits the launch to once.
            if (!upgradeActivityShown) {
                upgradeActivityShown = true;
                Intent intent = new Intent(context,
                        TransparentUpgradeActivity.class);
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // non-Activity context.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                Bundle data = new Bundle();
                // The pending intent is passed to the activity under key_intent.
                data.putParcelable("key_intent", installState.getPendingIntent());
                intent.putExtras(data);
                context.startActivity(intent);
                // Stores today's day of year, the same value that shouldShowUpdatePopup compares,
                // so its day gate fails for the rest of the day.
                UpdatePrefs.LAST_SHOW_UPDATE_DATE
                        .setValue(Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
            }
        } else {
            // If the installed manifest version is at or above the offered one, for example 120
            // against 118, no update is needed; the toast appears only for user-requested checks.
            if (DependencyHolder.combinationGraph().appContext().getManifestVersionCode() >= installState.getAvailableVersionCode()) {
                if (showNotFound) {
                    ToastUtils.displayToast(context, AppContextHolder
                            .getString(R.string.need_not_upgrade_vigo_lite));
                }
                return;
            }

            // Otherwise a user-requested check shows one toast: the in-progress text for
            // availability 3, or the network-error text for anything else; automatic checks stay
            // silent.
            if (showNotFound && installState.getUpdateAvailability() == 3) {
                ToastUtils.displayToast(context, AppContextHolder
                        .getString(R.string.upgrade_in_progress));
            } else if (showNotFound) {
                ToastUtils.displayToast(context, AppContextHolder
                        .getString(R.string.network_error));
            }
        }

    }
}
