/*
 * Serves a byte range of a resource by stitching cache spans together. Each span from
 * Cache.startReadWrite is either read from its file through FileDataSource or fetched from
 * upstream while being written to the cache. open sizes the range and opens the first span. read
 * advances position and remaining, and when a span runs dry it closes it and opens the next. This
 * goes on until the range is done, enough bytes have been served for a block, or loading was
 * stopped. As a Loadable, it passes stop, status and load requests on to the current span's
 * source.
 */
package com.bytedance.ies.videocache.upstream;

import android.net.Uri;

import com.bytedance.ies.videocache.cache.Cache;
import com.bytedance.ies.videocache.cache.CacheSpan;
import com.bytedance.ies.videocache.core.DataSource;
import com.bytedance.ies.videocache.core.DataSpec;
import com.bytedance.ies.videocache.core.Loadable;
import com.bytedance.ies.videocache.core.TransferListener;
import com.bytedance.ies.videocache.exceptions.BlockEndException;
import com.bytedance.ies.videocache.exceptions.DataSourceException;
import com.bytedance.ies.videocache.exceptions.FileIOException;
import com.bytedance.ies.videocache.util.IoUtils;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

public class CacheDataSource implements DataSource, Loadable {

    private final Cache cache;
    private DataSource upstream;
    private DataSpec dataSpec;
    /**
     * Absolute offset in the resource of the next byte to deliver.
     */
    private long position;
    /**
     * Bytes of the range still to deliver, or -1 when unknown. readNetworkSpan may narrow it once
     * upstream reports a total.
     */
    private long remaining;
    private DataSource currentSource;
    /**
     * finished is true when the current span's source covers all that remains. Both flags are
     * volatile, so a write from another thread is seen by read and readNetworkSpan.
     */
    private volatile boolean finished;
    private volatile boolean stopped;
    private long contentLength;

    public CacheDataSource(Cache cache, DataSource upstream) {
        this.cache = cache;
        this.upstream = upstream;
    }

    @Override
    public void stopLoad() {
        // Once this is set, readNetworkSpan refuses to start new downloads and read ends the block
        // at the next span boundary.
        stopped = true;
        if (currentSource instanceof Loadable) {
            ((Loadable) currentSource).stopLoad();
        }
    }

    @Override
    public boolean shouldLoad() {
        return currentSource instanceof Loadable && ((Loadable) currentSource).shouldLoad();
    }

    @Override
    public int getStatus() {
        // A source that is not Loadable, such as a cache file, gives 4 only when finished and 2
        // otherwise. A loadable source keeps its own status, except that its 4 also needs
        // finished, or it becomes 2.
        int status;
        if (!(currentSource instanceof Loadable)) {
            status = finished ? 4 : 2;
        } else {
            status = ((Loadable) currentSource).getStatus();
            switch (status) {
                case 4:
                    status = finished ? 4 : 2;
                    break;
                default:

            }
        }
        return status;
    }

    @Override
    public void load(boolean fromBlock) throws IOException {
        // With fromBlock, the current source is dropped and a new span is opened with
        // fillCache(false), so an uncached span goes through CacheWritingDataSource. Otherwise the
        // current loadable source is asked to load.
        if (fromBlock) {
            closeCurrentSource();
            fillCache(false);
        } else if (currentSource instanceof Loadable) {
            ((Loadable) currentSource).load(false);
        }
    }

