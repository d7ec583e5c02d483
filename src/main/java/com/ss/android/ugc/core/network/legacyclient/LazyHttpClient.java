/*
 * Implements HttpRequester as a pass-through that builds the real client only when the first
 * request arrives. Each public method first asks MossProxy.iS whether its call, tagged with a
 * per-method id, is taken over; if so it returns what MossProxy.aD gives back. Otherwise it calls
 * ensureDelegate, then forwards every argument unchanged to the delegate, returning its result and
 * letting its exceptions propagate. The delegate field is the only mutable state shared across
 * threads, and ensureDelegate must run before each delegate call because nothing else fills that
 * field.
 */
package com.ss.android.ugc.core.network.legacyclient;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.common.http.RequestInfo;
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

public class LazyHttpClient implements HttpRequester {
    /**
     * Shared by every instance; each MossProxy check and dispatch below receives it together with
     * this and the method's id.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Kept after the delegate exists; it is read only in ensureDelegate, which can call it again
     * while the delegate is still null.
     */
    private ClientFactory factory;
    /**
     * Volatile so a client assigned under the lock in one thread is seen by the unlocked null
     * check in others; it is written only in ensureDelegate, and only while still null, so once
     * set it never changes.
     */
    private volatile HttpRequester delegate;

    /**
     * Only stores the factory, so no client is created until a request method runs.
     */
    public LazyHttpClient(ClientFactory factory) {
        this.factory = factory;
    }

