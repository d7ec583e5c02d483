// Stand-in for the maker's common SDK interface that tells the device id.
package com.ss.android.common;

public interface DeviceInfoService {
    String getDeviceId();
}
