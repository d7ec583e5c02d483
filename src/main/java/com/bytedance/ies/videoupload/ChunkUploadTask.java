/*
 * Uploads a file in pieces, one multipart POST per chunk, and lets the server choose where the
 * next chunk starts. upload opens the file and loads chunk settings once, then uploadChunk reads
 * bytes at currentOffset, builds a form with a progress-reporting body and a Content-Range header,
 * and executes it. onResponse then finishes, moves the offset and calls uploadChunk again, or
 * hands off to onError. Successive chunks are sent by nested calls on the thread that started
 * them. Retries re-enter upload, which keeps the open file and chunk settings, so only the offset
 * changes between attempts.
 */
package com.bytedance.ies.videoupload;

import android.text.TextUtils;

import com.bytedance.ies.videoupload.exception.ApiException;
import com.bytedance.ies.videoupload.exception.ChunkUploadExceedException;
import com.bytedance.ies.videoupload.exception.IllegalChunkSizeException;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.json.JSONObject;

/**
 * 分块上传实现
 */
public class ChunkUploadTask extends UploadTask {

    /**
     * Opened once and kept open across chunks and retries; while null, upload has not yet opened
     * the file.
     */
    private RandomAccessFile randomAccessFile;
    /**
     * -1 marks chunk settings as not loaded; upload replaces it once with the task's size, so
     * later retries keep the current offset instead of starting again from the task's saved one.
     */
    private int chunkSize = -1;
    private byte[] chunkData;
    /**
     * Full file length, used to clamp the last chunk, as the Content-Range total and as the
     * denominator for progress.
     */
    public long mTotalBytes;
    private String fileName;
    /**
     * Count of chunks accepted in this run, used only in log text and reset to 0 on success.
     */
    private int chunkNo;
    private long initialOffset;
    /**
     * Start byte of the next chunk to send; onResponse moves it and onError copies it into the
     * task.
     */
    private long currentOffset = initialOffset;
    private String uploadUrl;

    ChunkUploadTask(UploadTask2 task, Uploader uploader) {
        super(task, uploader);
    }

    @Override
    protected void upload() {
        Logger2.logInfo("start chunk upload =========>");
        // A missing file ends the task with a final error; no retry is tried.
        if (randomAccessFile == null) {
            File file = new File(task.getFilePath());
            fileName = file.getName();
            mTotalBytes = file.length();
            try {
                randomAccessFile = new RandomAccessFile(file, "r");
            } catch (FileNotFoundException e) {
                uploader.notifyFinalError(task, e);
                return;
            }
        }
        if (chunkSize == -1) {
            Logger2.logInfo("init chunk upload params");
            chunkSize = task.getChunkSize();
            // Thrown rather than reported through the uploader, so it leaves upload and run
            // instead of reaching the listeners.
            if (chunkSize <= 0) {
                throw new IllegalChunkSizeException("chunk size must be positive number, current chunk size is " + chunkSize);
            }
            // Resuming: the task's saved offset is the starting point, so a task stopped at
            // 2,097,152 restarts there.
            initialOffset = task.getChunkStartOffset();
            currentOffset = initialOffset;
        }
        Logger2.logInfo("start offset = " + initialOffset + " total bytes = " + mTotalBytes);
        uploadChunk(currentOffset, chunkSize);
    }

    /**
     * Offset just after the current chunk if it was sent in full, e.g. 2,097,152 + 1,048,576 =
     * 3,145,728; used when the server gives no offset.
     */
    private long getExpectedOffset() {
        return currentOffset + chunkSize;
    }

    private void saveChunkOffset() {
        task.chunkStartOffset = currentOffset;
    }

    /**
     * The offset is saved before retry handling so that a retry, or a new task built from the same
     * task data, resumes where this one stopped.
     */
    @Override
    protected void onError(Exception e) {
        saveChunkOffset();
        super.onError(e);
    }

    /**
     * The chunkSize parameter hides the field and may shrink for the last piece while the field
     * keeps the configured size.
     */
    private void uploadChunk(long start, int chunkSize) {
        uploadUrl = task.buildUrl();
        // Example: total 2,500,000, chunk 1,000,000, start 2,000,000 gives a last chunk of 500,000
        // bytes.
        if (start + chunkSize > mTotalBytes) {
            chunkSize = (int) (mTotalBytes - start);
        }
        // A start at or beyond the end of the file leaves nothing to send and ends the task
        // without retry.
        if (chunkSize <= 0) {
            uploader.notifyFinalError(task, new IllegalChunkSizeException("strange error occur in upload No." + chunkNo + " chunk, server expect offset is " + start + ", but file total bytes is " + mTotalBytes));
            return;
        }
        Logger2.logInfo(" ");
        Logger2.logInfo("chunk No." + chunkNo + " chunk size = " + this.chunkSize + " offset " + start);
        // A new buffer for each chunk, sized to the clamped length.
        chunkData = new byte[chunkSize];
        try {
            randomAccessFile.seek(start);
            randomAccessFile.read(chunkData, 0, chunkSize);
        } catch (IOException e) {
            // Read failures go through onError, so they are retried like network failures.
            onError(e);
            return;
        }
        MultipartBuilder multipartBuilder = new MultipartBuilder().type(MultipartBuilder.FORM);
        addFileChunk(chunkData, multipartBuilder, start);
        addParams(multipartBuilder);
        try {
            // Cancellation is checked here after the file read and again inside executeCall.
            if (task.isCanceled()) {
                uploader.notifyCanceled(task);
            } else {
                executeCall(buildChunkRequest(multipartBuilder, start, chunkSize), uploadUrl);
            }
        } catch (Exception e) {
            onError(e);
        }
    }

