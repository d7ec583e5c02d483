/*
 * Keeps a local cache of WhatsApp status videos and publishes the list, newest first, to
 * subscribers. scan reads the status directory on an IO thread and caches each .mp4 changed since
 * the stored scan time in StatusStore. It then pushes a StatusListResponse through a
 * BehaviorSubject and records the new scan time, or on failure pushes a response that carries only
 * a result code. delete and download do their file work on an IO thread and deliver their Boolean
 * on the main thread; delete also republishes the refreshed list. Each read or update of
 * statusesCache after construction happens inside synchronized on that object.
 */
package com.ss.android.ugc.live.status

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.webkit.MimeTypeMap
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.google.gson.Gson
import com.ss.android.ugc.core.depend.share.ShareService
import com.ss.android.ugc.core.model.share.ShareFileData
import com.ss.android.ugc.core.prefs.PrefValue
import com.ss.android.ugc.live.manager.storage.StorageUtils
import com.ss.android.ugc.live.status.model.StatusListResponse
import com.ss.android.ugc.live.status.model.StatusModel
import com.ss.android.ugc.live.status.delete as deleteCached
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.File

class WhatsAppStatusManager(val context: Context, private val shareService: ShareService, gson: Gson) : StatusManager {
    /**
     * A BehaviorSubject replays its latest StatusListResponse to each new subscriber of
     * getStatusResponse, so late screens still see the last scan.
     */
    val statusResponseObservable = BehaviorSubject.create<StatusListResponse>()
    /**
     * Millisecond timestamp used as the scan cutoff; while it holds 0, every .mp4 with a positive
     * lastModified passes the filter.
     */
    val lastScannedTime = PrefValue("status", "whats_app_last_scanning_time", 0L)
    /**
     * Shared by the IO-thread work and by callers of getStatusList, so every use below takes its
     * monitor.
     */
    val statusesCache = StatusStore(context, gson)

