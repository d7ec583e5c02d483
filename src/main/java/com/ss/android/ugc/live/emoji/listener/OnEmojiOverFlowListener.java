/*
 * Single callback with no arguments, signalling an emoji overflow condition.
 */
package com.ss.android.ugc.live.emoji.listener;

public interface OnEmojiOverFlowListener {
    void onEmojiOverFlow();
}
