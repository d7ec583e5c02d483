/*
 * Listener contract: CallbackCenter calls onCallback with the notify arguments and discards its
 * return value.
 */
package com.ss.android.ugc.live.notifier;

public interface Callback {
    Object onCallback(Object... params);
}
