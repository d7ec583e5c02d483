// Stand-in for the maker's security SDK factory: a plain SDK whose fingerprint is the device's ids; nothing is encrypted or reported.
package com.ss.sys.ces.out;

import android.content.Context;

public class StcSDKFactory {
    private static Sdk sSdk;

    public static synchronized ISdk getSDK(Context context, int aid, int region) {
        if (sSdk == null) {
            sSdk = new Sdk();
        }
        return sSdk;
    }

    private static final class Sdk implements ISdk {
        private volatile String deviceId = "";
        private volatile String installId = "";
        private volatile String lastAppStatus;

        @Override
        public String onEvent() {
            return deviceId + ":" + installId;
        }

        @Override
        public void reportNow(String appStatus) {
            lastAppStatus = appStatus;
        }

        /** No encryption here: the bytes go out as they are. */
        @Override
        public byte[] encode(byte[] data) {
            return data;
        }

        @Override
        public void setParams(String deviceId, String installId) {
            this.deviceId = deviceId == null ? "" : deviceId;
            this.installId = installId == null ? "" : installId;
        }
    }
}
