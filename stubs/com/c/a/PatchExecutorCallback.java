// Stand-in for the obfuscated hot-fix runtime's callback (not served): told the result for each patch and sent log lines.
package com.c.a;

public interface PatchExecutorCallback {
    void onPatchResult(boolean success, PatchFetchInfo patch);

    void log(String message);
}
