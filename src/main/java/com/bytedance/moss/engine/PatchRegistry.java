/*
 * Process-wide map from method id to MethodInfo, filled by PatchParser and read by
 * CommonMossControl.
 */
package com.bytedance.moss.engine;

import com.bytedance.moss.method.MethodInfo;

import java.util.HashMap;
import java.util.Map;

public class PatchRegistry {
    private static final Map<String, MethodInfo> patchMethods = new HashMap<>();

    public static Map<String, MethodInfo> getPatchMethods() {
        return patchMethods;
    }
}
