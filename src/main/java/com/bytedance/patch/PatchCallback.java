/*
 * Callback contract for reporting a patch fetch outcome, a download result with its local path,
 * and log messages.
 */
package com.bytedance.patch;

import com.c.a.PatchFetchInfo;

public interface PatchCallback {
    void onPatchResult(boolean success, PatchFetchInfo result);

    void onPatchDownloadResult(int downloadResult, String localPath);

    void log(String message);
}