    private void addFileChunk(byte[] chunkData, MultipartBuilder multipartBuilder, final long offset) {
        multipartBuilder.addFormDataPart("file", fileName, createProgressBody(chunkData, offset));
    }

    private void addParams(MultipartBuilder multipartBuilder) {
        List<UploadParams.Param> paramList = task.getParams().getParams();
        for (UploadParams.Param param : paramList) {
            if (TextUtils.isEmpty(param.getKey()) || TextUtils.isEmpty(param.getValue())) {
                continue;
            }
            multipartBuilder.addFormDataPart(param.getKey(), param.getValue());
        }
    }

    /**
     * Progress covers the whole file, not the chunk: offset 3,000,000 of 10,000,000 with 500,000
     * bytes of this chunk written gives 35.
     */
    private RequestBody createProgressBody(byte[] chunkData, final long offset) {
        ProgressRequestBody.ProgressListener listener = new ProgressRequestBody.ProgressListener() {
            @Override
            public void onProgress(long totalBytes, long bytesWritten, boolean done) {
                int progress = (int) ((offset + bytesWritten) * 100 / mTotalBytes);
                task.progress = progress;
                uploader.notifyProgress(task, progress);
            }
        };
        return new ProgressRequestBody(RequestBody.create(MultipartBuilder.FORM, chunkData), listener);
    }

    /**
     * Changes timeouts and the hostname verifier on the static client shared by all tasks, so
     * these settings stay in force for every later request through it.
     */
    private Request buildChunkRequest(MultipartBuilder multipartBuilder, long start, int chunkSize) {
        long timeout = task.getTimeout();
        if (timeout != 0) {
            Uploader.getHttpClient().setConnectTimeout(timeout, TimeUnit.MILLISECONDS);
            Uploader.getHttpClient().setWriteTimeout(timeout, TimeUnit.MILLISECONDS);
        }
        // For direct-IP URLs the certificate is checked against the task's host instead of the
        // name the connection used.
        if (task.isCurrentIp) {
            Uploader.getHttpClient().setHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostName, SSLSession session) {
                    Logger2.logInfo("verify ip :" + hostName + " host:" + task.getHost());
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(task.getHost(), session);
                }
            });
        } else {
            Uploader.getHttpClient().setHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostName, SSLSession session) {
                    Logger2.logInfo("verify host :" + hostName + " host:" + task.getHost());
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostName, session);
                }
            });
        }
        RequestBody requestBody = multipartBuilder.build();
        // The end byte is inclusive: start 0, size 1,048,576, total 5,000,000 gives "bytes
        // 0-1048575/5000000".
        String range = String.format("bytes %s-%s/%s", start, start + chunkSize - 1, mTotalBytes);
        Logger2.logInfo("content range = " + range);
        Request request = new Request.Builder().url(uploadUrl).post(requestBody).addHeader("Host", task.getHost()).addHeader("Content-Range", range).build();
        return request;
    }

    @Override
    protected void onResponse(Response response) {
        // 403 ends the upload without retry and resets the saved offset to 0, so a later attempt
        // starts from the beginning.
        if (response.code() == 403) {
            task.chunkStartOffset = 0;
            uploader.notifyFinalError(task, new ChunkUploadExceedException());
            return;
        }
        if (response.code() >= 300) {
            onError(new ApiException(response.message(), response.code()));
        } else {
            try {
                String result = response.body().string();
                JSONObject jsonObject = new JSONObject(result);
                int code = jsonObject.getInt(task.getStatusCodeKey());
                // expect_bytes is the server's next start offset; optLong returns 0 when the key
                // is missing.
                long expectOffset = jsonObject.optLong("expect_bytes");
                Logger2.logInfo("next chunk expect offset = " + expectOffset);
                if (code == task.getStatusCodeValue()) {
                    // A negative offset means no more bytes are wanted: the run ends in success
                    // and the saved offset resets.
                    if (expectOffset < 0) {
                        chunkNo = 0;
                        task.chunkStartOffset = 0;
                        uploader.notifySuccess(task);
                    } else {
                        chunkNo++;
                        Logger2.logInfo("next chunk expect offset = " + expectOffset + " calculate offset = " + getExpectedOffset());
                        // 0 counts as no hint, so the offset moves on by the configured chunk
                        // size.
                        if (expectOffset == 0) {
                            currentOffset = getExpectedOffset();
                        } else {
                            currentOffset = expectOffset;
                        }
                        // The next chunk is sent from inside this handler, so calls nest until the
                        // last chunk.
                        uploadChunk(currentOffset, chunkSize);
                    }
                } else {
                    String message = jsonObject.getString("message");
                    Logger2.logError("API error:" + code + " message:" + message);
                    // On a business error the server's offset becomes the resume point before
                    // onError saves it.
                    currentOffset = expectOffset;
                    onError(new ApiException(message, code));
                }
            } catch (Exception e) {
                onError(e);
                Logger2.logError("error:" + e.toString());
            }
        }
    }
}
