/*
 * Immutable bundle of one task's key, parameter, extra value and target object, set once in the
 * constructor.
 */
package com.ss.android.ugc.core.cache2;

public class TaskArgs<K, T, E, V> {
    public final K key;
    public final T param;
    public final E extra;
    public final V obj;

    public TaskArgs(K key, T param, E extra, V obj) {

        this.key = key;
        this.param = param;
        this.extra = extra;
        this.obj = obj;
    }
}
