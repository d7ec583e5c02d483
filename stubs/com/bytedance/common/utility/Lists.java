// Stand-in for the maker's common-utility Lists helper: emptiness checks on collections.
package com.bytedance.common.utility;

import java.util.Collection;

public final class Lists {
    private Lists() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean notEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
