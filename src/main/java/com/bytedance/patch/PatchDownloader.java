/*
 * Downloads a patch file to a local path, trying a list of mirror URLs in turn. The first call,
 * with the index at 0, parses the URL argument as a URL-encoded JSON array and stores it with the
 * target path. Each failed attempt raises the shared index and recursively retries the next entry,
 * so state carries across calls on the same instance. Subclasses supply the HTTP client.
 */
package com.bytedance.patch;

import android.text.TextUtils;

import com.bytedance.common.utility.io.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URLDecoder;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;

public abstract class PatchDownloader {
    private JSONArray urls;
    private String destPath;
    /**
     * Position in urls of the current attempt; downloadPatch only raises it, and only
     * setCurrentUrlPosition sets it back.
     */
    private int urlIndex;

    public void setCurrentUrlPosition(int pos) {
        this.urlIndex = pos;
    }

    public void downloadPatch(String url, String destPath) throws Exception {
        if (!TextUtils.isEmpty(url)) {
            this.destPath = destPath;
            // On the first attempt the argument is a URL-encoded JSON array of mirror URLs
            if (this.urlIndex == 0) {
                urls = new JSONArray(URLDecoder.decode(url, "UTF-8"));
                // An empty array ends the call without downloading or throwing.
                if (urls != null && urls.length() != 0) { /* no-op */ } else return;
            }
            // When the index is above 0 the stored list is read and the url argument is not used;
            // for example, a retry for entry 1 fetches urls[1].
            Request request = new Request.Builder().url(urls.getString(urlIndex)).build();
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                Response response = getHttpClient().newCall(request).execute();
                if (!response.isSuccessful()) {
                    response.close();
                    // A non-2xx response counts as a failure. With URLs [a, b], a 404 from a moves
                    // the index to 1 and retries b. If b also fails, the exception thrown below is
                    // caught by this same try's catch, which raises the index again and rethrows.
                    urlIndex++;
                    if (urls.length() > urlIndex) {
                        downloadPatch(urls.getString(urlIndex), destPath);
                    } else {
                        throw new Exception("network error");
                    }
                } else {
                    inputStream = response.body().byteStream();
                    File targetFile = new File(destPath);
                    // Missing parent directories are created before the file is opened, and an
                    // existing file at destPath is overwritten.
                    if (!targetFile.getParentFile().exists()) {
                        targetFile.getParentFile().mkdirs();
                    }
                    fileOutputStream = new FileOutputStream(targetFile);
                    byte[] buffer = new byte[4096];
                    int read;
                    while ((read = inputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, read);
                    }
                    fileOutputStream.flush();
                }
            } catch (Exception e) {
                // Fall back to the next mirror URL, if any
                urlIndex++;
                if (urls.length() > urlIndex) {
                    downloadPatch(urls.getString(urlIndex), destPath);
                } else {
                    throw e;
                }
            } finally {
                // Runs on every path, including after a recursive retry, where these streams are
                // still null.
                IOUtils.close(fileOutputStream);
                IOUtils.close(inputStream);
            }
        }
    }

    /**
     * Client used for every attempt, including retries.
     */
    protected abstract OkHttpClient getHttpClient();
}
