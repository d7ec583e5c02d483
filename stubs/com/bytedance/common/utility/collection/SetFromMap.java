// Stand-in for the maker's common-utility SetFromMap: a set view backed by an (e.g. weak) map.
package com.bytedance.common.utility.collection;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class SetFromMap<E> extends AbstractSet<E> {
    private final Map<E, Boolean> map;

    public SetFromMap(Map<E, Boolean> map) {
        this.map = map;
        map.clear();
    }

    @Override
    public boolean add(E e) {
        return map.put(e, Boolean.TRUE) == null;
    }

    @Override
    public boolean remove(Object o) {
        return map.remove(o) != null;
    }

    @Override
    public boolean contains(Object o) {
        return map.containsKey(o);
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public Iterator<E> iterator() {
        return map.keySet().iterator();
    }

    @Override
    public int size() {
        return map.size();
    }
}
