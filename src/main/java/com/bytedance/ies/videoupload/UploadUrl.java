/*
 * Pairs an upload URL with an optional IP. UploadTask2.buildUrl swaps the IP in for the host while
 * IP use is allowed, and list lookups match entries by identity.
 */
package com.bytedance.ies.videoupload;

/**
 * 多链接上传中上传的链接及IP地址
 */
public class UploadUrl {
    private String url;
    private String ip;

    public String getIp() {
        return ip;
    }

    public String getUrl() {
        return url;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public UploadUrl(String url) {
        this.url = url;
    }

    public UploadUrl(String url, String ip) {
        this.url = url;
        this.ip = ip;
    }
}
