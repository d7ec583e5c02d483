/*
 * Shared RxJava error consumer for the bind-invite chain. It passes each Throwable to
 * ShareApkTask.ignoreError, which does nothing, so a failed request is dropped without a report.
 * has_bind_invite then stays false, and the next run of the task tries again.
 */
package com.ss.android.ugc.live.app.initialization.tasks.delayed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new ErrorConsumer();

    private ErrorConsumer() {
    }

    @Override
    public void accept(Object error) {
        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 4002, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 4002, new Class[]{Object.class}, Void.TYPE);
        } else {
            ShareApkTask.ignoreError((Throwable) error);
        }
    }
}