    /**
     * Creates the delegate client through the factory on first use.
     */
    private void ensureDelegate() {
        // This check passes empty argument arrays and id 1722; when it reports true the method
        // hands off and returns without building a delegate.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1722, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1722, new Class[0], Void.TYPE);
        } else if (this.delegate == null) {
            // Re-reads under the lock so a thread that finds the delegate already set returns
            // without calling the factory.
            synchronized (this) {
                if (this.delegate != null) {
                    return;
                }
            }
            // The factory runs outside any lock, so a slow createClient never blocks other
            // threads, but two threads that both saw null can each build a client; only the one
            // that reaches the second lock first is stored and the other is not kept.
            HttpRequester newDelegate = this.factory.createClient();
            synchronized (this) {
                // Keeps a client stored by a competing thread; if createClient returned null the
                // field stays null, the next call tries creation again, and the caller's delegate
                // call throws NullPointerException.
                if (this.delegate == null) {
                    this.delegate = newDelegate;
                }
            }
        }
    }

    @Override // com.ss.android.common.http.HttpRequester
    public InputStream downloadFile(String url) {
        // Id 1719 identifies this overload; each method below has its own id, and the Object and
        // Class arrays list its arguments in declaration order so the dispatch can match the
        // signature.
        if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 1719, new Class[]{String.class}, InputStream.class)) {
            return (InputStream) MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 1719, new Class[]{String.class}, InputStream.class);
        }
        // Must come before the delegate read; without it the first request would dereference a
        // null field.
        ensureDelegate();
        return this.delegate.downloadFile(url);
    }

    @Override // com.ss.android.common.http.HttpRequester
    public byte[] downloadFile(int maxLength, String url) throws IOException {
        // int arguments are boxed with new Integer before dispatch, so maxLength 1024 goes into
        // slot 0 as an Integer and Integer.TYPE sits in the matching Class slot.
        if (MossProxy.iS(new Object[]{new Integer(maxLength), url}, this, changeQuickRedirect, false, 1711, new Class[]{Integer.TYPE, String.class}, byte[].class)) {
            return (byte[]) MossProxy.aD(new Object[]{new Integer(maxLength), url}, this, changeQuickRedirect, false, 1711, new Class[]{Integer.TYPE, String.class}, byte[].class);
        }
        ensureDelegate();
        // The byte limit and url pass straight through, and any IOException from the delegate
        // reaches the caller unwrapped.
        return this.delegate.downloadFile(maxLength, url);
    }

    @Override // com.ss.android.common.http.HttpRequester
    public InputStream doPost(int maxLength, String url, List<RequestParam> list, boolean compress, RequestInfo[] requestInfos) throws HttpResponseException {
        // Booleans are boxed as a Byte of 1 for true and 0 for false while the Class array lists
        // Boolean.TYPE; compress true becomes Byte 1 in slot 3.
        if (MossProxy.iS(new Object[]{new Integer(maxLength), url, list, new Byte(compress ? (byte) 1 : 0), requestInfos}, this, changeQuickRedirect, false, 1721, new Class[]{Integer.TYPE, String.class, List.class, Boolean.TYPE, RequestInfo[].class}, InputStream.class)) {
            return (InputStream) MossProxy.aD(new Object[]{new Integer(maxLength), url, list, new Byte(compress ? (byte) 1 : 0), requestInfos}, this, changeQuickRedirect, false, 1721, new Class[]{Integer.TYPE, String.class, List.class, Boolean.TYPE, RequestInfo[].class}, InputStream.class);
        }
        ensureDelegate();
        return this.delegate.doPost(maxLength, url, list, compress, requestInfos);
    }

    @Override // com.ss.android.common.http.HttpRequester
    public String uploadFile(int maxLength, String url, MultiPartForm multiPartForm, IUploadPublisher<Long> iUploadPublisher, long taskId, RequestInfo[] requestInfos) throws HttpResponseException {
        // taskId is boxed with new Long; the form and the upload publisher are handed over as the
        // same objects to either the dispatch or the delegate.
        if (MossProxy.iS(new Object[]{new Integer(maxLength), url, multiPartForm, iUploadPublisher, new Long(taskId), requestInfos}, this, changeQuickRedirect, false, 1714, new Class[]{Integer.TYPE, String.class, MultiPartForm.class, IUploadPublisher.class, Long.TYPE, RequestInfo[].class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Integer(maxLength), url, multiPartForm, iUploadPublisher, new Long(taskId), requestInfos}, this, changeQuickRedirect, false, 1714, new Class[]{Integer.TYPE, String.class, MultiPartForm.class, IUploadPublisher.class, Long.TYPE, RequestInfo[].class}, String.class);
        }
        ensureDelegate();
        return this.delegate.uploadFile(maxLength, url, multiPartForm, iUploadPublisher, taskId, requestInfos);
    }

    /**
     * Three doPost overloads share maxLength, timeout and url but differ in body: a parameter list
     * plus a MultiPartForm here, a list with a compress flag next, and raw bytes with content type
     * and encoding after that.
     */
    @Override // com.ss.android.common.http.HttpRequester
    public String doPost(int maxLength, int timeout, String url, List<RequestParam> list, MultiPartForm multiPartForm, RequestInfo[] requestInfos) throws HttpResponseException {
        if (MossProxy.iS(new Object[]{new Integer(maxLength), new Integer(timeout), url, list, multiPartForm, requestInfos}, this, changeQuickRedirect, false, 1717, new Class[]{Integer.TYPE, Integer.TYPE, String.class, List.class, MultiPartForm.class, RequestInfo[].class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Integer(maxLength), new Integer(timeout), url, list, multiPartForm, requestInfos}, this, changeQuickRedirect, false, 1717, new Class[]{Integer.TYPE, Integer.TYPE, String.class, List.class, MultiPartForm.class, RequestInfo[].class}, String.class);
        }
        ensureDelegate();
        return this.delegate.doPost(maxLength, timeout, url, list, multiPartForm, requestInfos);
    }

    @Override // com.ss.android.common.http.HttpRequester
    public String doPost(int maxLength, int timeout, String url, List<RequestParam> list, boolean compress, RequestInfo[] requestInfos) throws HttpResponseException {
        if (MossProxy.iS(new Object[]{new Integer(maxLength), new Integer(timeout), url, list, new Byte(compress ? (byte) 1 : 0), requestInfos}, this, changeQuickRedirect, false, 1716, new Class[]{Integer.TYPE, Integer.TYPE, String.class, List.class, Boolean.TYPE, RequestInfo[].class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Integer(maxLength), new Integer(timeout), url, list, new Byte(compress ? (byte) 1 : 0), requestInfos}, this, changeQuickRedirect, false, 1716, new Class[]{Integer.TYPE, Integer.TYPE, String.class, List.class, Boolean.TYPE, RequestInfo[].class}, String.class);
        }
        ensureDelegate();
        return this.delegate.doPost(maxLength, timeout, url, list, compress, requestInfos);
    }

    @Override // com.ss.android.common.http.HttpRequester
    public String doPost(int maxLength, int timeout, String url, byte[] body, String contentType, String contentEncoding) throws HttpResponseException {
        // An empty or null body and null content headers are not checked here; the caller gets
        // whatever the dispatch or the delegate does with them.
        if (MossProxy.iS(new Object[]{new Integer(maxLength), new Integer(timeout), url, body, contentType, contentEncoding}, this, changeQuickRedirect, false, 1718, new Class[]{Integer.TYPE, Integer.TYPE, String.class, byte[].class, String.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Integer(maxLength), new Integer(timeout), url, body, contentType, contentEncoding}, this, changeQuickRedirect, false, 1718, new Class[]{Integer.TYPE, Integer.TYPE, String.class, byte[].class, String.class, String.class}, String.class);
        }
        ensureDelegate();
        return this.delegate.doPost(maxLength, timeout, url, body, contentType, contentEncoding);
    }

    /**
     * Two doGet overloads exist: this one returns the body as an InputStream, and the next takes a
     * timeout and returns a String; both carry three booleans boxed as Bytes in the order
     * addCommonParams, compress, followRedirects.
     */
    @Override // com.ss.android.common.http.HttpRequester
    public InputStream doGet(int maxLength, String url, List<RequestHeader> list, boolean addCommonParams, boolean compress, HeaderHolder headerHolder, boolean followRedirects) throws HttpResponseException {
        if (MossProxy.iS(new Object[]{new Integer(maxLength), url, list, new Byte(addCommonParams ? (byte) 1 : 0), new Byte(compress ? (byte) 1 : 0), headerHolder, new Byte(followRedirects ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 1720, new Class[]{Integer.TYPE, String.class, List.class, Boolean.TYPE, Boolean.TYPE, HeaderHolder.class, Boolean.TYPE}, InputStream.class)) {
            return (InputStream) MossProxy.aD(new Object[]{new Integer(maxLength), url, list, new Byte(addCommonParams ? (byte) 1 : 0), new Byte(compress ? (byte) 1 : 0), headerHolder, new Byte(followRedirects ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 1720, new Class[]{Integer.TYPE, String.class, List.class, Boolean.TYPE, Boolean.TYPE, HeaderHolder.class, Boolean.TYPE}, InputStream.class);
        }
        ensureDelegate();
        // headerHolder is passed as the same object, so anything the delegate stores in it is
        // visible to the caller through that object.
        return this.delegate.doGet(maxLength, url, list, addCommonParams, compress, headerHolder, followRedirects);
    }

    @Override // com.ss.android.common.http.HttpRequester
    public String doGet(int maxLength, int timeout, String url, List<RequestHeader> list, boolean addCommonParams, boolean compress, HeaderHolder headerHolder, boolean followRedirects) throws HttpResponseException {
        if (MossProxy.iS(new Object[]{new Integer(maxLength), new Integer(timeout), url, list, new Byte(addCommonParams ? (byte) 1 : 0), new Byte(compress ? (byte) 1 : 0), headerHolder, new Byte(followRedirects ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 1715, new Class[]{Integer.TYPE, Integer.TYPE, String.class, List.class, Boolean.TYPE, Boolean.TYPE, HeaderHolder.class, Boolean.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Integer(maxLength), new Integer(timeout), url, list, new Byte(addCommonParams ? (byte) 1 : 0), new Byte(compress ? (byte) 1 : 0), headerHolder, new Byte(followRedirects ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 1715, new Class[]{Integer.TYPE, Integer.TYPE, String.class, List.class, Boolean.TYPE, Boolean.TYPE, HeaderHolder.class, Boolean.TYPE}, String.class);
        }
        ensureDelegate();
        return this.delegate.doGet(maxLength, timeout, url, list, addCommonParams, compress, headerHolder, followRedirects);
    }

    /**
     * outUrls and outCodes are caller-owned arrays forwarded by reference, so anything the
     * delegate writes into them is visible after return; on the dispatch path the Boolean result
     * is unboxed with booleanValue.
     */
    @Override // com.ss.android.common.http.HttpRequester
    public boolean downloadFile(int maxLength, String url, String dir, String tempDir, String fileName, IDownloadPublisher<String> iDownloadPublisher, String taskKey, TaskInfo taskInfo, List<RequestParam> list, String[] outUrls, int[] outCodes) throws DownloadFileTooLargeException, IOException {
        if (MossProxy.iS(new Object[]{new Integer(maxLength), url, dir, tempDir, fileName, iDownloadPublisher, taskKey, taskInfo, list, outUrls, outCodes}, this, changeQuickRedirect, false, 1712, new Class[]{Integer.TYPE, String.class, String.class, String.class, String.class, IDownloadPublisher.class, String.class, TaskInfo.class, List.class, String[].class, int[].class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{new Integer(maxLength), url, dir, tempDir, fileName, iDownloadPublisher, taskKey, taskInfo, list, outUrls, outCodes}, this, changeQuickRedirect, false, 1712, new Class[]{Integer.TYPE, String.class, String.class, String.class, String.class, IDownloadPublisher.class, String.class, TaskInfo.class, List.class, String[].class, int[].class}, Boolean.TYPE)).booleanValue();
        }
        ensureDelegate();
        return this.delegate.downloadFile(maxLength, url, dir, tempDir, fileName, iDownloadPublisher, taskKey, taskInfo, list, outUrls, outCodes);
    }

    /**
     * Like the file download above, but the directory, temp directory and file name arrive as
     * StringBuffers and a RedirectHandler is added; the buffers are forwarded as the same objects,
     * so changes the delegate makes to them reach the caller.
     */
    @Override // com.ss.android.common.http.HttpRequester
    public boolean downloadVideo(int maxLength, String url, StringBuffer dirBuffer, StringBuffer tempDirBuffer, StringBuffer fileNameBuffer, IDownloadPublisher<String> iDownloadPublisher, String taskKey, TaskInfo taskInfo, List<RequestParam> list, String[] outUrls, int[] outCodes, RedirectHandler redirectHandler) throws DownloadFileTooLargeException, IOException {
        if (MossProxy.iS(new Object[]{new Integer(maxLength), url, dirBuffer, tempDirBuffer, fileNameBuffer, iDownloadPublisher, taskKey, taskInfo, list, outUrls, outCodes, redirectHandler}, this, changeQuickRedirect, false, 1713, new Class[]{Integer.TYPE, String.class, StringBuffer.class, StringBuffer.class, StringBuffer.class, IDownloadPublisher.class, String.class, TaskInfo.class, List.class, String[].class, int[].class, RedirectHandler.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{new Integer(maxLength), url, dirBuffer, tempDirBuffer, fileNameBuffer, iDownloadPublisher, taskKey, taskInfo, list, outUrls, outCodes, redirectHandler}, this, changeQuickRedirect, false, 1713, new Class[]{Integer.TYPE, String.class, StringBuffer.class, StringBuffer.class, StringBuffer.class, IDownloadPublisher.class, String.class, TaskInfo.class, List.class, String[].class, int[].class, RedirectHandler.class}, Boolean.TYPE)).booleanValue();
        }
        ensureDelegate();
        return this.delegate.downloadVideo(maxLength, url, dirBuffer, tempDirBuffer, fileNameBuffer, iDownloadPublisher, taskKey, taskInfo, list, outUrls, outCodes, redirectHandler);
    }

    /**
     * Supplies the real requester and is called from ensureDelegate, more than once if threads
     * race or if it returns null.
     */
    public interface ClientFactory {
        HttpRequester createClient();
    }
}
