/*
 * Play services failure listener that SmsRetrieverHelper.startSmsRetriever attaches to the task
 * that starts the SMS retriever. It passes the exception to
 * SmsRetrieverHelper.onSmsRetrieverFailure.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.android.gms.tasks.OnFailureListener;

public final class SmsFailureListener implements OnFailureListener {
    public static IMoss changeQuickRedirect;
    /**
     * The constructor is private, so this is the only instance. It is stateless, so every start
     * call can share it.
     */
    static final OnFailureListener FAILURE_LISTENER = new SmsFailureListener();

    private SmsFailureListener() {
    }

    @Override
    public void onFailure(Exception exception) {
        if (MossProxy.iS(new Object[]{exception}, this, changeQuickRedirect, false, 14896, new Class[]{Exception.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{exception}, this, changeQuickRedirect, false, 14896, new Class[]{Exception.class}, Void.TYPE);
        } else {
            SmsRetrieverHelper.onSmsRetrieverFailure(exception);
        }
    }
}
