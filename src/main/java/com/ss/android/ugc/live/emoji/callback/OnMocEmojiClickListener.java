/*
 * Single-method callback with no arguments, fired for a click event.
 */
package com.ss.android.ugc.live.emoji.callback;

public interface OnMocEmojiClickListener {
    void mocEmoijClick();
}
