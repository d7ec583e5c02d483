/*
 * Sends the whole file in one multipart POST with extra form fields and reports progress from the
 * bytes written. upload checks the file, builds the form and request, and runs it through
 * executeCall; onResponse then reads a JSON status field to decide success, or passes failures to
 * onError for retry. No offset is kept, so each retry sends the whole file again.
 */
package com.bytedance.ies.videoupload;

import android.text.TextUtils;

import com.bytedance.ies.videoupload.exception.ApiException;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.json.JSONObject;

/**
 * 非分块上传实现
 */
public class FormUploadTask extends UploadTask {

    private String uploadUrl;

    FormUploadTask(UploadTask2 task, Uploader uploader) {
        super(task, uploader);
    }

    @Override
    protected void upload() {
        File file = new File(task.getFilePath());
        // A missing file is final; no retry is tried.
        if (!file.exists()) {
            uploader.notifyFinalError(task, new FileNotFoundException("upload file not found!"));
            return;
        }
        uploadUrl = task.buildUrl();
        MultipartBuilder multipartBuilder = new MultipartBuilder().type(MultipartBuilder.FORM);
        try {
            addFilePart(file, multipartBuilder);
        } catch (NullPointerException e) {
            uploader.notifyFinalError(task, e);
            return;
        }
        addParams(multipartBuilder);
        try {
            if (task.isCanceled()) {
                uploader.notifyCanceled(task);
            } else {
                executeCall(buildRequest(multipartBuilder), uploadUrl);
            }
        } catch (Exception e) {
            onError(e);
        }
    }

    /**
     * Percentage of this file's body only: 5,000,000 of 20,000,000 written gives 25.
     */
    private ProgressRequestBody createFileBody(File file) {
        ProgressRequestBody.ProgressListener listener = new ProgressRequestBody.ProgressListener() {
            @Override
            public void onProgress(long totalBytes, long bytesWritten, boolean done) {
                int progress = (int) (bytesWritten * 100 / totalBytes);
                task.progress = progress;
                uploader.notifyProgress(task, progress);
            }
        };
        return new ProgressRequestBody(RequestBody.create(MultipartBuilder.FORM, file), listener);
    }

    private void addFilePart(File file, MultipartBuilder multipartBuilder) {
        multipartBuilder.addFormDataPart("file", file.getName(), createFileBody(file));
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
     * Like the chunked path, it sets timeouts and hostname verifier on the shared static client,
     * so the most recent caller's settings apply to all requests.
     */
    private Request buildRequest(MultipartBuilder multipartBuilder) {
        long timeout = task.getTimeout();
        if (timeout != 0) {
            Uploader.getHttpClient().setConnectTimeout(timeout, TimeUnit.MILLISECONDS);
            Uploader.getHttpClient().setWriteTimeout(timeout, TimeUnit.MILLISECONDS);
        }
        // For direct-IP URLs the certificate is matched against the task's host rather than the
        // name the connection used.
        if (task.isCurrentIp) {
            Uploader.getHttpClient().setHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostName, SSLSession session) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(task.getHost(), session);
                }
            });
        } else {
            Uploader.getHttpClient().setHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostName, SSLSession session) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostName, session);
                }
            });
        }
        RequestBody requestBody = multipartBuilder.build();
        Request request = new Request.Builder().url(uploadUrl).post(requestBody).addHeader("Host", task.getHost()).build();
        return request;
    }

    @Override
    protected void onResponse(Response response) {
        Logger2.logInfo("on response:" + response.code());
        // Any status of 300 or higher goes to onError for retry; unlike the chunked path, 403 is
        // not treated apart.
        if (response.code() >= 300) {
            onError(new ApiException(response.message(), response.code()));
        } else {
            try {
                String result = response.body().string();
                Logger2.logInfo("response body:" + result);
                JSONObject jsonObject = new JSONObject(result);
                int code = jsonObject.getInt(task.getStatusCodeKey());
                // Success notifies both listeners; the complete listener gets the raw body and the
                // HTTP code.
                if (code == task.getStatusCodeValue()) {
                    uploader.notifySuccess(task);
                    uploader.notifyComplete(task, result, response.code(), null);
                } else {
                    // A missing message key throws and is caught below, so it still reaches
                    // onError.
                    String message = jsonObject.getString("message");
                    onError(new ApiException(message, code));
                }
            } catch (Exception e) {
                // A failed body read, bad JSON or a missing status key all count as retriable
                // errors.
                onError(e);
            }
        }
    }
}
