// Stand-in for the maker's video cache exception: an HTTP data source failed (type 1: open, 2: read).
package com.bytedance.ies.videocache.exceptions;

import com.bytedance.ies.videocache.core.DataSpec;

import java.io.IOException;

public class HttpDataSourceException extends IOException {
    public final DataSpec dataSpec;
    public final int type;

    public HttpDataSourceException(String message, DataSpec dataSpec, int type) {
        super(message);
        this.dataSpec = dataSpec;
        this.type = type;
    }

    public HttpDataSourceException(String message, Throwable cause, DataSpec dataSpec, int type) {
        super(message, cause);
        this.dataSpec = dataSpec;
        this.type = type;
    }

    public HttpDataSourceException(IOException cause, DataSpec dataSpec, int type) {
        super(cause);
        this.dataSpec = dataSpec;
        this.type = type;
    }
}
