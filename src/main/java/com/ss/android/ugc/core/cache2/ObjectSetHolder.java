/*
 * Keeps a set of objects for one holder without keeping those objects alive: the set is backed by
 * a WeakHashMap, so an object dropped elsewhere can disappear from it. add and remove ignore null,
 * getObjects hands out the set itself, and isEmpty and clearObjects act on the set directly. Each
 * method except the constructor and getObjects first offers the call to MossProxy.
 */
package com.ss.android.ugc.core.cache2;

import com.bytedance.common.utility.collection.SetFromMap;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Set;
import java.util.WeakHashMap;

public class ObjectSetHolder<K, T, E, V, R> extends ObjectHolder {
    /**
     * Package-private, so only code in this package can create one.
     */
    ObjectSetHolder() {
    }

    @Override
    Object getObjects() {
        // Returns the live set, not a copy. Entries can vanish after garbage collection, so
        // isEmpty may change without any remove.
        return objs;
    }

    @Override
    void clearObjects() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1320, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1320, new Class[0], Void.TYPE);
        } else {
            objs.clear();
        }
    }

    @Override
    boolean isEmpty() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1319, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1319, new Class[0], Boolean.TYPE);
        } else {
            return objs.isEmpty();
        }
    }

    @Override
    void add(Object object) {
        if (MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 1317, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 1317, new Class[]{Object.class}, Void.TYPE);
        } else if (object != null) {
            objs.add((V) object);
        }
    }

    @Override
    void remove(Object object) {
        if (MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 1318, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 1318, new Class[]{Object.class}, Void.TYPE);
        } else if (object != null) {
            objs.remove(object);
        }
    }

    /**
     * A set view over WeakHashMap keys, which compares entries with equals and hashCode, so two
     * equal objects count once.
     */
    public Set<V> objs = new SetFromMap<>(new WeakHashMap<>());

    public static IMoss changeQuickRedirect;
}
