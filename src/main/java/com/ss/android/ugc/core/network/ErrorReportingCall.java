/*
 * Wraps another SsCall and forwards every call to it, adding one behaviour. When execute fails
 * with an IOException, the request URL and the exception go to ApiErrorReporter, and then the same
 * exception is rethrown. cancel and getRequest are plain pass-throughs after the MossProxy
 * diversion check that every method starts with.
 */
package com.ss.android.ugc.core.network;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.a.Request;
import com.bytedance.retrofit2.a.RawResponse;
import com.bytedance.retrofit2.a.SsCall;
import com.ss.android.apierror.ApiErrorReporter;

import java.io.IOException;

public class ErrorReportingCall implements SsCall {
    public static IMoss changeQuickRedirect;
    /**
     * Set once by the constructor and read by every method; a null delegate makes each of them
     * throw NullPointerException.
     */
    private SsCall delegate;

    public ErrorReportingCall(SsCall delegate) {
        this.delegate = delegate;
    }

    @Override
    public RawResponse execute() throws IOException {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1610, new Class[0], RawResponse.class)) {
            return (RawResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1610, new Class[0], RawResponse.class);
        }
        try {
            // Only IOException is intercepted; runtime exceptions from the delegate pass through
            // unreported.
            return delegate.execute();
        } catch (IOException e) {
            // Reports the failure unless the network was down or the request was canceled
            try {
                // A null message means the error is not reported. A message containing "request
                // canceled" is skipped as well.
                final String message = e.getMessage();
                if (message != null && !message.contains("network not available")
                        && !message.contains("request canceled")) {
                    // This sits in its own try, so a failure while reporting, such as getRequest
                    // throwing, cannot replace the original IOException.
                    ApiErrorReporter.getInstance().onApiError(delegate.getRequest().getUrl(), e);
                }
            } catch (Exception ignored) {
            }
            // Rethrows the original exception object, so callers see exactly what the delegate
            // threw.
            throw e;
        }
    }

    @Override
    public void cancel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1611, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1611, new Class[0], void.class);
            return;
        }
        delegate.cancel();
    }

    @Override
    public Request getRequest() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1612, new Class[0], Request.class)) {
            return (Request) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1612, new Class[0], Request.class);
        }
        return delegate.getRequest();
    }
}
