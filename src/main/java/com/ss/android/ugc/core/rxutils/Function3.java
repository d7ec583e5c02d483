/*
 * Function of three arguments, of types T1, T2 and T3, returning R.
 */
package com.ss.android.ugc.core.rxutils;

public interface Function3<T1, T2, T3, R> {
    R call(T1 t1, T2 t2, T3 t3);
}
