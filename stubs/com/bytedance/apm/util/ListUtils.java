// Stand-in for the maker's APM list helper.
package com.bytedance.apm.util;

import java.util.Collection;

public class ListUtils {
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
