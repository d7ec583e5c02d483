/*
 * Callbacks for patch info JSON, download result, final outcome, and log text.
 */
package com.bytedance.hotfix;

import com.patcher.model.PatchInfo;

public interface PatchListener {
    void onPatchInfoResponse(String jsonResponse);
    void onPatchDownloadResult(int result, String version);
    void onPatchResult(boolean success, final PatchInfo requestParam);
    void exceptionLog(String info);
}
