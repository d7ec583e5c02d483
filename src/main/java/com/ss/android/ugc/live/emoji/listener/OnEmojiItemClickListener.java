/*
 * Callback pair: one receives the tapped EmojiModel, the other a delete tap.
 */
package com.ss.android.ugc.live.emoji.listener;

import com.ss.android.ugc.live.emoji.model.EmojiModel;

public interface OnEmojiItemClickListener {
    void onEmojiItemClick(EmojiModel emojiModel);

    void onEmojiDeleteItemClick();
}
