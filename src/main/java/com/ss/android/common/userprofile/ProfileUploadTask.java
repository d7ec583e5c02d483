/*
 * Runnable that posts a JSON body with an API-key header to a URL and reports the outcome on the
 * main thread. The constructor registers the task with the retry callback, so the callback holds a
 * reference to it. run reports failure with status 0 without sending when no network is available,
 * and with status 1 when the post throws. Otherwise it reports success, whatever the response
 * contains.
 */
package com.ss.android.common.userprofile;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.common.utility.NetworkClient;
import com.bytedance.common.utility.NetworkUtils;
import com.ss.android.common.applog.UserProfileHelper;

import java.util.HashMap;
import java.util.Map;

public class ProfileUploadTask implements Runnable {

    /**
     * Posting through this handler moves every callback onto the main thread, whichever thread
     * runs the task.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private String url;
    private String apiKey;
    private String body;
    public final UserProfileHelper.UserProfileCallback callback;
    private Context context;

    public ProfileUploadTask(String url, String apiKey, String body,
                             UserProfileHelper.UserProfileRetryCallback callback,
                             Context context) {
        this.url = url;
        this.apiKey = apiKey;
        this.body = body;
        this.callback = callback;
        this.context = context;

        callback.setRunnable(this);
    }

    @Override
    public void run() {
        try {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                notifyFail(0);
                return;
            }

            Map<String, String> headers = new HashMap<String, String>();
            headers.put("Content-Type", "application/json");
            headers.put("X-APIKEY", apiKey);

            NetworkClient.ReqContext ctx = new NetworkClient.ReqContext();
            ctx.addCommonParams = true;

            // getBytes uses the platform default charset. The response is not inspected, so only a
            // thrown error counts as failure.
            NetworkClient.getDefault().post(url, body.getBytes(), headers, ctx);

            notifySuccess();
        } catch (Throwable e) {
            notifyFail(1);
        }
    }

    private void notifyFail(final int statusCode) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFail(statusCode);
                }
            }
        });
    }

    private void notifySuccess() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

}
