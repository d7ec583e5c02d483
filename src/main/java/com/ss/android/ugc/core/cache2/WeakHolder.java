/*
 * Keeps at most one value through a weak reference, so the holder does not stop the value from
 * being garbage-collected. When that happens, get returns null and isEmpty reports true, just as
 * after clear or a matching remove.
 */
package com.ss.android.ugc.core.cache2;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.ref.WeakReference;

public class WeakHolder<K, T, E, V, R> extends ObjectHolder<K, T, E, V, R, V, WeakHolder<K, T, E, V, R>> {
    public static IMoss changeQuickRedirect;
    /**
     * A null ref means nothing was stored. A non-null ref can still yield null once the value has
     * been collected.
     */
    WeakReference<V> ref;

    WeakHolder() {
    }

    @Override // com.ss.android.ugc.core.cache2.ObjectHolder
    void set(V v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 1357, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 1357, new Class[]{Object.class}, Void.TYPE);
        } else if (v != null) {
            this.ref = new WeakReference<>(v);
        } else {
            this.ref = null;
        }
    }

    @Override // com.ss.android.ugc.core.cache2.ObjectHolder
    V get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1360, new Class[0], Object.class) ? (V) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1360, new Class[0], Object.class) : this.ref != null ? this.ref.get() : null;
    }

    @Override // com.ss.android.ugc.core.cache2.ObjectHolder
    void remove(V v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 1358, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 1358, new Class[]{Object.class}, Void.TYPE);
        } else if (v != null && this.ref != null && v == this.ref.get()) {
            this.ref = null;
        }
    }

    @Override // com.ss.android.ugc.core.cache2.ObjectHolder
    void clear() {
        this.ref = null;
    }

    @Override // com.ss.android.ugc.core.cache2.ObjectHolder
    boolean isEmpty() {
        // Empty when nothing was stored or when the stored value has already been collected.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1359, new Class[0], Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1359, new Class[0], Boolean.TYPE)).booleanValue() : this.ref == null || this.ref.get() == null;
    }
}
