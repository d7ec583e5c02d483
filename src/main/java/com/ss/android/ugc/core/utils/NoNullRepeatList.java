package com.ss.android.ugc.core.utils;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list of listeners that takes no null and no element twice; an add of either is ignored.
 */
public class NoNullRepeatList<E> extends ArrayList<E> {

    @Override
    public boolean add(E e) {
        return e != null && !contains(e) && super.add(e);
    }

    @Override
    public void add(int index, E e) {
        if (e != null && !contains(e)) {
            super.add(index, e);
        }
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        boolean changed = false;
        for (E e : c) {
            changed |= add(e);
        }
        return changed;
    }
}
