/*
 * Maps a single input of type T to a result of type R.
 */
package com.ss.android.ugc.core.rxutils;

public interface Transformer<T, R> {
    R call(T i);
}
