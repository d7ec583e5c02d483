/*
 * Receives SSO events from LarkSSOActivity; only saveSSOTimestamp must be implemented, every other
 * hook defaults to doing nothing.
 */
package com.bytedance.sso.lark;

public abstract class SSOCallback {

    abstract public void saveSSOTimestamp(long timestamp);

    public void onSSOSuccess() {
    }

    public void onUserInfoAcquired(String userInfo) {
    }

    public void printLog(String tag, String log) {
    }

    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
    }
}
