/*
 * Runnable that clears the app cache through StorageUtils using the app-wide context.
 */
package com.ss.android.ugc.live.feed.clearcache

import com.ss.android.ugc.core.utils.AppContextHolder
import com.ss.android.ugc.core.utils.StorageUtils

object CacheClearTask : Runnable {
    override fun run() {
        StorageUtils.clearCache(AppContextHolder.getContext())
    }
}
