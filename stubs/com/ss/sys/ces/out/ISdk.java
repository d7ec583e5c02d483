// Stand-in for the maker's security SDK interface (device fingerprint and risk reports).
package com.ss.sys.ces.out;

public interface ISdk {
    String onEvent();

    void reportNow(String appStatus);

    void setParams(String deviceId, String installId);

    byte[] encode(byte[] data);
}
