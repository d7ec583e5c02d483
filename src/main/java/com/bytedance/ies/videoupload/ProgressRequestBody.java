/*
 * Wraps an OkHttp request body so that each write to the network sink reports a running byte count
 * to a listener. writeTo places a forwarding sink between the wrapped body and the real sink,
 * counts bytes as they pass, calls the listener, then forwards them. Length and media type come
 * straight from the wrapped body.
 */
package com.bytedance.ies.videoupload;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 封装RequestBody添加进度监听
 */
public class ProgressRequestBody extends RequestBody {

    private final RequestBody body;

    public final ProgressListener progressListener;

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Length is read once per write; done turns true when the count reaches it, e.g. after
        // 8,192 plus 8,192 bytes of 16,384.
        final long length = contentLength();
        BufferedSink bufferedSink = Okio.buffer(new ForwardingSink(sink) {
            private long bytesWritten;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                bytesWritten += byteCount;
                if (progressListener != null) {
                    progressListener.onProgress(length, bytesWritten, (bytesWritten == length));
                }
                super.write(source, byteCount);
            }
        });
        body.writeTo(bufferedSink);
        // Flushing pushes the buffered tail through the counting sink; without it the last bytes
        // and final progress call could stay in the buffer.
        bufferedSink.flush();
    }

    public ProgressRequestBody(RequestBody body, final ProgressListener progressListener) {
        if (body == null)
            throw new NullPointerException("requestBody == null");
        this.body = body;
        this.progressListener = progressListener;
    }

    interface ProgressListener {

        void onProgress(long totalBytes, long bytesWritten, boolean done);
    }

}
