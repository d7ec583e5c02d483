/*
 * Reads a byte range of a remote resource through a call from CallFactory and reports progress to
 * the listeners in BaseDataSource. open executes the call, copies the headers, rejects
 * unsuccessful codes and works out how many bytes to deliver. read first discards bytes up to
 * startOffset, for when a server answered a ranged request with 200, and then reads within
 * contentLength. close ends the transfer and releases the response; cancel aborts the pending
 * call. open asserts that the source is not already open, so each open needs a close first.
 */
package com.bytedance.ies.videocache.ttnet;

import android.net.Uri;

import com.bytedance.ies.videocache.core.DataSpec;
import com.bytedance.ies.videocache.exceptions.DataSourceException;
import com.bytedance.ies.videocache.exceptions.HttpDataSourceException;
import com.bytedance.ies.videocache.exceptions.InvalidResponseCodeException;
import com.bytedance.ies.videocache.upstream.BaseDataSource;
import com.bytedance.ies.videocache.util.Assertions;
import com.bytedance.ies.videocache.util.ContentRangeParser;
import com.bytedance.ies.videocache.util.IoUtils;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.d.TypedInput;
import com.bytedance.retrofit2.Response;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public class HttpDataSource extends BaseDataSource {

    /**
     * Static, so one buffer serves every instance. skipToStart discards what it reads, so only the
     * buffer's length matters.
     */
    private static final byte[] readBuffer = new byte[4096];

    private String url;
    private DataSpec dataSpec2;

    /**
     * opening is set as soon as open starts, and opened only once it succeeds. close uses the pair
     * to decide whether there is a response to release.
     */
    private boolean opening;
    private boolean opened;

    private Response<TypedInput> response;
    private InputStream inputStream;

    /**
     * Bytes to drop at the start of the body. It is non-zero only when a request with a non-zero
     * position got a full 200 response.
     */
    private long startOffset;
    /**
     * What read may deliver: the requested length, or the body length minus startOffset, or -1
     * when unknown.
     */
    private long contentLength;
    private long bytesRead;
    private long bodyLength;
    private long skippedBytes;

    private Headers headers = new Headers.Builder().build();
    private Call call;


    public HttpDataSource() {
        super(true);
    }

    @Override
    public Uri getUri() {
        // A URI is returned only while a response is held, that is, between a successful open and
        // close.
        if (response == null) {
            return null;
        }
        return Uri.parse(url);
    }

    /**
     * The body stream is closed only when a response exists. call is cleared either way, so cancel
     * no longer reaches it.
     */
    private void clearResponse() {
        if (response != null) {
            IoUtils.closeQuietly(inputStream);
            response = null;
        }
        inputStream = null;
        call = null;
    }

    /**
     * This runs on every read and returns at once after the prefix is gone. For startOffset 5000,
     * it reads and drops 4096 bytes, then 904, each counted as transferred. It checks for
     * interruption after each chunk. A body that ends before startOffset gives an EOFException.
     */
    private void skipToStart() throws IOException {
        if (skippedBytes == startOffset) return;

        while (skippedBytes != startOffset) {
            int bytes = (int) Math.min(startOffset - skippedBytes, readBuffer.length);
            int read = inputStream.read(readBuffer, 0, bytes);
            if (Thread.currentThread().isInterrupted()) {
                throw new InterruptedIOException();
            }
            if (read == -1) {
                throw new EOFException();
            }
            skippedBytes += read;
            notifyBytesTransferred(read);
        }
    }

    @Override
    public void cancel() {
        // The field is read into a local so the null check and the cancel see the same reference.
        Call call = this.call;
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        this.call = null;
    }

    @Override
    public void close() {
        // A failed open leaves opening true and opened false, so close only ends the transfer.
        // After a successful open, close also releases the response.
        if (opening && !opened) {
            notifyTransferEnd();
            opening = false;

        } else if (opened) {
            opening = false;
            opened = false;
            notifyTransferEnd();
            clearResponse();
        }
    }

    @Override
    public long totalLength() {
        // For 200 this is the length of the whole body, and for 206 it is the total from
        // Content-Range. Without a response or for other codes it is -1.
        long result = -1;
        if (response != null) {
            switch (response.code()) {
                case 200:
                    result = response.raw().getBody().length();
                    break;
                case 206:
                    long contentLength = ContentRangeParser.getTotalLength(headers.get("Content-Range"));
                    result = contentLength;
                default:

            }
        }
        return result;
    }

    @Override
    public long open(DataSpec dataSpec) {
        try {
            // Opening twice without a close in between fails here.
            Assertions.checkArgument(!opened);
            Assertions.checkArgument(!opening);

            opening = true;
            this.dataSpec2 = dataSpec;
            bytesRead = 0;
            skippedBytes = 0;
            bodyLength = -1;
            url = dataSpec.getUrl();
            // Listeners hear of the initialization before any network work. A failed connect can
            // still be ended by close, because opening is already true.
            notifyTransferInitializing(dataSpec);
            Response<com.bytedance.retrofit2.d.TypedInput> response;
            try {
                call = CallFactory.makeCall(dataSpec);
                this.response = call.execute();
                response = this.response;
                inputStream = response.body().in();
            } catch (NullPointerException e) {
                throw e;
            } catch (Exception e) {
                throw new HttpDataSourceException("Unable to connect to " + dataSpec.getUrl(),
                        e,
                        dataSpec,
                        1);
            }

            int responseCode = response.code();

            // The headers are copied into okhttp Headers so totalLength can look up Content-Range
            // later and error reports can carry them as a map.
            Headers.Builder headerBuilder = new Headers.Builder();
            Iterator<com.bytedance.retrofit2.a.Header> iterator = response.headers().iterator();
            while (iterator.hasNext()) {
                com.bytedance.retrofit2.a.Header next = iterator.next();
                headerBuilder.add(next.getName(), next.getValue());
            }
            headers = headerBuilder.build();

            if (!response.isSuccessful()) {
                Map<String, List<String>> headersMap = headers.toMultimap();
                // The body is released before throwing, so a rejected code leaves no stream open.
                // opening stays true, so a later close still ends the transfer.
                clearResponse();
                InvalidResponseCodeException exception = new InvalidResponseCodeException(responseCode,
                        response.raw().getReason(), headersMap, dataSpec);
                // A 416 (range not satisfiable) gets a DataSourceException as its cause, which
                // separates it from other unsuccessful codes.
                if (responseCode == 416) {
                    exception.initCause(new DataSourceException(0));
                }
                throw exception;
            }
            // A 200 for a request at a non-zero position means the whole body came back, so the
            // first position bytes must be skipped. Position 5000 gives startOffset 5000 on a 200
            // response and 0 on a 206.
            startOffset = (responseCode == 200 && dataSpec.position != 0) ? dataSpec.position : 0;

            // With no requested length, the body length minus startOffset is used. A body of 10000
            // with startOffset 5000 gives 5000; an unknown body length stays -1.
            if (dataSpec.length != -1) {
                contentLength = dataSpec.length;
            } else {
                bodyLength = response.raw().getBody().length();
                contentLength = bodyLength != -1 ? bodyLength - startOffset : -1;
            }

            opened = true;
            notifyTransferStart(dataSpec);
            return contentLength;
        } catch (Throwable t) {
            // Every failure, checked ones included, leaves open through sneakyThrow. Callers must
            // therefore expect IOExceptions that the signature does not declare.
            throw sneakyThrow(t);
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws HttpDataSourceException {

        try {
            // Skipping happens here rather than in open, so the discarded prefix is read on the
            // first read call.
            skipToStart();
            return readInternal(buffer, offset, readLength);
        } catch (IOException e) {
            // The wrapped exception carries the spec stored by open.
            throw new HttpDataSourceException(e, Assertions.checkNotNull(dataSpec2), 2);
        }

    }

    private int readInternal(byte[] buffer, int offset, int readLength) throws IOException {

        // This local shadows the field: the field counts all bytes delivered since open, and the
        // local is this call's result.
        int bytesRead = -1;
        if (readLength == 0) {
            bytesRead = 0;
        } else {
            if (contentLength != -1) {
                long bytesRemaining = contentLength - this.bytesRead;
                // Once contentLength bytes have been delivered, it returns -1 without touching the
                // stream. Otherwise the read is cut down to what remains.
                if (bytesRemaining == 0) {
                    return bytesRead;
                }
                readLength = (int) Math.min(readLength, bytesRemaining);
            }
            int read = inputStream.read(buffer, offset, readLength);
            // The stream ending before contentLength is an EOFException. With an unknown length,
            // -1 simply ends the data.
            if (read == -1) {
                if (contentLength != -1) {
                    throw new EOFException();
                }
            } else {
                this.bytesRead += read;
                notifyBytesTransferred(read);
                bytesRead = read;
            }
        }
        return bytesRead;
    }

    // Rethrows checked exceptions from open() without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
