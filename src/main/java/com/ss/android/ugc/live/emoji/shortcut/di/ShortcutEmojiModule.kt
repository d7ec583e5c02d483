/*
 * Supplies a new ShortcutEmojiPanelListManager as the ShortcutEmojiStore implementation.
 */
package com.ss.android.ugc.live.emoji.shortcut.di

import com.ss.android.ugc.live.emoji.shortcut.ShortcutEmojiPanelListManager
import com.ss.android.ugc.live.emoji.shortcut.ShortcutEmojiStore

class ShortcutEmojiModule {

    /**
     * Pins the JVM name to this exact string, overriding Kotlin's internal-name mangling.
     */
    @JvmName("provideShortcutEmojiPanelListManager\$applib_i18nVigoRelease")
    internal fun provideShortcutEmojiPanelListManager(): ShortcutEmojiStore {
        return ShortcutEmojiPanelListManager()
    }


}
