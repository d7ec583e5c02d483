package com.bytedance.patch;

import com.c.a.a;

/**
 * Receives patch results, download outcomes and log messages from the patch flow.
 */
public interface PatchCallback {
    void onPatchResult(boolean success, a result);

    void onPatchDownloadResult(int downloadResult, String localPath);

    void log(String message);
}
