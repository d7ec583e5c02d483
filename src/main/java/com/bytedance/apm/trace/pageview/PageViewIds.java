/*
 * Static map from page path to integer id, seeded once at class load; put adds or overwrites,
 * queryViewId gives null for unknown paths, and the getter exposes the live map.
 */
package com.bytedance.apm.trace.pageview;

import java.util.HashMap;

public final class PageViewIds {

    private static HashMap<String, Integer> pageViewIds;

    static {
        pageViewIds = new HashMap<String, Integer>();
        initPageViewIds();
    }

    public static HashMap<String, Integer> getsPageViewIdMap() {
        return pageViewIds;
    }

    private static void initPageViewIds() {
        put("xx", 12334);
    }

    public static Integer queryViewId(String path) {
        return pageViewIds.get(path);
    }

    public static void put(String path, int resId) {
        pageViewIds.put(path, resId);
    }
}
