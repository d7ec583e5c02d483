/*
 * A single yes or no query for whether a draw entry path is currently disabled.
 */
package com.ss.android.ugc.live.godetail.disable;

public interface DisablePolicy {
    boolean disable();
}
