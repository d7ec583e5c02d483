// Stand-in for the maker's device-register SDK: a store of device ids that can be read and cleared.
package com.ss.android.deviceregister.core.provider;

public interface DeviceIdProvider {
    String getDeviceId();

    void clear(String key);
}
