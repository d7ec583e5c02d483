/*
 * Derives a task id by MD5-hashing the string "url_savePath" and taking the Java hashCode of the
 * hex digest, so the same pair always yields the same int; an empty url, path or digest yields 0.
 */
package com.ss.android.socialbase.downloader.impls;

import android.text.TextUtils;
import com.ss.android.socialbase.downloader.downloader.IDownloadIdGenerator;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

public class TaskIdGenerator implements IDownloadIdGenerator {
    @Override // com.ss.android.socialbase.downloader.downloader.IDownloadIdGenerator
    public int generate(String url, String savePath) {
        String md5Hex;
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(savePath) && !TextUtils.isEmpty(md5Hex = DownloadUtils.md5Hex(String.format("%s_%s", url, savePath)))) {
            // Folding the digest to a 32-bit hashCode means two different pairs can share an id.
            return md5Hex.hashCode();
        }
        return 0;
    }
}
