/*
 * Reads experiment settings, returning each default unchanged in debug mode and otherwise asking
 * ExperimentValues. While isCollecting is set, every setting call also records its key, type and
 * default in the last fields, so a caller can run an accessor and then read which setting it used.
 */
package com.ss.android.ugc.core.settings

import com.bytedance.dataplatform.ExperimentValues
import java.lang.reflect.Type

object ExperimentSettings {
    @JvmStatic
    var lastKey = ""
    @JvmStatic
    var lastType: Type = Any::class.java
    @JvmStatic
    var lastDefault: Any? = null
    @JvmStatic
    var isCollecting = false

    @JvmStatic
    fun <T : Any?> DebugValue(default: T): T? {
        // Yields null while collecting or outside debug mode, so callers fall through to their
        // normal value.
        return if (SettingsManager.isDebugMode() && !isCollecting) default else null
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : Any?> setting(key: String, type: Type, default: T, printInvalid: Boolean): T {
        // While collecting, remember the last requested setting.
        if (isCollecting) {
            synchronized(isCollecting) {
                if (isCollecting) {
                    lastKey = key
                    lastType = type
                    lastDefault = default
                }
            }
        }
        if (SettingsManager.isDebugMode()) {
            return default
        }
        // Reached only outside debug mode.
        return ExperimentValues.getExperimentValue<T>(key, type, default, printInvalid, true)
    }
}
