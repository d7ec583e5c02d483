/*
 * Single callback that receives one emoji string to insert.
 */
package com.ss.android.ugc.live.emoji.listener;

public interface OnEmojiStringInsertListener {
    void onEmojiStringInsert(String emoji);
}
