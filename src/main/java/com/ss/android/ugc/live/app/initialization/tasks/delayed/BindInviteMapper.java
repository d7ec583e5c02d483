/*
 * RxJava flatMap step that captures a uid and a did. For each incoming device id it returns the
 * bind-invite request Observable built by ShareApkTask.bindInvite.
 */
package com.ss.android.ugc.live.app.initialization.tasks.delayed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

public final class BindInviteMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final String did;
    private final String uid;

    /**
     * The parameter order is uid then did, the reverse of the field order; ShareApkTask passes
     * them in this order.
     */
    BindInviteMapper(String uid, String did) {
        this.uid = uid;
        this.did = did;
    }

    @Override
    public Object apply(Object deviceId) {
        // The incoming item is cast to String and passed as the device id.
        return MossProxy.iS(new Object[]{deviceId}, this, changeQuickRedirect, false, 3999, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{deviceId}, this, changeQuickRedirect, false, 3999, new Class[]{Object.class}, Object.class) : ShareApkTask.bindInvite(this.uid, this.did, (String) deviceId);
    }
}
