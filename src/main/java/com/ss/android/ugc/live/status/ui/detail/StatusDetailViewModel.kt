/*
 * View model whose only state is the status of the page the user has selected.
 */
package com.ss.android.ugc.live.status.ui.detail

import android.arch.lifecycle.MutableLiveData
import com.bytedance.moss.IMoss
import com.ss.android.ugc.core.rxutils.RxViewModel
import com.ss.android.ugc.live.status.model.StatusModel

class StatusDetailViewModel : RxViewModel() {
    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null

    }

    /**
     * Written by the activity's page-change listener.
     */
    val statusItem = MutableLiveData<StatusModel>()

}
