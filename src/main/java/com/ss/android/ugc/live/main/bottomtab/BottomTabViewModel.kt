/*
 * Tracks whether the bottom tab is hidden, as a three-state LiveData driven by scroll and page
 * lifecycle callbacks. onScroll sets the state only for pages listed in
 * AppSettingKeys.BOTTOM_TAB_HIDE_TAB_ID. Becoming primary, losing primary and resuming each turn
 * state 1 into 2. hide() exposes a Boolean view of this state, and because the state is written
 * with setValue, callers must be on the main thread.
 */
package com.ss.android.ugc.live.main.bottomtab

import android.arch.core.util.Function
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.MutableLiveData
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.ugc.core.rxutils.RxViewModel
import com.ss.android.ugc.live.setting.AppSettingKeys

class BottomTabViewModel : RxViewModel() {

    companion object {

        @JvmField var changeQuickRedirect: IMoss? = null
    }

    // 0: initial, 1: hidden, 2: hide finished
    @JvmField
    val hide = MutableLiveData<Int>()

    init {
        hide.value = 0;
    }

    private fun resetHide() {
        // Every method here starts with this check: when MossProxy.iS returns true, MossProxy.aD
        // runs instead and the rest of the body is skipped.
        if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 9502, arrayOf(), Void.TYPE)) {
            MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 9502, arrayOf(), Void.TYPE);
            return;
        }
        if (hide.value != null) {
            if (hide.value == 1) {
                // Only state 1 advances to 2; states 0 and 2 stay as they are, so a tab that never
                // hid keeps reporting its initial state.
                hide.value = 2
            }
        }
    }

    /**
     * Transformations.map builds a fresh LiveData on each call; for example, state 1 maps to true,
     * while 0 and 2 both map to false.
     */
    fun hide(): LiveData<Boolean> {
        return if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 9503, arrayOf(), LiveData::class.java)) MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 9503, arrayOf(), LiveData::class.java) as LiveData<Boolean> else
            Transformations.map(hide, object : Function<Int, Boolean> {
                override fun apply(integer: Int?): Boolean {
                    return if (MossProxy.iS(arrayOf(integer), this, changeQuickRedirect, false, 9505, arrayOf(Int::class.javaObjectType), Boolean::class.javaPrimitiveType)) (MossProxy.aD(arrayOf(integer), this, changeQuickRedirect, false, 9505, arrayOf(Int::class.javaObjectType), Boolean::class.javaPrimitiveType) as Boolean) else hide.value == 1
                }
            })
    }

    fun onScroll(id: Long, position: Int) {
        if (MossProxy.iS(arrayOf(id, position), this, changeQuickRedirect, false, 9498, arrayOf(Long::class.java, Int::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(id, position), this, changeQuickRedirect, false, 9498, arrayOf(Long::class.java, Int::class.java), Void.TYPE);
            return
        }
        // A null setting, or an id that is not in it, leaves the state unchanged. For a listed id,
        // position 0 gives 1 (hidden) and position 4 gives 2.
        if (AppSettingKeys.BOTTOM_TAB_HIDE_TAB_ID.value?.contains(id) == true) {
            hide.value = if (position == 0) 1 else 2
        }
    }

    /**
     * Gaining primary, losing primary and resuming all go through resetHide.
     */
    fun onSetAsPrimary(id: Long) {
        if (MossProxy.iS(arrayOf(id), this, changeQuickRedirect, false, 9499, arrayOf(Long::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(id), this, changeQuickRedirect, false, 9499, arrayOf(Long::class.java), Void.TYPE);
            return
        }
        resetHide()
    }

    fun onUnsetAsPrimary(id: Long) {
        if (MossProxy.iS(arrayOf(id), this, changeQuickRedirect, false, 9500, arrayOf(Long::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(id), this, changeQuickRedirect, false, 9500, arrayOf(Long::class.java), Void.TYPE);
            return
        }
        resetHide()
    }

    fun onResume(id: Long) {
        if (MossProxy.iS(arrayOf(id), this, changeQuickRedirect, false, 9501, arrayOf(Long::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(id), this, changeQuickRedirect, false, 9501, arrayOf(Long::class.java), Void.TYPE);
            return
        }
        resetHide()
    }
}
