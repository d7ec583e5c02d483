/*
 * Size-bounded cache: put adds each value's getValueSize to memorySize and then evicts entries
 * from the front of the map's iteration order until memorySize is no more than maxMemory. get,
 * put, delete, clear, snapshot and toString all lock on the instance, and trimToSize runs only
 * while that lock is held. Most methods first call MossProxy.iS and, when it returns true, return
 * MossProxy.aD's result instead of running their own body.
 */
package com.ss.android.ugc.core.cache;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.Observable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache2<K, V> implements Cache2<K, V> {
    private final Map<K, V> map;
    private final int maxMemory;
    private int memorySize;
    public static IMoss changeQuickRedirect;

    /**
     * Default capacity of 10240 units; with the default getValueSize of 1, that allows 10240
     * entries.
     */
    public LruCache2() {
        this(10240);
    }

    /**
     * Weight of one value toward maxMemory. Subclasses can override it, but it must return the
     * same number for a given value every time, or memorySize drifts and trimToSize can throw.
     */
    public int getValueSize(V value) {
        return 1;
    }

    @Override
    public Observable<V> observe(K key) {
        return null;
    }

    /**
     * Rejects a capacity of zero or less with IllegalArgumentException; such a bound would make
     * trimToSize evict every entry on each put.
     */
    public LruCache2(int maxMemory) {
        if (maxMemory <= 0) {
            throw new IllegalArgumentException("capacity <= 0");
        } else {
            this.map = new LruHashMap<>(maxMemory);
            this.maxMemory = maxMemory;
        }
    }

    @Override
    public final V get(K key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 771, new Class[]{Object.class}, Object.class)) {
            return (V) MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 771, new Class[]{Object.class}, Object.class);
        }
        synchronized (this) {
            return this.map.get(key);
        }
    }

    @Override
    public final void put(K key, V value) {
        if (MossProxy.iS(new Object[]{key, value}, this, changeQuickRedirect, false, 772, new Class[]{Object.class, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, value}, this, changeQuickRedirect, false, 772, new Class[]{Object.class, Object.class}, Void.TYPE);
        } else {
            synchronized (this) {
                // When a key is replaced, the new value's size is added and the old value's size
                // is subtracted. For example, memorySize 5, replacing a value of size 2 with one
                // of size 3, gives 6.
                V previous = this.map.put(key, value);
                this.memorySize += this.getValueSize(value);
                if (previous != null) {
                    this.memorySize -= this.getValueSize(previous);
                }

                // Eviction runs after the size update, so if the new value's size alone exceeds
                // maxMemory, the loop empties the map, including the entry just put.
                this.trimToSize(this.maxMemory);
            }
        }
    }

    @Override
    public final void delete(K key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 773, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 773, new Class[]{Object.class}, Void.TYPE);
        } else {
            synchronized (this) {
                // A missing key leaves memorySize unchanged.
                V removed = this.map.remove(key);
                if (removed != null) {
                    this.memorySize -= this.getValueSize(removed);
                }
            }
        }
    }

    @Override
    public final synchronized void clear() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 774, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 774, new Class[0], Void.TYPE);
        } else {
            // A bound of -1 is below any non-negative memorySize, so the loop removes every entry,
            // leaving memorySize at 0 when the sizes are consistent.
            this.trimToSize(-1);
        }
    }

    public final synchronized Map<K, V> snapshot() {
        // Returns a LinkedHashMap copy made under the lock, in the current iteration order; later
        // changes to the cache do not show up in it.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 775, new Class[0], Map.class) ? (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 775, new Class[0], Map.class) : new LinkedHashMap(this.map);
    }

    public String getClassName() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 776, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 776, new Class[0], String.class) : LruCache2.class.getName();
    }

    // Evicts the eldest entries until memorySize is at most maxSize; -1 empties the cache.
    private void trimToSize(int maxSize) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(maxSize)}, this, changeQuickRedirect, false, 777, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(maxSize)}, this, changeQuickRedirect, false, 777, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            // Each pass removes the first entry in the map's iteration order and subtracts its
            // size. For example, maxSize 10240 and memorySize 10241 with unit sizes removes one
            // entry.
            while (this.memorySize > maxSize && !this.map.isEmpty()) {
                // A negative memorySize means getValueSize returned different numbers for the same
                // value on put and on removal.
                if (this.memorySize < 0 || this.map.isEmpty() && this.memorySize != 0) {
                    throw new IllegalStateException(this.getClassName() + ".getValueSize() is reporting inconsistent results");
                }

                Map.Entry<K, V> next = this.map.entrySet().iterator().next();
                K eldestKey = next.getKey();
                V eldestValue = next.getValue();
                this.map.remove(eldestKey);
                this.memorySize -= this.getValueSize(eldestValue);
            }
        }
    }

    @Override
    public final synchronized String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 778, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 778, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            Iterator<Map.Entry<K, V>> iterator = this.map.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<K, V> entry = iterator.next();
                builder.append(entry.getKey()).append('=').append(entry.getValue()).append(",");
            }

            // Lists key=value pairs in iteration order, then the capacity and the current size.
            builder.append("maxMemory=").append(this.maxMemory).append(",").append("memorySize=").append(this.memorySize);
            return builder.toString();
        }
    }
}
