/*
 * Contract for a cache that holds one list per key, with positional insert, put, delete and
 * lookup, plus observe streams that report changes as Operation values, either for one key or
 * paired with their key.
 */
package com.ss.android.ugc.core.cache;

import android.util.Pair;

import io.reactivex.Observable;

import java.util.List;

public interface ListCache<K, V> {
  List<V> append(K key, List<V> items);

  void clear();

  void clear(K key);

  void delete(K key, int position);

  void delete(K key, V item);

  V find(K key, ElementPredicate<V> predicate);

  V get(K key, int position);

  List<V> get(K key);

  int indexOf(K key, V item);

  List<V> insert(K key, int position, V item);

  List<V> insert(K key, int position, List<V> items);

  Observable<Pair<K, ListCache.Operation>> observe();

  Observable<ListCache.Operation> observe(K key);

  void put(K key, int position, V item);

  void put(K key, List<V> items);

  int size(K key);

  /**
   * Records an op code, a position and the items involved; the constructor is package-private, so
   * only classes in this package create one.
   */
  public static class Operation<V> {
      public List<V> items;
      public int op;
      public int position;

      Operation(int op, int position, List<V> items) {
          this.op = op;
          this.position = position;
          this.items = items;
      }
  }
}
