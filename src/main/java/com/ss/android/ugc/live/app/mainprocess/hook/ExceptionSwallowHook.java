/*
 * Wraps the Handler.Callback of an ActivityThread's mH handler so that certain throwables raised
 * while that handler processes a message are dropped instead of propagating. onHookActivityThread
 * saves the existing callback in mRawObject, installs messageCallback and remembers the handler.
 * messageCallback lets the saved callback try first and, if it declines, runs the handler's own
 * handleMessage inside a try. Whether a throwable is dropped depends on isAppForeground, the
 * main-process check, and the throwable's type and message.
 */
package com.ss.android.ugc.live.app.mainprocess.hook;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.WindowManager;

import com.bytedance.common.utility.reflect.JavaCalls;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.ToolUtils;
import com.ss.android.ugc.core.di.DependencyHolder;

public class ExceptionSwallowHook extends MainProcessHook.BaseActivityHook {
    public static IMoss changeQuickRedirect;
    /**
     * Set only after the callback swap succeeds. While it is null, messageCallback returns false
     * and Handler.dispatchMessage falls back to its own handleMessage without this guard.
     */
    Handler handler;
    private Handler.Callback messageCallback = new Handler.Callback() {
        public static IMoss changeQuickRedirect;

        @Override
        public boolean handleMessage(Message message) {
            if (!MossProxy.iS(new Object[]{message}, this, changeQuickRedirect, false, 4149, new Class[]{Message.class}, Boolean.TYPE)) {
                boolean handled = false;
                if (mRawObject != null && (mRawObject instanceof Handler.Callback)) {
                    handled = ((Handler.Callback) mRawObject).handleMessage(message);
                }
                if (handled) {
                    return true;
                }
                if (handler != null) {
                    try {
                        // Calling handleMessage here and returning true stops
                        // Handler.dispatchMessage from calling it a second time.
                        handler.handleMessage(message);
                        return true;
                    } catch (Throwable throwable) {
                        // Known framework crashes are swallowed unless the main process is in the foreground
                        if (isAppForeground() && ToolUtils.isMainProcess(DependencyHolder.depends().context())) {
                            throw throwable;
                        } else if (throwable instanceof SecurityException) {
                            return true;
                        } else {
                            if (throwable.getClass().getSimpleName().contains("RemoteServiceException")) {
                                return true;
                            }
                            String errorMessage = throwable.getMessage();
                            // Every remaining rule matches on message text, so an empty or null
                            // message is rethrown; for example, a BadTokenException with a null
                            // message is not dropped.
                            if (TextUtils.isEmpty(errorMessage)) {
                                throw throwable;
                            }
                            if ((throwable instanceof WindowManager.BadTokenException) && errorMessage.contains("is your activity running?")) {
                                return true;
                            }
                            if ((throwable instanceof NullPointerException) && errorMessage.contains("ActivityThread$ActivityClientRecord.activity' on a null object reference")) {
                                return true;
                            }
                            if ((throwable instanceof IllegalArgumentException) && (errorMessage.contains("reportSizeConfigurations: ActivityRecord not found for") || errorMessage.contains("not a ContentProviderConnection"))) {
                                return true;
                            }
                            // A throwable that matches no rule propagates as if the hook were
                            // absent.
                            throw throwable;
                        }
                    }
                } else {
                    return false;
                }
            } else {
                return ((Boolean) MossProxy.aD(new Object[]{message}, this, changeQuickRedirect, false, 4149, new Class[]{Message.class}, Boolean.TYPE)).booleanValue();
            }
        }
    };

    public boolean isAppForeground() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4147, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4147, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Any exception from the foreground check counts as background, which sends a failing
        // message down the dropping rules instead of rethrowing it.
        try {
            return ToolUtils.isApplicationForeground(DependencyHolder.depends().context(), DependencyHolder.depends().context().getPackageName());
        } catch (Exception ignored) {
            return false;
        }
    }

    @Override
    public void onHookActivityThread(Object thread) {
        if (MossProxy.iS(new Object[]{thread}, this, changeQuickRedirect, false, 4148, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{thread}, this, changeQuickRedirect, false, 4148, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        try {
            // The old mCallback is read before the new one is set, so it stays reachable through
            // mRawObject. If the write fails after the read, mRawObject holds the old callback but
            // the handler field stays null.
            Handler handler = (Handler) JavaCalls.getField(thread, "mH");
            this.mRawObject = JavaCalls.getField(handler, "mCallback");
            JavaCalls.setField(handler, "mCallback", this.messageCallback);
            this.handler = handler;
        } catch (Throwable ignored) {
        }
    }
}
