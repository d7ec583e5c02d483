/*
 * Captures the generic LinkedList<String> type for Gson serialization and parsing.
 */
package com.ss.android.ugc.live.emoji.shortcut

import com.google.gson.reflect.TypeToken
import java.util.LinkedList

internal class ShortcutListTypeToken : TypeToken<LinkedList<String>>()
