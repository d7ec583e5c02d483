// Stand-in for the maker's obfuscated network link monitor: the result of one request.
package com.ss.android.c.c;

public class LinkRequestResult {
    private final String url;
    private final long sendTime;
    private final long duration;
    private final int status;
    private final String traceCode;

    public LinkRequestResult(String url, long sendTime, long duration, int status, String traceCode) {
        this.url = url;
        this.sendTime = sendTime;
        this.duration = duration;
        this.status = status;
        this.traceCode = traceCode;
    }

    public String getUrl() {
        return url;
    }

    public long getSendTime() {
        return sendTime;
    }

    public long getDuration() {
        return duration;
    }

    public int getStatus() {
        return status;
    }

    public String getTraceCode() {
        return traceCode;
    }

    public boolean isSuccess() {
        return status >= 200 && status < 300;
    }
}
