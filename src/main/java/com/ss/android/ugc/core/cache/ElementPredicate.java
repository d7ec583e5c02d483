/*
 * Single-method test that KeyedListCache.find applies to each stored item.
 */
package com.ss.android.ugc.core.cache;

public interface ElementPredicate<T> {
    boolean test(T value);
}
