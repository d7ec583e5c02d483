/*
 * RxJava success consumer that holds the task, uid and did captured when the bind request was
 * issued. It hands each ShareStatusResponse back to ShareApkTask.onBindInviteResult, which records
 * success and logs it.
 */
package com.ss.android.ugc.live.app.initialization.tasks.delayed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.apkshare.model.ShareStatusResponse;

import io.reactivex.functions.Consumer;

public final class BindInviteResultConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final String did;
    private final ShareApkTask task;
    private final String uid;

    BindInviteResultConsumer(ShareApkTask shareApkTask, String uid, String did) {
        this.task = shareApkTask;
        this.uid = uid;
        this.did = did;
    }

    @Override
    public void accept(Object response) {
        if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 4001, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 4001, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The uid and did sent with the request are passed back with its response, so the
            // request and response log events carry the same values.
            this.task.onBindInviteResult(this.uid, this.did, (ShareStatusResponse) response);
        }
    }
}
