/*
 * Holds a response code and an optional StatusModel list, which is null by default.
 */
package com.ss.android.ugc.live.status.model

import com.bytedance.moss.IMoss

class StatusListResponse(
    val responseCode: Int,
    val data: List<StatusModel>? = null
) {

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }
}
