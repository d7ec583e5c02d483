// Stand-in for the obfuscated hot-fix runtime's executor thread (not served): lists, fetches and verifies each patch and reports it; it loads no patch code.
package com.c.a;

import android.content.Context;

import java.util.List;

public class b extends Thread {
    protected final Context context;
    protected final c manipulate;
    protected final e callback;

    public b(Context context, c manipulate, e callback) {
        this.context = context;
        this.manipulate = manipulate;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<a> patches;
        try {
            patches = manipulate.a(context);
        } catch (Throwable t) {
            log("listing patches failed: " + t);
            return;
        }
        if (patches == null) {
            log("no patches");
            return;
        }
        for (a patch : patches) {
            boolean verified;
            try {
                verified = manipulate.a(patch) && manipulate.a(context, patch);
            } catch (Throwable t) {
                log("patch " + patch.getName() + " failed: " + t);
                verified = false;
            }
            if (callback != null) {
                callback.onPatchResult(verified, patch);
            }
        }
    }

    private void log(String message) {
        if (callback != null) {
            callback.log(message);
        }
    }
}
