// Stand-in for the maker's legacy HTTP library: per-request options and results (timeouts, final URL).
package com.ss.android.http.legacy.message;

public class RequestContext {
    public long timeout_connect;
    public long timeout_read;
    public String finalUrl;
}
