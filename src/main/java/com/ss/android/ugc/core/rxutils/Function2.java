/*
 * Function of two arguments, of types T1 and T2, that returns an R.
 */
package com.ss.android.ugc.core.rxutils;

public interface Function2<T1, T2, R> {
    R call(T1 t1, T2 t2);
}
