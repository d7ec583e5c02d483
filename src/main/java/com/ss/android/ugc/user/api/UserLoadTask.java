/*
 * Wraps a single fetch of one user by id as a Callable: call passes the stored id to
 * CurrentUserManager.fetchUserById and returns whatever it gives back, and an
 * HttpResponseException propagates to whatever runs the task. Both fields are fixed at
 * construction.
 */
package com.ss.android.ugc.user.api;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.http.legacy.client.HttpResponseException;

import java.util.concurrent.Callable;

public final class UserLoadTask implements Callable<Object> {
    public static IMoss changeQuickRedirect;
    private final CurrentUserManager source;
    private final long userId;

    UserLoadTask(CurrentUserManager currentUserManager, long j) {
        this.source = currentUserManager;
        this.userId = j;
    }

    @Override
    public Object call() throws HttpResponseException {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15396, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15396, new Class[0], Object.class);
        }
        return this.source.fetchUserById(this.userId);
    }
}
