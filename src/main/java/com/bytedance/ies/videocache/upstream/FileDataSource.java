/*
 * Reads a range of a local file through RandomAccessFile; CacheDataSource uses it for spans
 * already in the cache. open seeks to the position and sets a byte budget, read hands out bytes
 * until the budget is spent, and close releases the file. Each step is reported to listeners as a
 * non-network transfer.
 */
package com.bytedance.ies.videocache.upstream;

import android.net.Uri;

import com.bytedance.ies.videocache.core.DataSpec;
import com.bytedance.ies.videocache.core.TransferListener;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileDataSource extends BaseDataSource {

    private long bytesRemaining;
    private boolean opened;
    private File file;
    private RandomAccessFile randomAccessFile;

    @Override
    public long totalLength() {
        // A file source gives no resource total here. CacheDataSource takes the total from the
        // cache instead.
        return -1L;
    }

    public static class FileDataSourceException extends IOException {

        public FileDataSourceException(IOException cause) {
            super(cause);
        }

    }

    public FileDataSource() {
        super(false);
    }

    /**
     * Registers the given listener when it is not null.
     */
    @Deprecated
    public FileDataSource(TransferListener listener) {
        this();
        if (listener != null) {
            addTransferListener(listener);
        }
    }

    @Override
    public Uri getUri() {
        // Meaningful only between open and close, because close clears file.
        return Uri.fromFile(file);
    }

    @Override
    public long open(DataSpec dataSpec) throws FileDataSourceException {
        try {
            // The spec's URL is a file path here; CacheDataSource builds it from the span's file.
            file = new File(dataSpec.getUrl());
            notifyTransferInitializing(dataSpec);
            randomAccessFile = new RandomAccessFile(file, "r");
            randomAccessFile.seek(dataSpec.position);
            // A 3000-byte file at position 500 with length -1 gives 2500. A position past the end
            // gives a negative count and an EOFException, which is wrapped like any IOException in
            // open.
            bytesRemaining = dataSpec.length == -1L
                    ? randomAccessFile.length() - dataSpec.position : dataSpec.length;
            if (bytesRemaining < 0) {
                throw new EOFException();
            }
        } catch (IOException e) {
            throw new FileDataSourceException(e);
        }

        // opened is set only after open succeeds, so close reports an end only for a transfer that
        // started.
        opened = true;
        notifyTransferStart(dataSpec);

        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws FileDataSourceException {
        if (readLength == 0) {
            return 0;
        } else if (bytesRemaining == 0) {
            return -1;
        } else {
            int bytesRead;
            try {
                // Each read is capped at the remaining budget. A -1 from the file is returned as
                // is, and the budget stays unchanged.
                bytesRead = randomAccessFile.read(buffer, offset, (int) Math.min(bytesRemaining, readLength));
            } catch (IOException e) {
                throw new FileDataSourceException(e);
            }
            if (bytesRead > 0) {
                bytesRemaining -= bytesRead;
                notifyBytesTransferred(bytesRead);
            }
            return bytesRead;
        }
    }

    @Override
    public void close() throws FileDataSourceException {
        file = null;
        try {
            if (randomAccessFile != null) {
                randomAccessFile.close();
            }
        } catch (IOException e) {
            throw new FileDataSourceException(e);
        } finally {
            randomAccessFile = null;
            if (opened) {
                opened = false;
                notifyTransferEnd();
            }
        }
    }

}
