/*
 * Waits for a real device id: each run reads it from CrashHub and reposts after mInterval while it
 * is empty or "0", then hands the first real id to the setting manager and stops rescheduling.
 */
package com.bytedance.crash.schedule;

import android.os.Handler;
import android.text.TextUtils;

import com.bytedance.crash.CrashHub;
import com.bytedance.crash.util.LogUtil;

public class DeviceIdTask extends DelayedTask {

    @Override
    public void run() {
        String deviceId = CrashHub.getCommonParams().getDeviceId();

        if (TextUtils.isEmpty(deviceId) || "0".equals(deviceId)) {
            postDelayed(mInterval);
            LogUtil.i("[DeviceIdTask] did is null, continue check.");
        } else {
            CrashHub.getSettingManager().setDeviceId(deviceId);
            LogUtil.i("[DeviceIdTask] did is " + deviceId);
        }
    }

    DeviceIdTask(Handler handler, long delay, long interval) {
        super(handler, delay, interval);
    }
}
