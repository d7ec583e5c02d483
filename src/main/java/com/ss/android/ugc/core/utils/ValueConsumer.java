/*
 * A callback that receives one value of type T and returns nothing.
 */
package com.ss.android.ugc.core.utils;

public interface ValueConsumer<T> {
    void accept(T t);
}
