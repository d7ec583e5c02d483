// Stand-in for the maker's video cache exception: the cache file could not be read or written.
package com.bytedance.ies.videocache.exceptions;

import java.io.IOException;

public class FileIOException extends IOException {
    public FileIOException(IOException cause) {
        super(cause);
    }
}
