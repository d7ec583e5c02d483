/*
 * Contract for reading, updating and persisting the shortcut emoji list.
 */
package com.ss.android.ugc.live.emoji.shortcut

interface ShortcutEmojiStore {
    fun getShortcutEmojiPanelList(): List<String>

    fun recordLastUsedEmoji(emojiString: String)

    fun saveShortcutEmojiListToLocal()
}
