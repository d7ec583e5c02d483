// Stand-in for the maker's monitor collection helper.
package com.bytedance.framwork.core.b;

import java.util.Collection;

public class CollectionUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
