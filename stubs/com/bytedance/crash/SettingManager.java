// Stand-in for the maker's crash SDK settings: the device id reports go out under.
package com.bytedance.crash;

public class SettingManager {
    private volatile String deviceId;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
