/*
 * Declares the operations on status entries: a synchronous list, a reactive response stream, a
 * scan trigger, and delete, download and share actions that each emit a Boolean result.
 */
package com.ss.android.ugc.live.status

import android.app.Activity

import com.ss.android.ugc.live.status.model.StatusListResponse
import com.ss.android.ugc.live.status.model.StatusModel

import io.reactivex.Observable

/**
 * Access to the locally cached WhatsApp status videos.
 */
interface StatusManager {
    fun getStatusList(): List<StatusModel>
    fun getStatusResponse(): Observable<StatusListResponse>
    fun scan()
    fun delete(model: StatusModel): Observable<Boolean>
    fun download(statusModel: StatusModel): Observable<Boolean>
    fun share2WhatsApp(activity: Activity, statusModel: StatusModel): Observable<Boolean>
}
