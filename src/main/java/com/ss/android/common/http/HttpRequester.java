/*
 * Declares the HTTP operations a client must supply: GET and POST calls that return either a body
 * string or a raw stream, multipart uploads, and file or video downloads that report progress
 * through publisher callbacks. HttpClientProvider hands out an instance from NetworkApi, so
 * callers depend on this contract and not on a concrete client. Most methods declare
 * HttpResponseException or IOException, so callers must handle network failures through
 * exceptions.
 */
package com.ss.android.common.http;

import com.ss.android.common.http.multipart.MultiPartForm;
import com.ss.android.common.util.DownloadFileTooLargeException;
import com.ss.android.common.util.IDownloadPublisher;
import com.ss.android.common.util.IUploadPublisher;
import com.ss.android.common.util.TaskInfo;
import com.ss.android.http.legacy.RequestHeader;
import com.ss.android.http.legacy.client.HttpResponseException;
import com.ss.android.http.legacy.message.HeaderHolder;
import com.ss.android.http.legacy.message.RequestParam;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.http.client.RedirectHandler;

public interface HttpRequester {
    /**
     * The String-returning GET takes a retryCount, while the stream-returning overload below has
     * none.
     */
    String doGet(int maxLength, int retryCount, String url, List<RequestHeader> headers, boolean addCommonParams, boolean acceptGzip, HeaderHolder requestContext, boolean followRedirects)
            throws HttpResponseException;

    InputStream doGet(int maxLength, String url, List<RequestHeader> headers, boolean addCommonParams, boolean acceptGzip, HeaderHolder requestContext, boolean followRedirects)
            throws HttpResponseException;

    String uploadFile(int maxLength, String url, MultiPartForm form, IUploadPublisher<Long> publisher, long taskId, RequestInfo[] headers)
            throws HttpResponseException;

    /**
     * Besides the boolean result, output comes back through the caller-owned results and
     * statusCodes arrays.
     */
    boolean downloadFile(int maxLength, String url, String savePath, String tempPath, String fileName, IDownloadPublisher<String> publisher, String taskKey, TaskInfo taskInfo, List<RequestParam> params, String[] results, int[] statusCodes)
            throws DownloadFileTooLargeException, IOException;

    /**
     * Takes the paths as mutable StringBuffers, so an implementation can rewrite savePath,
     * tempPath or fileName in place, and lets the caller supply a RedirectHandler.
     */
    boolean downloadVideo(int maxLength, String url, StringBuffer savePath, StringBuffer tempPath, StringBuffer fileName, IDownloadPublisher<String> publisher, String taskKey, TaskInfo taskInfo, List<RequestParam> params, String[] results, int[] statusCodes, RedirectHandler redirectHandler)
            throws DownloadFileTooLargeException, IOException;

    InputStream doPost(int maxLength, String url, List<RequestParam> params, boolean acceptGzip, RequestInfo[] headers)
            throws HttpResponseException;

    String doPost(int maxLength, int retryCount, String url, List<RequestParam> params, boolean acceptGzip, RequestInfo[] headers)
            throws HttpResponseException;

    /**
     * This POST overload takes a MultiPartForm next to plain params, and it has no acceptGzip
     * flag.
     */
    String doPost(int maxLength, int retryCount, String url, List<RequestParam> params, MultiPartForm form, RequestInfo[] headers)
            throws HttpResponseException;

    byte[] downloadFile(int maxLength, String url)
            throws IOException;

    /**
     * Sends a raw byte body with its content encoding and content type given explicitly.
     */
    String doPost(int maxLength, int retryCount, String url, byte[] data, String contentEncoding, String contentType)
            throws HttpResponseException;

    /**
     * This is the only method that declares no checked exception.
     */
    InputStream downloadFile(String url);
}