    override fun getStatusList(): List<StatusModel> {
        // As in every method of this class, a true result from the first MossProxy call returns
        // the second call's value and skips the body.
        if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 13863, arrayOf(), List::class.java)) {
            return MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 13863, arrayOf(), List::class.java) as List<StatusModel>
        }
        // The non-null entries are copied while the lock is held, and sorting happens after it is
        // released.
        return synchronized(statusesCache) { statusesCache.statusList.filterNotNull() }.sortedWith(CreateTimeDescComparator<StatusModel>())
    }

    override fun getStatusResponse(): Observable<StatusListResponse> {
        if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 13862, arrayOf(), Observable::class.java)) {
            return MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 13862, arrayOf(), Observable::class.java) as Observable<StatusListResponse>
        }
        // Delivery moves to the main thread, which includes the onNext calls that delete makes
        // from the IO thread.
        return statusResponseObservable.observeOn(AndroidSchedulers.mainThread())
    }

    fun updateScanTime() {
        if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 13865, arrayOf(), Void.TYPE)) {
            MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 13865, arrayOf(), Void.TYPE)
            return
        }
        // Inside this class, only scan calls this, and only after a successful result is
        // published, so a failed scan keeps the old cutoff.
        lastScannedTime.value = System.currentTimeMillis()
    }

    @SuppressLint("CheckResult")
    override fun scan() {
        if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 13864, arrayOf(), Void.TYPE)) {
            MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 13864, arrayOf(), Void.TYPE)
            return
        }
        // Code reported to subscribers when scanning fails
        var resultCode = 3
        // The returned Disposable is not kept, so this scan cannot be cancelled from here;
        // resultCode is written in the IO step and read by the error handler on the main thread.
        Observable.just(File(WhatsAppStatusCache.getWHATSAPP_CACHE_DIR()))
                .observeOn(Schedulers.io())
                .map {
                    if (MossProxy.iS(arrayOf(it), this, changeQuickRedirect, false, 13875, arrayOf(File::class.java), List::class.java)) {
                        return@map MossProxy.aD(arrayOf(it), this, changeQuickRedirect, false, 13875, arrayOf(File::class.java), List::class.java) as List<Unit>
                    }
                    // A missing directory ends the stream through onError, and the handler
                    // publishes code 3.
                    if (!it.exists()) {
                        resultCode = 3
                        throw Throwable("whatsApp not exist!")
                    }
                    val files = it.listFiles()
                    // Only videos modified since the last scan are cached
                    files.filterTo(arrayListOf<File>()) {
                        // With a cutoff of 1000, a clip modified at 1000 is skipped and one at
                        // 1001 is cached; the match on the lowercase ".mp4" suffix is
                        // case-sensitive.
                        it.absolutePath.endsWith(".mp4") && it.lastModified() > lastScannedTime.value
                    }.map {
                        if (!synchronized(statusesCache) { statusesCache.cache(it) }) {
                            resultCode = 2
                            throw Throwable("cache failed!")
                        }
                    }
                }
                .map {
                    if (MossProxy.iS(arrayOf(it), this, changeQuickRedirect, false, 13877, arrayOf(List::class.java), StatusListResponse::class.java)) {
                        return@map MossProxy.aD(arrayOf(it), this, changeQuickRedirect, false, 13877, arrayOf(List::class.java), StatusListResponse::class.java) as StatusListResponse
                    }
                    // The list is rebuilt from the store after caching, then sorted newest first;
                    // 1 is the result code these successful responses carry.
                    val result = synchronized(statusesCache) { statusesCache.getStatusListWithRefresh().filterNotNull() }.sortedWith(CreateTimeDescComparator<StatusModel>())
                    StatusListResponse(1, result)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (MossProxy.iS(arrayOf(it), this, changeQuickRedirect, false, 13880, arrayOf(StatusListResponse::class.java), Void.TYPE)) {
                        MossProxy.aD(arrayOf(it), this, changeQuickRedirect, false, 13880, arrayOf(StatusListResponse::class.java), Void.TYPE)
                        return@subscribe
                    }
                    // The list is published before the cutoff moves, so subscribers see the new
                    // list first.
                    statusResponseObservable.onNext(it)
                    updateScanTime()
                }, {
                    if (MossProxy.iS(arrayOf(it), this, changeQuickRedirect, false, 13882, arrayOf(Throwable::class.java), Void.TYPE)) {
                        MossProxy.aD(arrayOf(it), this, changeQuickRedirect, false, 13882, arrayOf(Throwable::class.java), Void.TYPE)
                        return@subscribe
                    }
                    // A failed scan publishes an empty response with code 3 or 2, and
                    // lastScannedTime is left unchanged.
                    statusResponseObservable.onNext(StatusListResponse(resultCode))
                })
    }

    override fun delete(statusModel: StatusModel): Observable<Boolean> {
        if (MossProxy.iS(arrayOf(statusModel), this, changeQuickRedirect, false, 13867, arrayOf(StatusModel::class.java), Observable::class.java)) {
            return MossProxy.aD(arrayOf(statusModel), this, changeQuickRedirect, false, 13867, arrayOf(StatusModel::class.java), Observable::class.java) as Observable<Boolean>
        }
        // Emits whether the cached entry was removed, on the main thread.
        return Observable.just(statusModel)
                .observeOn(Schedulers.io())
                .map {
                    if (MossProxy.iS(arrayOf(it), this, changeQuickRedirect, false, 13870, arrayOf(StatusModel::class.java), Boolean::class.javaPrimitiveType)) {
                        return@map MossProxy.aD(arrayOf(it), this, changeQuickRedirect, false, 13870, arrayOf(StatusModel::class.java), Boolean::class.javaPrimitiveType) as Boolean
                    }
                    // deleteCached is the package-level delete imported under that name; it runs
                    // under the statusesCache lock like every other store access.
                    val delete = synchronized(statusesCache) { statusModel.deleteCached() }
                    if (delete) {
                        // Unlike scan, this list is not sorted with CreateTimeDescComparator, so
                        // it arrives in the order that getStatusListWithRefresh returns; it is
                        // published from the IO thread.
                        statusResponseObservable.onNext(StatusListResponse(1, synchronized(statusesCache) { statusesCache.getStatusListWithRefresh().filterNotNull() }))
                    }
                    delete
                }
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun download(statusModel: StatusModel): Observable<Boolean> {
        if (MossProxy.iS(arrayOf(statusModel), this, changeQuickRedirect, false, 13868, arrayOf(StatusModel::class.java), Observable::class.java)) {
            return MossProxy.aD(arrayOf(statusModel), this, changeQuickRedirect, false, 13868, arrayOf(StatusModel::class.java), Observable::class.java) as Observable<Boolean>
        }
        return Observable.just(statusModel)
                .observeOn(Schedulers.io())
                .map {
                    if (MossProxy.iS(arrayOf(it), this, changeQuickRedirect, false, 13872, arrayOf(StatusModel::class.java), Boolean::class.javaPrimitiveType)) {
                        return@map MossProxy.aD(arrayOf(it), this, changeQuickRedirect, false, 13872, arrayOf(StatusModel::class.java), Boolean::class.javaPrimitiveType) as Boolean
                    }
                    val src = statusModel.videoFile
                    // The copy keeps the source file name inside the directory from
                    // StorageUtils.getVideoSavedPathDir().
                    val dst = File(StorageUtils.getVideoSavedPathDir(), statusModel.videoFile.name)
                    val result = src.tryCopyTo(dst, true)
                    if (result) {
                        // After a successful copy the media scanner is given the new path with the
                        // mp4 MIME type, so gallery apps can index it; its completion callback
                        // ignores both values.
                        MediaScannerConnection.scanFile(context, arrayOf(dst.absolutePath),
                                arrayOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension("mp4"))
                        ) { _, _ -> }
                    }
                    result
                }
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun share2WhatsApp(activity: Activity, statusModel: StatusModel): Observable<Boolean> {
        if (MossProxy.iS(arrayOf(activity, statusModel), this, changeQuickRedirect, false, 13866, arrayOf(Activity::class.java, StatusModel::class.java), Observable::class.java)) {
            return MossProxy.aD(arrayOf(activity, statusModel), this, changeQuickRedirect, false, 13866, arrayOf(Activity::class.java, StatusModel::class.java), Observable::class.java) as Observable<Boolean>
        }
        val uri = Uri.fromFile(statusModel.videoFile)
        val fileData = ShareFileData(uri, null)
        // The two share callbacks feed this subject: the first emits true and the second emits
        // false, and either one then completes it. Values arrive on the thread the share service
        // calls back on. A completed BehaviorSubject replays only its completion, so callers
        // should subscribe before a callback can run.
        val result = BehaviorSubject.create<Boolean>()
        shareService.shareLocalVideo2WhatsApp(activity, fileData, {
            if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 13883, arrayOf(), Void.TYPE)) {
                MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 13883, arrayOf(), Void.TYPE)
                return@shareLocalVideo2WhatsApp
            }
            result.onNext(true)
            result.onComplete()
        }, {
            if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 13884, arrayOf(), Void.TYPE)) {
                MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 13884, arrayOf(), Void.TYPE)
                return@shareLocalVideo2WhatsApp
            }
            result.onNext(false)
            result.onComplete()
        })
        return result
    }

    /**
     * This static field is passed to every MossProxy call in this class, including the calls
     * inside lambdas.
     */
    companion object {
        @JvmField var changeQuickRedirect: IMoss? = null
    }
}
