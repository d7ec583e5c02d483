// Stand-in for the maker's network stack: per-request timeouts in milliseconds, handed on as a request's extra info.
package com.bytedance.ttnet.b;

public class RequestTimeoutConfig {
    public long timeout_connect;
    public long timeout_read;
    public long timeout_write;
}
