/*
 * Callback that takes one value of type T and returns nothing.
 */
package com.ss.android.ugc.core.rxutils;

public interface ValueAction<T> {

    void call(T t);
}
