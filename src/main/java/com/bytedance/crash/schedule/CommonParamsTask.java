/*
 * Polls for the crash library's common parameters on the task's handler. Each run fetches them; if
 * they are missing or the validator rejects them, the task reposts itself after mInterval,
 * otherwise it stores them once and stops rescheduling.
 */
package com.bytedance.crash.schedule;

import android.content.Context;
import android.os.Handler;

import com.bytedance.crash.CrashHub;
import com.bytedance.crash.params.CommonParamsStore;
import com.bytedance.crash.params.ParamsValidator;

import java.util.Map;

public class CommonParamsTask extends DelayedTask {
    private Context context;

    @Override
    public void run() {
        Map<String, Object> params = null;

        try {
            // A throw anywhere in this chain leaves params null, which the next block treats as
            // unavailable and retries.
            params = CrashHub.getCommonParams().getCommonParams().getCommonParams();
        } catch (Throwable ignored) {
        }

        // Throwables from the validator, the repost or the store are swallowed, so none escapes
        // onto the handler's thread.
        try {
            if (null == params || ParamsValidator.unavailableParams(params)) {
                postDelayed(mInterval);
            } else {
                CommonParamsStore.getInstance().update(params);
            }
        } catch (Throwable ignored) {
        }
    }

    CommonParamsTask(Handler handler, long delay, long interval, Context context) {
        super(handler, delay, interval);
        this.context = context;
    }
}
