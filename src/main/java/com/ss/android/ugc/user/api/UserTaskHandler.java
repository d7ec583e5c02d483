/*
 * Runs one Callable through TaskManager and delivers its outcome to a UserTaskCallback on the main
 * thread. commit hands the task to TaskManager together with this handler and the shared message
 * code commitWhat. handleMessage treats a message with that code as the outcome and passes
 * message.obj to dispatchResult, which calls either the fail or the success callback. An
 * AtomicBoolean lets only the first commit submit the task.
 */
package com.ss.android.ugc.user.api;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bytedance.ies.util.thread.TaskManager;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.UserTaskCallback;
import com.ss.android.ugc.core.model.user.profile.User2;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public class UserTaskHandler extends Handler {
    public static IMoss changeQuickRedirect;
    /**
     * Static and shared by every instance as the message code for task results; messages with any
     * other code fall through to Handler's default handling.
     */
    private static int commitWhat = 100;
    private AtomicBoolean committed = new AtomicBoolean(false);
    private final UserTaskCallback callback;
    private final Callable task;

    public void commit() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15444, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15444, new Class[0], Void.TYPE);
        } else if (this.committed.compareAndSet(false, true)) {
            TaskManager.inst().commit(this, this.task, commitWhat);
        }
    }

    @Override
    public void handleMessage(Message message) {
        if (MossProxy.iS(new Object[]{message}, this, changeQuickRedirect, false, 15445, new Class[]{Message.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{message}, this, changeQuickRedirect, false, 15445, new Class[]{Message.class}, Void.TYPE);
        } else if (message.what == commitWhat) {
            dispatchResult(message.obj);
        } else {
            super.handleMessage(message);
        }
    }

    private void dispatchResult(Object result) {
        // When the callback is null, the result is dropped without any report.
        if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 15446, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 15446, new Class[]{Object.class}, Void.TYPE);
        } else if (this.callback != null) {
            // An Exception result is reported as a failure. Any other object that is not an User2,
            // null included, is reported as success with a null user.
            if (result instanceof Exception) {
                this.callback.onUserManagerTaskFail((Exception) result, null);
                return;
            }
            this.callback.onUserManagerTaskSuccess(result instanceof User2 ? (User2) result : null, null);
        }
    }

    UserTaskHandler(UserTaskCallback userTaskCallback, Callable callable) {
        // The handler is bound to the main looper, so handleMessage and the callback run on the
        // main thread whichever thread calls commit.
        super(Looper.getMainLooper());
        this.callback = userTaskCallback;
        this.task = callable;
    }

    // Lets the hotfix proxy invoke super methods by name.
    private Object proxySuper4eec(String methodName, Object[] args) {
        // Only the single listed hash has a branch, and it passes args[0] to Handler.handleMessage
        // as a Message; any other name does nothing, and null is returned in every case.
        switch (methodName.hashCode()) {
            case -795054035:
                super.handleMessage((Message) args[0]);
                break;
            default:
                break;
        }
        return null;
    }
}
