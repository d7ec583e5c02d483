// Stand-in for the maker's common-utility WeakContainer: an iterable set that holds its items weakly.
package com.bytedance.common.utility.collection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public class WeakContainer<E> implements Iterable<E> {
    private final WeakHashMap<E, Boolean> items = new WeakHashMap<>();

    public synchronized void add(E item) {
        if (item != null) {
            items.put(item, Boolean.TRUE);
        }
    }

    public synchronized void remove(E item) {
        if (item != null) {
            items.remove(item);
        }
    }

    public synchronized int size() {
        return items.size();
    }

    public synchronized boolean isEmpty() {
        return items.isEmpty();
    }

    public synchronized void clear() {
        items.clear();
    }

    /** Iterates over a copy, so items may be added or removed while iterating. */
    @Override
    public synchronized Iterator<E> iterator() {
        return new ArrayList<>(items.keySet()).iterator();
    }
}
