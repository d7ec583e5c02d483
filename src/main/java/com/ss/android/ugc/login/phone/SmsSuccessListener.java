/*
 * Play services success listener that SmsRetrieverHelper.startSmsRetriever attaches to the task
 * that starts the SMS retriever. It forwards the result to
 * SmsRetrieverHelper.onSmsRetrieverSuccess.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.android.gms.tasks.OnSuccessListener;

public final class SmsSuccessListener implements OnSuccessListener {
    public static IMoss changeQuickRedirect;
    /**
     * The constructor is private, so this is the only instance. It is stateless, so every start
     * call can share it.
     */
    static final OnSuccessListener SUCCESS_LISTENER = new SmsSuccessListener();

    private SmsSuccessListener() {
    }

    @Override
    public void onSuccess(Object ignored) {
        if (MossProxy.iS(new Object[]{ignored}, this, changeQuickRedirect, false, 14895, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ignored}, this, changeQuickRedirect, false, 14895, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The task's result type is Void, so this cast can only pass null through.
            SmsRetrieverHelper.onSmsRetrieverSuccess((Void) ignored);
        }
    }
}
