/*
 * Contract for a key-value cache whose observe gives an Observable of values for a key.
 */
package com.ss.android.ugc.core.cache;

import io.reactivex.Observable;

public interface Cache2<K, V> {
  void clear();

  void delete(K key);

  V get(K key);

  Observable<V> observe(K key);

  void put(K key, V value);
}
