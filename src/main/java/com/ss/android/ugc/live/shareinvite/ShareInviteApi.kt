/*
 * Endpoint that fetches the current invite info, wrapped in ApiResponse2, as an Rx Observable.
 */
package com.ss.android.ugc.live.shareinvite

import com.bytedance.retrofit2.http.GET
import com.ss.android.ugc.core.model.ApiResponse2
import io.reactivex.Observable

interface ShareInviteApi {
    @GET("/hotsoon/share_invite/info/")
    fun getInviteInfo(): Observable<ApiResponse2<InviteInfo>>
}
