// Stand-in for the maker's TEA analytics agent: hands on to AppLog's install id.
package com.ss.android.common.applog;

public class TeaAgent {
    public static String getInstallId() {
        return AppLog.getInstallId();
    }
}
