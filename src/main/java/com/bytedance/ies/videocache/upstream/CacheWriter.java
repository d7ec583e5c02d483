/*
 * Passes reads from upstream through while copying each byte read into a cache file, so a network
 * span is cached as it is consumed. open opens upstream first, works out the resource total, and
 * asks the cache for a file for the span. close closes the file, commits it, and closes upstream.
 * Failing to create or write the file only stops the caching; reads carry on.
 */
package com.bytedance.ies.videocache.upstream;

import android.net.Uri;

import com.bytedance.ies.videocache.cache.Cache;
import com.bytedance.ies.videocache.core.DataSource;
import com.bytedance.ies.videocache.core.DataSpec;
import com.bytedance.ies.videocache.core.TransferListener;
import com.bytedance.ies.videocache.util.IoUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CacheWriter implements DataSource {

    private final DataSource upstream;
    private final Cache cache;

    private File cacheFile;
    private OutputStream outputStream;
    /**
     * Set by the first file failure. After that, writes are skipped and reads continue from
     * upstream.
     */
    private boolean writeFailed;
    private long remaining;
    private long totalLength;

    public CacheWriter(Cache cache, DataSource upstream) {
        this.upstream = upstream;
        this.cache = cache;
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    @Override
    public void addTransferListener(TransferListener listener) {

    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        remaining = upstream.open(dataSpec);
        totalLength = upstream.totalLength();
        // If upstream cannot give a total but knows this range's length, the total is taken as the
        // range end. For example, 4000 bytes from position 6000 gives 10000.
        if (totalLength == -1 && remaining != -1) {
            totalLength = remaining + dataSpec.position;
        }

        try {
            // startFile gets the requested length, which may be -1, not the count upstream
            // returned.
            cacheFile = cache.startFile(dataSpec.key, dataSpec.position, dataSpec.length, totalLength);
            if (!cacheFile.exists()) {
                cacheFile.createNewFile();
            }
            // The 32768-byte buffer batches small writes. The file holds the data only after a
            // flush or close.
            outputStream = new BufferedOutputStream(new FileOutputStream(cacheFile), 32768);
        } catch (Exception e) {
            writeFailed = true;
        }

        return remaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        int bytesRead;
        // A zero-length read returns 0 without reaching upstream, and remaining 0 reports the end
        // with -1.
        if (readLength == 0) {
            bytesRead = 0;
        } else if (remaining == 0) {
            bytesRead = -1;
        } else {
            bytesRead = upstream.read(buffer, offset, readLength);
            remaining -= bytesRead;
            writeToCache(buffer, offset, bytesRead);
        }
        return bytesRead;
    }

    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public long totalLength() {
        return totalLength;
    }

    @Override
    public void close() throws FileDataSource.FileDataSourceException {
        IoUtils.closeQuietly(outputStream);
        if (cacheFile != null) {
            // The commit comes after the stream is closed, so the cache sees the finished file.
            // cacheFile is then cleared, so a second close does not commit again.
            cache.commitFile(cacheFile);
            cacheFile = null;
        }
        upstream.close();
    }

    private void writeToCache(byte[] buffer, int offset, int bytesRead) {
        if (!writeFailed) {
            try {
                outputStream.write(buffer, offset, bytesRead);
            } catch (Exception e) {
                writeFailed = true;
            }
        }
    }
}
