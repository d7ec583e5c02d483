/*
 * Implements HttpRequester's blocking GET, POST, upload and download calls. Each call uses its own
 * copy of the shared OkHttp client, with the configured timeouts and redirect choice. Every
 * request goes through url(), which may apply the ApiHook filter and then maps the host. execute()
 * runs the request with retries and turns a non-2xx status into HttpResponseException. Text calls
 * then pass through body(), which reads under the length cap and reports to the hook. File
 * downloads stream through read() into a temporary file that is then renamed into place.
 */
package com.ss.android.ugc.core.network.legacyclient;

import android.content.Context;

import com.bytedance.frameworks.baselib.network.http.okhttp.client.OkHttpClientProvider;
import com.bytedance.ies.api.ApiHook;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.common.http.RequestInfo;
import com.ss.android.common.http.multipart.MultiPartForm;
import com.ss.android.common.util.DownloadFileTooLargeException;
import com.ss.android.common.util.IDownloadPublisher;
import com.ss.android.common.util.IUploadPublisher;
import com.ss.android.common.util.TaskInfo;
import com.ss.android.http.legacy.RequestHeader;
import com.ss.android.http.legacy.client.HttpResponseException;
import com.ss.android.http.legacy.message.BasicHeader;
import com.ss.android.http.legacy.message.HeaderHolder;
import com.ss.android.http.legacy.message.RequestParam;
import com.ss.android.ugc.core.network.hook.ExtraDataHook;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.http.client.RedirectHandler;

/**
 * The app's blocking HTTP client (HttpRequester) over the shared OkHttp client: API URLs go through
 * the ApiHook's filter and their bodies to its onResponse; a body longer than maxLength fails.
 */
public class LegacyHttpClient implements HttpRequester {
    private final ApiHook apiHook;
    /**
     * Both timeouts are in milliseconds and default to 15 s. The setters return this so they can
     * be chained. A new value applies from the next request, because client() reads the fields on
     * every call.
     */
    private long connectTimeOut = 15000L;
    private long readTimeOut = 15000L;

    /**
     * Only the ApiHook is kept. A null hook turns off both the URL filter and the response
     * callback.
     */
    public LegacyHttpClient(Context context, ApiHook apiHook, ExtraDataHook extraHook) {
        this.apiHook = apiHook;
    }

    public LegacyHttpClient setConnectTimeOut(long connectTimeOut) {
        this.connectTimeOut = connectTimeOut;
        return this;
    }

