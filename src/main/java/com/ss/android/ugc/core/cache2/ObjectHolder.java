package com.ss.android.ugc.core.cache2;

/**
 * The views waiting for one task of an AsyncLoader. A subclass keeps either one view (set, get)
 * or several (add, getObjects); the defaults route each form to the other.
 *
 * @param <O> the view type
 * @param <H> the holder type itself
 */
public abstract class ObjectHolder<K, T, E, V, R, O, H extends ObjectHolder> {

    void set(O o) {
        add(o);
    }

    O get() {
        return null;
    }

    void add(Object o) {
    }

    void remove(O o) {
    }

    void clear() {
        clearObjects();
    }

    void clearObjects() {
    }

    abstract boolean isEmpty();

    /**
     * What onLoaded receives as the view: the single view, or the live set of views.
     */
    Object getObjects() {
        return get();
    }
}
