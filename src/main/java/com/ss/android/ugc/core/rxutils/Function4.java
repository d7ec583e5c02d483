/*
 * Function of four arguments, of types T1 to T4, returning R.
 */
package com.ss.android.ugc.core.rxutils;

public interface Function4<T1, T2, T3, T4, R> {
    R call(T1 t1, T2 t2, T3 t3, T4 t4);
}
