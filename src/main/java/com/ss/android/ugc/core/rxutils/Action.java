/*
 * Callback with no argument and no result, run only for its effect.
 */
package com.ss.android.ugc.core.rxutils;

public interface Action {

    void call();
}
