/*
 * Single callback that receives the emoji string of a tapped shortcut.
 */
package com.ss.android.ugc.live.emoji.listener;

public interface OnShortcutEmojiItemClickListener {
    void onShortcutEmojiItemClick(String emoji);
}
