// Stand-in for the maker's video cache exception: a data source failed, with a reason code (0: position out of range).
package com.bytedance.ies.videocache.exceptions;

import java.io.IOException;

public class DataSourceException extends IOException {
    public final int reason;

    public DataSourceException(int reason) {
        this.reason = reason;
    }
}
