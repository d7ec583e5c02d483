/*
 * Key-value cache contract with strong and weak puts, clearing and release.
 */
package com.ss.android.ugc.core.cache2;

public interface Cache2<K, V> {
     void put(K key, V value);
     V get(K key);
    void putWeak(K key, V value);
    void clear();
    void release();
}
