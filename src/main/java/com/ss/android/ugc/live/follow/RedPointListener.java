/*
 * Declares one no-argument callback, onEnterWithRedPoint, for implementers to handle.
 */
package com.ss.android.ugc.live.follow;

public interface RedPointListener {
    void onEnterWithRedPoint();
}
