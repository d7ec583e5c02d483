/*
 * Hooks a DeviceIdProvider into AppLog as its config update listener and subscribes to its device
 * and install id streams. It then runs DeviceRegister and AppLog init and checks that the last
 * value on each stream equals the id DeviceRegister reports. The listener is unset at the end so
 * AppLog no longer calls this provider.
 */
package com.ss.android.ugc.live.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ss.android.common.applog.AppLog;
import com.ss.android.deviceregister.DeviceRegister;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.subscribers.TestSubscriber;

/** Registering the device gives one device id and install id, handed to the app's id streams. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdsTest {

    @Test
    public void registeredIdsReachTheIdStreams() {
        DeviceIdProvider provider = new DeviceIdProvider();
        AppLog.setConfigUpdateListener(provider);
        // Subscribing before init lets the TestSubscribers record every value emitted during
        // registration.
        TestSubscriber<String> deviceIds = provider.deviceId().test();
        TestSubscriber<String> installIds = provider.installedId().test();

        DeviceRegister.init(RuntimeEnvironment.getApplication());
        AppLog.init(RuntimeEnvironment.getApplication(), false, null);

        String deviceId = DeviceRegister.getDeviceId();
        assertFalse(deviceId.isEmpty());
        // Only the last emitted value is compared, so earlier emissions don't matter; a stream
        // that emitted nothing makes `get(-1)` throw.
        assertEquals(deviceId, deviceIds.values().get(deviceIds.valueCount() - 1));
        assertEquals(DeviceRegister.getInstallId(), installIds.values().get(installIds.valueCount() - 1));
        AppLog.setConfigUpdateListener(null);
    }
}
