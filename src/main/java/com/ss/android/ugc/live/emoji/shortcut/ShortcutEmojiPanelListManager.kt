/*
 * Keeps a per-user list of recently used shortcut emoji, capped at eight and stored as JSON in a
 * preference keyed by the user id. Reads go through currentUserData, which loads lazily and
 * reloads when the signed-in user changes. Edits stay in memory and raise a dirty flag until
 * saveShortcutEmojiListToLocal writes them. The panel list pads recents with resource defaults up
 * to eight.
 */
package com.ss.android.ugc.live.emoji.shortcut

import com.google.gson.Gson
import com.ss.android.common.applog.GlobalContext
import com.ss.android.ugc.boomlite.R
import com.ss.android.ugc.core.di.DependencyHolder
import com.ss.android.ugc.core.model.user.profile.User2
import com.ss.android.ugc.core.prefs.PrefValue
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shortcut emoji 的自增长emoji列表。
 *
 * 注意：使用时需要记得调用 saveShortcutEmojiListToLocal函数同步数据到本地。
 */
class ShortcutEmojiPanelListManager : ShortcutEmojiStore {
    /**
     * set in loadDataIfNeed
     */
    lateinit var mCurrentUserData: LinkedList<String>

    private val currentUser: User2 =
        DependencyHolder.combinationGraph().provideIUserCenter().currentUser()
    /**
     * Mutable because loadDataIfNeed updates it on a user switch; storageKey reads it, so the key
     * follows the loaded user.
     */
    private var currentUserId: Long =
        DependencyHolder.combinationGraph().provideIUserCenter().currentUserId()
    private val gson = Gson()
    private val dataType: Type = ShortcutListTypeToken().type
    private val defaultEmojiList = GlobalContext.getContext().resources.getStringArray(
        R.array.default_shortcut_emoji_values
    ).toList()

    /**
     * 该标志位用于减少本地存储的写入，只有记录变化后 saveShortcutEmojiListToLocal 才会写入。
     */
    private val hasPendingChanges = AtomicBoolean(false)

    private val currentUserData: LinkedList<String>
        get() {
            loadDataIfNeed()
            return mCurrentUserData
        }

    private val storageKey get() = "shortcut_emoji_panel_list_string${currentUserId}"

    private val storagePref get() = PrefValue(storageKey, "")

    override fun saveShortcutEmojiListToLocal() {
        if (hasPendingChanges.get()) {
            storagePref.value = gson.toJson(mCurrentUserData, dataType)
            hasPendingChanges.set(false)
        }
    }

    /**
     * Reloads only when nothing is loaded yet or the user id differs from the cached one; a null,
     * missing or unparsable value yields an empty list.
     */
    private fun loadDataIfNeed() {
        if (this::mCurrentUserData.isInitialized && currentUserId == DependencyHolder.combinationGraph().provideIUserCenter().currentUserId()) {
            // user not changed
        } else {
            currentUserId = DependencyHolder.combinationGraph().provideIUserCenter().currentUserId()
            val value: String? = storagePref.value
            mCurrentUserData = try {
                gson.fromJson<LinkedList<String>>(value, dataType) ?: LinkedList()
            } catch (e: Exception) {
                LinkedList<String>()
            }
        }
    }

    override fun getShortcutEmojiPanelList(): List<String> {
        // With fewer than eight recents, defaults are appended in resource order, skipping ones
        // already present; e.g. recents [b] and defaults [a,b,c,...] give [b,a,c,...].
        return if (currentUserData.size >= 8) {
            currentUserData.take(8)
        } else {
            val result = ArrayList(currentUserData)
            var i = 0
            while (result.size < 8 && i < 8) {
                val emoji = defaultEmojiList[i]
                if (result.contains(emoji)) {
                    i++
                    continue
                }
                result.add(emoji)
            }
            result
        }
    }

    override fun recordLastUsedEmoji(emojiString: String) {
        // Marked dirty on every call, even when the order does not change.
        hasPendingChanges.set(true)
        if (currentUserData.contains(emojiString)) {
            currentUserData.remove(emojiString)
            currentUserData.addFirst(emojiString)
        } else {
            currentUserData.addFirst(emojiString)
            // A new entry goes to the front and the oldest is dropped past eight.
            if (currentUserData.size > 8) {
                currentUserData.removeLast()
            }
        }
    }

    companion object
}
