/*
 * Decides whether the cache-clear dialog should be shown and reports the result through
 * showClearCacheResult. start() wraps the settings switch in an Observable and filters it through
 * isTimeToShowClearCacheDialog on the IO scheduler. Only a passing value reaches the main thread
 * and is posted. The filter checks, in order: the not-show-again preference, the days since the
 * last show, free storage, and cache size. Any failing check emits nothing, so observers see no
 * value at all rather than false.
 */
package com.ss.android.ugc.live.feed.clearcache

import android.arch.lifecycle.MutableLiveData
import com.ss.android.ugc.core.api.AppConfig2
import com.ss.android.ugc.core.rxutils.RxViewModel
import com.ss.android.ugc.core.utils.AppContextHolder
import com.ss.android.ugc.core.utils.StorageUtils
import com.ss.android.ugc.core.utils.TimeUtils
import com.ss.android.ugc.live.reminder.prefs.ReminderPrefs
import com.ss.android.ugc.live.setting.AppSettingKeys
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ClearCacheModel : RxViewModel() {

    companion object {
        /**
         * Shared by every instance in the process. On I18N builds it limits start() to one run per
         * process; otherwise every call runs.
         */
        private var dialogShown = false
    }

    val showClearCacheResult = MutableLiveData<Boolean>()

    fun start() {
        if (!dialogShown || !AppConfig2.IS_I18N) {
            dialogShown = true
            register(Observable.just(AppSettingKeys.CLEAR_CACHE_SHOW_FLAG.value)
                    .filter(FilterPredicate(this::isTimeToShowClearCacheDialog))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ showClearCacheResult.postValue(it) }))
        }
    }

    @SuppressWarnings("WeakerAccess")
    fun isTimeToShowClearCacheDialog(switchIsOn: Boolean): Boolean {
        if (switchIsOn && !ReminderPrefs.NOT_SHOW_AGAIN.value) {
            // Zero means the dialog has never been shown or stamped. That path stamps the current
            // time and declines, so the first show waits a full interval.
            if (ReminderPrefs.LAST_SHOW_TIME.value != 0L) {
                val lastShowDate = ReminderPrefs.LAST_SHOW_TIME.value!!
                val isTimeIntervalEnough = TimeUtils.getIntervalDay(lastShowDate,
                        System.currentTimeMillis()) >= AppSettingKeys.CLEAR_CACHE_SHOW_INTERVAL.value
                if (!isTimeIntervalEnough) {
                    return false
                }
                // The storage size is divided by 1024*1024, e.g. 524288000 becomes 500. The dialog
                // stays hidden unless that result is at most MAX_AVAILABLE_MEMORY_SIZE.
                val isAvailableMemoryLowEnough = StorageUtils.getSDAvailableSize() / (1024 * 1024) <= AppSettingKeys.MAX_AVAILABLE_MEMORY_SIZE.value
                if (!isAvailableMemoryLowEnough) {
                    return false
                }

                // The cache size is scaled the same way and must reach at least MAX_CACHE_SIZE.
                // This is the last check, reached only when the interval and free-storage checks
                // pass.
                val isCacheMemorySizeHighEnough =
                        StorageUtils.getCacheSize(AppContextHolder.getContext()) / (1024 * 1024) >= AppSettingKeys.MAX_CACHE_SIZE.value
                return isCacheMemorySizeHighEnough
            } else {
                /**
                 * 初始化上次弹窗的时间为当前时间
                 */
                ReminderPrefs.LAST_SHOW_TIME.value = System.currentTimeMillis()
                return false
            }
        }
        return false
    }
}