    @Override
    public void addTransferListener(TransferListener listener) {

    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {

        this.dataSpec = dataSpec;
        this.position = dataSpec.position;
        // The cached total for the key, or -1.
        contentLength = cache.getContentLength(dataSpec.key);
        // With a total of 10000, position 4000 and no requested length, remaining is 6000.
        // Position 10000 or beyond gives remaining of 0 or less and a DataSourceException.
        if (dataSpec.length != -1) {
            remaining = dataSpec.length;
        } else {
            remaining = contentLength;
            if (remaining != -1) {
                remaining -= dataSpec.position;
                if (remaining <= 0) {
                    throw new DataSourceException(0);
                }
            }
        }
        // fillCache(true) sends any uncached span through CacheWriter.
        fillCache(true);
        // If the cache had no total, the total is taken as the range end, using remaining as
        // readNetworkSpan may have narrowed it.
        if (contentLength == -1) {
            contentLength = remaining + dataSpec.position;
        }
        return remaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        int bytesRead;
        // A remaining count of 0 ends the range at once.
        if (remaining == 0) {
            bytesRead = -1;
        } else {
            // Never reads past the requested range.
            bytesRead = currentSource.read(buffer, offset, remaining == -1 ? readLength : (int) Math.min(readLength, remaining));
            // The current span ran out. If at least 204800 bytes have been served since open, or
            // loading was stopped, a BlockEndException ends the block. Otherwise the next span is
            // opened and the read is retried recursively, one level deeper for each further empty
            // span.
            if (bytesRead == -1) {
                // Stop once enough of this block was read, otherwise continue with the next span
                if (position - dataSpec.position >= 204800L
                        || stopped) {
                    throw new BlockEndException();
                }
                closeCurrentSource();
                fillCache(true);
                bytesRead = read(buffer, offset, readLength);
            } else if (bytesRead > 0) {
                // An unknown remaining (-1) stays -1; only position advances.
                if (remaining != -1) {
                    remaining -= bytesRead;
                }
                position += bytesRead;
            }
        }
        return bytesRead;
    }

    @Override
    public Uri getUri() {
        // No URI is exposed for a range stitched from several sources.
        return null;
    }

    @Override
    public long totalLength() {
        return contentLength;
    }

    @Override
    public void cancel() {
        // Only upstream is cancelled, so a span being read from a file is not interrupted.
        upstream.cancel();
    }

    @Override
    public void close() throws FileDataSource.FileDataSourceException {
        // upstream is closed before the current source. The current source may wrap that same
        // upstream and close it again.
        IoUtils.closeQuietly(upstream);
        closeCurrentSource();
    }

    private void fillCache(boolean recursive) throws IOException {
        // The span found for the key at position decides where the bytes come from: its file when
        // cached, upstream otherwise.
        CacheSpan span = cache.startReadWrite(dataSpec.key, position);
        long read;
        if (span.isCached) {
            read = readCachedSpan(span);
        } else {
            read = readNetworkSpan(span, recursive);
        }
        // This compares what the range still needs with what the span's source said it would
        // deliver.
        finished = remaining == read;
    }

    private void closeCurrentSource() throws FileDataSource.FileDataSourceException {
        if (currentSource != null) {
            currentSource.close();
        }
    }

    private long readCachedSpan(CacheSpan span) throws IOException {
        // This local is the offset inside the span's file. A span at 1000 of length 3000 with
        // position 1500 gives offset 500 and 2500 bytes left, cut down to remaining.
        long position = this.position - span.position;
        long left = span.length - position;
        long bytesRead = remaining == -1 ? left : Math.min(left, remaining);
        DataSpec dataSpec = new DataSpec(this.dataSpec.key,
                this.dataSpec.originKey,
                Arrays.asList(span.file.getAbsolutePath()),
                position,
                span.position,
                bytesRead);
        currentSource = new FileDataSource();
        return currentSource.open(dataSpec);
    }

    private long readNetworkSpan(CacheSpan span, boolean cacheWriter) throws IOException {

        // Once stopped, no new network span is started; the EOFException reaches the caller of
        // read or load.
        if (stopped) {
            throw new EOFException();
        }

        long length;
        // A bounded span is fetched at most 5242880 bytes at a time. An open-ended span (-1) is
        // requested without a bound.
        if (span.length == -1) {
            length = span.length;
        } else {
            length = Math.min(span.length, 5242880L);
        }
        DataSpec dataSpec = new DataSpec(this.dataSpec.key,
                this.dataSpec.originKey,
                this.dataSpec.urls,
                span.position,
                length);

        long result = 0;

        // When cacheWriter is true, as from open and read, CacheWriter is used. When false, as
        // from load with fromBlock, CacheWritingDataSource is used. If that fails with a
        // FileIOException, the span is read straight from upstream at its full length without
        // caching, unless loading was stopped meanwhile.
        if (cacheWriter) {
            currentSource = new CacheWriter(cache, upstream);
            result = currentSource.open(dataSpec);
        } else {
            currentSource = new CacheWritingDataSource(cache, upstream);
            try {
                result = currentSource.open(dataSpec);
            } catch (FileIOException e) {
                currentSource.close();
                if (stopped) {
                    throw new EOFException();
                }
                dataSpec = new DataSpec(this.dataSpec.key,
                        this.dataSpec.originKey,
                        this.dataSpec.urls,
                        span.position,
                        span.length);
                currentSource = upstream;
                result = currentSource.open(dataSpec);
            }
        }

        // With no length requested, or a requested range running past upstream's total, remaining
        // is taken from that total after open if upstream knows it, e.g. 65536 at 0 of 10388 gives
        // 10388.
        long end = currentSource.totalLength() - dataSpec.position;
        if (span.length == -1 && currentSource.totalLength() != -1 && (remaining == -1 || remaining > end)) {
            remaining = end;
        }
        return result;
    }

}
