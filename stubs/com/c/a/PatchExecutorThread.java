// Stand-in for the obfuscated hot-fix runtime's executor thread (not served): lists, fetches and verifies each patch, hands a verified one to the app's moss interpreter, and reports it.
package com.c.a;

import android.content.Context;

import com.bytedance.moss.CommonMossControl;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.engine.PatchParser;
import com.patch.info.PatchedClassInfo;

import java.lang.reflect.Field;
import java.util.List;

public class PatchExecutorThread extends Thread {
    protected final Context context;
    protected final PatchManipulator manipulate;
    protected final PatchExecutorCallback callback;

    public PatchExecutorThread(Context context, PatchManipulator manipulate, PatchExecutorCallback callback) {
        this.context = context;
        this.manipulate = manipulate;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<PatchFetchInfo> patches;
        try {
            patches = manipulate.fetchPatchList(context);
        } catch (Throwable t) {
            log("listing patches failed: " + t);
            return;
        }
        if (patches == null) {
            log("no patches");
            return;
        }
        for (PatchFetchInfo patch : patches) {
            boolean verified;
            try {
                verified = manipulate.ensurePatchExist(patch) && manipulate.verifyPatch(context, patch) && apply(patch);
            } catch (Throwable t) {
                log("patch " + patch.getName() + " failed: " + t);
                verified = false;
            }
            if (callback != null) {
                callback.onPatchResult(verified, patch);
            }
        }
    }

    /**
     * Parses the verified patch file and points the redirect field (the IMoss field a class declares)
     * of each class it patches at the interpreter, which then runs the patch's methods.
     */
    private boolean apply(PatchFetchInfo patch) throws Exception {
        PatchParser parser = new PatchParser(patch.getTempPath());
        if (!parser.parsePatch()) {
            return false;
        }
        IMoss moss = new CommonMossControl();
        for (PatchedClassInfo info : parser.getPatchedClasses()) {
            Class<?> patched = Class.forName(info.patchedClassName.trim());
            for (Field field : patched.getDeclaredFields()) {
                if (field.getType() == IMoss.class) {
                    field.setAccessible(true);
                    field.set(null, moss);
                    break;
                }
            }
            patch.getPatchedClasses().add(new PatchedClass(info.patchedClassName, info.patchClassName));
        }
        patch.setAppliedSuccess(true);
        return true;
    }

    private void log(String message) {
        if (callback != null) {
            callback.log(message);
        }
    }
}
