package com.ss.android.ugc.live.status

import android.app.Activity

import com.ss.android.ugc.live.status.model.StatusListResponse
import com.ss.android.ugc.live.status.model.StatusModel

import io.reactivex.z

/**
 * Access to the locally cached WhatsApp status videos.
 */
interface StatusManager {
    fun getStatusList(): List<StatusModel>
    /**
     * Reactive counterpart to getStatusList; delete, download and share likewise report success
     * through the returned stream.
     */
    fun getStatusResponse(): z<StatusListResponse>
    fun scan()
    fun delete(model: StatusModel): z<Boolean>
    fun download(statusModel: StatusModel): z<Boolean>
    fun share2WhatsApp(activity: Activity, statusModel: StatusModel): z<Boolean>
}
