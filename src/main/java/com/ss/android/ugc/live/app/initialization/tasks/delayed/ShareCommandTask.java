/*
 * Delayed startup task that asks the popup checker whether to show an entry popup at two moments:
 * when the first device id arrives, and each time the user state changes to logged in. execute
 * wires both subscriptions, passing one DeviceInfoProvider to DeviceIdConsumer and
 * UserStateConsumer, which call back into checkPopupForDeviceId and checkPopupForLogin. Both
 * checks send the provider's did-updated flag and differ only in the source tag.
 */
package com.ss.android.ugc.live.app.initialization.tasks.delayed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.device.DeviceInfoProvider;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.share.PopupChecker;

import dagger.Lazy;

public class ShareCommandTask extends DelayedPriorityTask {

    public static IMoss changeQuickRedirect;

    /**
     * Lazy, so the popup checker and user center are only obtained when execute or a check method
     * first calls get.
     */
    private final Lazy<PopupChecker> popupManagerProvider;

    private final Lazy<IUserCenter> userCenterProvider;

    @Override
    public String getTaskName() {
        return "ShareCommandTask";
    }

    @Override
    public void execute() {
        // The methods in these files follow this pattern: when MossProxy.iS reports a redirect for
        // the method's id, MossProxy.aD handles the call and the body is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4004, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4004, new Class[0], Void.TYPE);
            return;
        }
        // Check the popup once the device id is known and again on every login
        DeviceInfoProvider deviceInfoProvider = DependencyHolder.combinationGraph().provideDeviceIdMonitor();
        // firstElement keeps only the first device id, so this path checks the popup at most once
        // per execute, and later ids are ignored.
        deviceInfoProvider.deviceId().firstElement().subscribe(new DeviceIdConsumer(this, deviceInfoProvider));
        // This stream is not limited the way the device id stream is, so every change to a
        // logged-in state triggers a check. Non-login states are dropped by LoginStatePredicate.
        userCenterProvider.get().currentUserStateChange().filter(LoginStatePredicate.INSTANCE).subscribe(new UserStateConsumer(this, deviceInfoProvider));
    }

    /**
     * Static so that the shared LoginStatePredicate instance can call it without a task reference.
     */
    static final boolean isLoggedIn(IUserCenter.UserState it) {
        return MossProxy.iS(new Object[]{it}, null, changeQuickRedirect, true, 4006, new Class[]{IUserCenter.UserState.class},
                Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{it}, null, changeQuickRedirect, true, 4006,
                new Class[]{IUserCenter.UserState.class}, Boolean.TYPE)).booleanValue() : it.isLogin();
    }

    public ShareCommandTask(Lazy<PopupChecker> popupManagerProvider, Lazy<IUserCenter> userCenterProvider) {
        this.popupManagerProvider = popupManagerProvider;
        this.userCenterProvider = userCenterProvider;
    }

    /**
     * Only the provider's isDidUpdated flag and the "login" tag reach the checker, and the user
     * state argument is not passed on.
     */
    final void checkPopupForLogin(DeviceInfoProvider deviceInfoProvider, IUserCenter.UserState it) {
        if (MossProxy.iS(new Object[]{deviceInfoProvider, it}, this, changeQuickRedirect, false, 4005,
                new Class[]{DeviceInfoProvider.class, IUserCenter.UserState.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{deviceInfoProvider, it}, this, changeQuickRedirect, false, 4005,
                    new Class[]{DeviceInfoProvider.class, IUserCenter.UserState.class}, Void.TYPE);
        } else {
            popupManagerProvider.get().checkEnterPopup(deviceInfoProvider.isDidUpdated(), "login");
        }
    }

    /**
     * Same check as after login, but with an empty source tag. The device id string is not passed
     * to the checker.
     */
    final void checkPopupForDeviceId(DeviceInfoProvider deviceInfoProvider, String it) {
        if (MossProxy.iS(new Object[]{deviceInfoProvider, it}, this, changeQuickRedirect, false, 4007,
                new Class[]{DeviceInfoProvider.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{deviceInfoProvider, it}, this, changeQuickRedirect, false, 4007,
                    new Class[]{DeviceInfoProvider.class, String.class}, Void.TYPE);
        } else {
            popupManagerProvider.get().checkEnterPopup(deviceInfoProvider.isDidUpdated(), "");
        }
    }
}
