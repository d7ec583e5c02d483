/*
 * Bounded least-recently-used cache. A HashMap gives lookup by key, and a doubly linked list
 * between fixed head and tail sentinels keeps recency order, with the most recent entry right
 * after head. Values are held by SoftReference, so the collector may drop them; get treats a
 * cleared value as a miss and removes its entry. put and a successful get move the entry to the
 * front. Inserting a new key beyond capacity evicts the entry before tail, and shrink trims from
 * that same end.
 */
package com.ss.android.ugc.core.cache2;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * thread unsafe
 */
public class LruCache2<K, V> implements Cache2<K, V> {

    @Override
    public void put(K key, V value) {
        if (MossProxy.iS(new Object[]{key, value}, this, changeQuickRedirect, false, 1308, new Class[]{Object.class, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, value}, this, changeQuickRedirect, false, 1308, new Class[]{Object.class, Object.class}, Void.TYPE);
        } else if (key != null && value != null) {
            Entry entry = map.get(key);
            if (entry != null) {
                // Storing the same object again keeps the existing reference; only a different
                // value gets a new SoftReference.
                if (value != entry.valueRef.get()) {
                    entry.valueRef = new SoftReference<>(value);
                }
                entry.key = key;
                // An entry that is already first (prev == head) stays where it is; the null checks
                // skip entries that are not linked.
                if (entry.prev != null && entry.next != null && entry.prev != head) {
                    unlink(entry);
                    insertAfter(head, entry);
                }
            } else {
                entry = new Entry();
                entry.key = key;
                entry.valueRef = new SoftReference<>(value);
                map.put(key, entry);
                // map.put runs before addToHead, so the size check there already counts this
                // entry. With capacity 16 and 16 keys stored, the 17th key makes the size 17 and
                // the oldest entry is evicted, leaving 16.
                addToHead(entry);
            }
        }
    }

    @Override
    public void putWeak(K key, V value) {
        if (MossProxy.iS(new Object[]{key, value}, this, changeQuickRedirect, false, 1309, new Class[]{Object.class, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, value}, this, changeQuickRedirect, false, 1309, new Class[]{Object.class, Object.class}, Void.TYPE);
        } else {
            // There is no separate weak storage: putWeak behaves exactly like put, soft reference
            // included.
            put(key, value);
        }
    }

    @Override
    public void clear() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1310, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1310, new Class[0], Void.TYPE);
        } else {
            map.clear();
            // Reconnecting the sentinels empties the list; the old entries stay linked to each
            // other, but nothing reaches them.
            head.next = tail;
            tail.prev = head;
        }
    }

    @Override
    public void release() {

    }

    public LruCache2() {
        this(16);
    }

    public LruCache2(int capacity) {
        // A capacity of 1 or less is rejected; the no-argument constructor uses 16.
        if (capacity <= 1) {
            throw new IllegalArgumentException("capacity must be great than one");
        }
        this.capacity = capacity;
        // head and tail are sentinels with no key or value, so inserting and unlinking never need
        // an empty-list special case.
        head = new Entry();
        tail = new Entry();
        head.next = tail;
        tail.prev = head;
    }

    @Override
    public V get(K key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 1307, new Class[]{Object.class}, Object.class)) {
            return (V) MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 1307, new Class[]{Object.class}, Object.class);
        } else {
            Entry entry = map.get(key);
            if (entry == null) {
                return null;
            } else {
                V v = entry.valueRef.get();
                // The soft value was collected, so the stale entry is dropped and null is
                // returned, the same result as for an absent key.
                if (v == null) {
                    map.remove(key);
                    if (entry.prev != null && entry.next != null) {
                        unlink(entry);
                    }
                } else {
                    if (entry.prev != null && entry.next != null && entry.prev != head) {
                        unlink(entry);
                        insertAfter(head, entry);
                    }
                }
                return v;
            }
        }
    }

    /**
     * Evicts least-recently-used entries until at most count remain, and a count of 0 or below
     * empties the cache. For example, 10 entries and shrink(4) remove the 6 entries nearest tail.
     */
    public void shrink(int count) {
        if (MossProxy.iS(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 1311, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 1311, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        if (count <= 0) {
            map.clear();
            head.next = tail;
            tail.prev = head;
        } else {
            while (map.size() > count && tail.prev != head) {
                Entry entry = tail.prev;
                map.remove(entry.key);
                unlink(entry);
            }
        }
    }

    /**
     * Requires a linked entry. Its pointers are nulled afterwards, and that is what the prev/next
     * null checks in put and get test.
     */
    private void unlink(Entry entry) {
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
        entry.next = entry.prev = null;
    }

    private void addToHead(Entry entry) {
        if (MossProxy.iS(new Object[]{entry}, this, changeQuickRedirect, false, 1306, new Class[]{Entry.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{entry}, this, changeQuickRedirect, false, 1306, new Class[]{Entry.class}, Void.TYPE);
            return;
        }
        insertAfter(head, entry);
        if (map.size() > capacity) {
            if (tail.prev != head) {
                Entry t = tail.prev;
                map.remove(t.key);
                unlink(t);
            }
        }
    }

    /**
     * Order matters: entry's pointers are taken from pre.next before pre.next is overwritten.
     */
    private void insertAfter(Entry pre, Entry entry) {
        entry.prev = pre;
        entry.next = pre.next;
        entry.next.prev = entry;
        pre.next = entry;
    }

    final private int capacity;
    final private Entry head;
    final private Entry tail;

    /**
     * List node; it stores the key so that eviction from the tail can also remove the map entry.
     */
    class Entry {
        K key;
        SoftReference<V> valueRef;
        Entry prev, next;
    }

    /**
     * Maps each key to its node; its size is what addToHead and shrink compare against.
     */
    private HashMap<K, Entry> map = new HashMap<K, Entry>();

    public static IMoss changeQuickRedirect;
}