    public LegacyHttpClient setReadTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return this;
    }

    private OkHttpClient client(boolean followRedirects) {
        // newBuilder shares the provider client's connection pool and dispatcher. The timeouts and
        // redirect setting are overridden only on this copy, so the shared client is left as it
        // was.
        return OkHttpClientProvider.getClient().newBuilder()
                .connectTimeout(connectTimeOut, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeOut, TimeUnit.MILLISECONDS)
                .followRedirects(followRedirects)
                .build();
    }

    private String url(String url, boolean addCommonParams) {
        // The hook filter runs only when the request asks for common parameters. Every URL,
        // filtered or not, then goes through TTNetClient.mapHost.
        String filtered = addCommonParams && apiHook != null ? apiHook.filterRequestUrl(url) : url;
        return com.bytedance.ttnet.c.TTNetClient.mapHost(filtered);
    }

    /** Runs the request, retrying an I/O failure up to retryCount more times; a failing status is not retried. */
    private Response execute(Request request, int retryCount, boolean followRedirects) throws IOException {
        IOException last = null;
        // A retryCount of 2 gives three attempts, and a negative count counts as 0, so there is
        // always at least one attempt. Each attempt builds a fresh client from the current
        // timeouts.
        for (int i = 0; i <= Math.max(retryCount, 0); i++) {
            try {
                Response response = client(followRedirects).newCall(request).execute();
                if (!response.isSuccessful()) {
                    // The caller never sees this response, so it is closed here to release the
                    // connection.
                    response.close();
                    throw new HttpResponseException(response.code(), response.message());
                }
                return response;
            } catch (HttpResponseException e) {
                throw e;
            } catch (IOException e) {
                last = e;
            }
        }
        // This line is reached only when every attempt failed with an I/O error; last then holds
        // the most recent one.
        throw last;
    }

    /**
     * Copies the stream in 8 KB chunks, into out or, when out is null, into memory. It returns the
     * bytes held in memory, an empty array when it wrote to out, or null when taskInfo was
     * canceled. The input stream is closed in every case.
     */
    private static byte[] read(InputStream in, int maxLength, long total, IDownloadPublisher<String> publisher, String taskKey, TaskInfo taskInfo, OutputStream out) throws IOException {
        ByteArrayOutputStream memory = out == null ? new ByteArrayOutputStream() : null;
        byte[] buffer = new byte[8192];
        long count = 0;
        int n;
        try {
            while ((n = in.read(buffer)) != -1) {
                // The cancel check runs after a chunk is read but before it is counted or written,
                // so a canceled task drops the chunk in hand.
                if (taskInfo != null && taskInfo.isCanceled()) {
                    return null;
                }
                count += n;
                // A maxLength of 0 or less means no cap. With a cap of 10000 and two full
                // 8192-byte reads, count reaches 16384 on the second chunk and the read fails.
                if (maxLength > 0 && count > maxLength) {
                    throw new IOException("response longer than " + maxLength);
                }
                if (out != null) {
                    out.write(buffer, 0, n);
                } else {
                    memory.write(buffer, 0, n);
                }
                if (publisher != null && total > 0) {
                    // Progress is a percentage of total: 3000 of 12000 bytes publishes 25. With an
                    // unknown length (0 or -1) no progress is published.
                    publisher.publishProgress((int) (count * 100 / total), taskKey);
                }
            }
        } finally {
            in.close();
        }
        return memory == null ? new byte[0] : memory.toByteArray();
    }

    private String body(String url, Response response, int maxLength) throws HttpResponseException {
        try {
            // The body is decoded as UTF-8 whatever charset the response declares. The hook is
            // given the URL the caller passed in, not the filtered or host-mapped one.
            String text = new String(read(response.body().byteStream(), maxLength, 0, null, null, null, null), "UTF-8");
            if (apiHook != null) {
                apiHook.onResponse(url, text);
            }
            return text;
        } catch (HttpResponseException e) {
            throw e;
        } catch (IOException e) {
            // A body over the cap, or any other read failure, reaches the caller as status 0
            // carrying the exception's text.
            throw new HttpResponseException(0, e.toString());
        }
    }

    private static Request.Builder headers(Request.Builder builder, RequestInfo[] headers) {
        if (headers != null) {
            for (RequestInfo header : headers) {
                // Null entries in the header array are skipped.
                if (header != null) {
                    builder.addHeader(header.name, header.value);
                }
            }
        }
        return builder;
    }

    private static FormBody form(List<RequestParam> params) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (RequestParam param : params) {
                form.add(param.getName(), param.getValue());
            }
        }
        return form.build();
    }

    private Response get(int retryCount, String url, List<RequestHeader> headers, boolean addCommonParams, HeaderHolder requestContext, boolean followRedirects) throws HttpResponseException {
        // GETs use the caller's addCommonParams choice; the POSTs always pass true.
        Request.Builder builder = new Request.Builder().url(url(url, addCommonParams));
        if (headers != null) {
            for (RequestHeader header : headers) {
                builder.addHeader(header.getName(), header.getValue());
            }
        }
        try {
            Response response = execute(builder.build(), retryCount, followRedirects);
            // Every response header, repeated names included, is added to requestContext so the
            // caller can read it after the call.
            if (requestContext != null) {
                for (String name : response.headers().names()) {
                    for (String value : response.headers(name)) {
                        requestContext.headers.add(new BasicHeader(name, value));
                    }
                }
            }
            return response;
        } catch (HttpResponseException e) {
            throw e;
        } catch (IOException e) {
            throw new HttpResponseException(0, e.toString());
        }
    }

    private String post(int maxLength, int retryCount, String url, RequestBody body, RequestInfo[] headers) throws HttpResponseException {
        // POSTs always ask for common parameters, so the hook filter applies whenever a hook is
        // set.
        String target = url(url, true);
        try {
            return body(url, execute(headers(new Request.Builder().url(target).post(body), headers).build(), retryCount, true), maxLength);
        } catch (HttpResponseException e) {
            throw e;
        } catch (IOException e) {
            throw new HttpResponseException(0, e.toString());
        }
    }

    private static MultipartBody multipart(List<RequestParam> params, MultiPartForm form) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (RequestParam param : params) {
                body.addFormDataPart(param.getName(), param.getValue());
            }
        }
        if (form != null) {
            for (MultiPartForm.Part part : form.getmMultiPartSet()) {
                Object value = part.getValue();
                // File parts stream from disk under the file's own name. Byte-array parts take
                // their name from the part, which must be a DataPart or the cast fails. Any other
                // value is sent as its string form, and both binary kinds are labelled
                // application/octet-stream.
                if (value instanceof File) {
                    body.addFormDataPart(part.getName(), ((File) value).getName(), RequestBody.create(MediaType.parse("application/octet-stream"), (File) value));
                } else if (value instanceof byte[]) {
                    body.addFormDataPart(part.getName(), ((MultiPartForm.DataPart) part).getFileName(), RequestBody.create(MediaType.parse("application/octet-stream"), (byte[]) value));
                } else {
                    body.addFormDataPart(part.getName(), String.valueOf(value));
                }
            }
        }
        return body.build();
    }

    @Override
    public String doGet(int maxLength, int retryCount, String url, List<RequestHeader> headers, boolean addCommonParams, boolean acceptGzip, HeaderHolder requestContext, boolean followRedirects) throws HttpResponseException {
        return body(url, get(retryCount, url, headers, addCommonParams, requestContext, followRedirects), maxLength);
    }

    @Override
    public InputStream doGet(int maxLength, String url, List<RequestHeader> headers, boolean addCommonParams, boolean acceptGzip, HeaderHolder requestContext, boolean followRedirects) throws HttpResponseException {
        // This variant makes one attempt and returns the body stream unread, so no length cap
        // applies. The caller must close the stream to release the connection.
        return get(0, url, headers, addCommonParams, requestContext, followRedirects).body().byteStream();
    }

    @Override
    public String uploadFile(int maxLength, String url, MultiPartForm form, IUploadPublisher<Long> publisher, long taskId, RequestInfo[] headers) throws HttpResponseException {
        // Sends the form as multipart with no plain fields, in a single attempt.
        return post(maxLength, 0, url, multipart(null, form), headers);
    }

    @Override
    public boolean downloadFile(int maxLength, String url, String savePath, String tempPath, String fileName, IDownloadPublisher<String> publisher, String taskKey, TaskInfo taskInfo, List<RequestParam> params, String[] results, int[] statusCodes) throws DownloadFileTooLargeException, IOException {
        Request.Builder builder = new Request.Builder().url(url(url, false));
        if (params != null) {
            for (RequestParam param : params) {
                // Here the params become request headers, not query or body fields.
                builder.addHeader(param.getName(), param.getValue());
            }
        }
        Response response;
        try {
            response = execute(builder.build(), 0, true);
        } catch (HttpResponseException e) {
            if (statusCodes != null && statusCodes.length > 0) {
                statusCodes[0] = e.getStatusCode();
            }
            return false;
        }
        if (statusCodes != null && statusCodes.length > 0) {
            statusCodes[0] = response.code();
        }
        long total = response.body().contentLength();
        // Only a known length can fail here. An unknown length (-1) passes this check, and read
        // applies the cap while streaming.
        if (maxLength > 0 && total > maxLength) {
            response.close();
            throw new DownloadFileTooLargeException(url + " is " + total + " bytes");
        }
        // Data goes to a ".tmp" file in tempPath, or in savePath when tempPath is null, so a
        // partial download never appears under the final name.
        File dir = new File(tempPath != null ? tempPath : savePath);
        dir.mkdirs();
        File temp = new File(dir, fileName + ".tmp");
        try (OutputStream out = new FileOutputStream(temp)) {
            if (read(response.body().byteStream(), maxLength, total, publisher, taskKey, taskInfo, out) == null) {
                // A canceled download deletes the partial file and returns false.
                temp.delete();
                return false;
            }
        } finally {
            // The response is closed whether the copy finished, was canceled or threw.
            response.close();
        }
        File target = new File(savePath, fileName);
        target.getParentFile().mkdirs();
        // renameTo can fail, for example when the two directories are on different file systems.
        // The temp file is then deleted and the call returns false.
        if (!temp.renameTo(target)) {
            temp.delete();
            return false;
        }
        if (results != null && results.length > 0) {
            // On success, results[0] gets the absolute path of the saved file.
            results[0] = target.getAbsolutePath();
        }
        return true;
    }

    @Override
    public boolean downloadVideo(int maxLength, String url, StringBuffer savePath, StringBuffer tempPath, StringBuffer fileName, IDownloadPublisher<String> publisher, String taskKey, TaskInfo taskInfo, List<RequestParam> params, String[] results, int[] statusCodes, RedirectHandler redirectHandler) throws DownloadFileTooLargeException, IOException {
        // Passes the buffers' current text to downloadFile; a null tempPath falls back to savePath
        // there.
        return downloadFile(maxLength, url, savePath.toString(), tempPath == null ? null : tempPath.toString(), fileName.toString(), publisher, taskKey, taskInfo, params, results, statusCodes);
    }

    @Override
    public InputStream doPost(int maxLength, String url, List<RequestParam> params, boolean acceptGzip, RequestInfo[] headers) throws HttpResponseException {
        // The whole body is read as a string first, then turned back into bytes with the platform
        // default charset.
        return new ByteArrayInputStream(post(maxLength, 0, url, form(params), headers).getBytes());
    }

    @Override
    public String doPost(int maxLength, int retryCount, String url, List<RequestParam> params, boolean acceptGzip, RequestInfo[] headers) throws HttpResponseException {
        return post(maxLength, retryCount, url, form(params), headers);
    }

    @Override
    public String doPost(int maxLength, int retryCount, String url, List<RequestParam> params, MultiPartForm form, RequestInfo[] headers) throws HttpResponseException {
        return post(maxLength, retryCount, url, multipart(params, form), headers);
    }

    @Override
    public byte[] downloadFile(int maxLength, String url) throws IOException {
        // Makes one attempt with no hook filter. read closes the body stream before this returns.
        return read(execute(new Request.Builder().url(url(url, false)).build(), 0, true).body().byteStream(), maxLength, 0, null, null, null, null);
    }

    @Override
    public String doPost(int maxLength, int retryCount, String url, byte[] data, String contentEncoding, String contentType) throws HttpResponseException {
        Request.Builder builder = new Request.Builder();
        // Content-Encoding is only a label here; the data is sent as given, so the caller must
        // have encoded it already.
        if (contentEncoding != null) {
            builder.addHeader("Content-Encoding", contentEncoding);
        }
        String target = url(url, true);
        try {
            // A null contentType sends the bytes as application/octet-stream.
            return body(url, execute(builder.url(target).post(RequestBody.create(MediaType.parse(contentType == null ? "application/octet-stream" : contentType), data)).build(), retryCount, true), maxLength);
        } catch (HttpResponseException e) {
            throw e;
        } catch (IOException e) {
            throw new HttpResponseException(0, e.toString());
        }
    }

    @Override
    public InputStream downloadFile(String url) {
        // Returns null on an I/O failure instead of throwing. On success the caller owns the open
        // stream and must close it.
        try {
            return execute(new Request.Builder().url(url(url, false)).build(), 0, true).body().byteStream();
        } catch (IOException e) {
            return null;
        }
    }
}
