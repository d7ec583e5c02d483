/*
 * Starts the Google Play services SMS Retriever for the given context and attaches the shared
 * SmsSuccessListener and SmsFailureListener. Their callbacks route back to the two static methods
 * here.
 */
package com.ss.android.ugc.login.phone;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.android.gms.auth.api.phone.SmsRetriever;

public class SmsRetrieverHelper {
    public static IMoss changeQuickRedirect;

    public static void startSmsRetriever(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 14894, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 14894, new Class[]{Context.class}, Void.TYPE);
        } else {
            // startSmsRetriever returns a Task. Listeners added without an activity or executor
            // run on the main thread once the task finishes.
            SmsRetriever.getClient(context).startSmsRetriever().addOnSuccessListener(SmsSuccessListener.SUCCESS_LISTENER).addOnFailureListener(SmsFailureListener.FAILURE_LISTENER);
        }
    }

    // The outcome of starting the retriever is ignored.
    static final void onSmsRetrieverSuccess(Void aVoid) {
    }

    /**
     * The exception is dropped, so a failed start gets no retry and no report.
     */
    static final void onSmsRetrieverFailure(Exception e) {
    }
}
