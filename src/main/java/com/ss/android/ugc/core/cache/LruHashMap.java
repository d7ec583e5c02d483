package com.ss.android.ugc.core.cache;

import java.util.LinkedHashMap;

/**
 * Access-ordered map behind LruCache2: iteration starts at the least recently used entry, which is
 * the one trimToSize drops first.
 */
class LruHashMap<K, V> extends LinkedHashMap<K, V> {
    LruHashMap(int initialCapacity) {
        super(initialCapacity, 0.75f, true);
    }
}
