/*
 * Downloads a URL to a file through OkHttp and AsyncTasks, reporting progress and the final result
 * to listeners registered per fileName. download records the listener, refuses a second start
 * while downloadState marks the fileName as running, and hands a DownloadTask to AsyncTasks.
 * startDownload streams the body to savePath and dispatches progress notifications.
 * DownloadCompleteConsumer then delivers the result, drops the listeners and clears the running
 * flag. Both maps are plain HashMaps shared by all these paths.
 */
package com.ss.android.ugc.download

import com.ss.android.ugc.core.rxutils.AsyncTasks
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.BufferedSink
import okio.Okio
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.Callable

object DownloadManager2 {
    private val client = OkHttpClient().newBuilder().build()
    /**
     * Listener lists keyed by fileName; download creates entries and DownloadCompleteConsumer
     * removes them once the result is delivered.
     */
    private val listeners = HashMap<String, ArrayList<DownloadListener2>>()
    /**
     * True while a download for that fileName is in flight; a missing key counts as not running.
     */
    private val downloadState = HashMap<String, Boolean>()

    class DownloadTask(private val fileName: String, private val url: String, private val savePath: String) : Callable<Boolean> {
        override fun call(): Boolean {
            var result = false
            try {
                // Any exception from startDownload, network or file, is swallowed, so failure is
                // reported to listeners as false.
                result = DownloadManager2.startDownload(this.fileName, this.url, this.savePath)
            } catch (e: Exception) {
            }

            return result
        }
    }

    /**
     * Its value is ignored because ResultConsumer and ProgressConsumer use their captured values;
     * it only gives AsyncTasks something to run before the listener is called.
     */
    private object ResultNotifyCallable : Callable<Boolean> {
        override fun call(): Boolean {
            return true
        }
    }

    private object ProgressNotifyCallable : Callable<Boolean> {
        override fun call(): Boolean {
            return true
        }
    }

    class ProgressConsumer(private val listener: DownloadListener2, private val list: ArrayList<DownloadListener2>, private val progress: Int) : Consumer<Boolean> {
        @Throws(Exception::class)
        override fun accept(value: Boolean?) {
            listener.onDownloadProgress(progress)
        }
    }

    class ResultConsumer(private val listener: DownloadListener2, private val result: Boolean) : Consumer<Boolean> {

        @Throws(Exception::class)
        override fun accept(value: Boolean?) {
            listener.onDownloadResult(result)
        }
    }

    /**
     * Listeners are notified first and then dropped, and the running flag is cleared so the same
     * fileName can be downloaded again.
     */
    class DownloadCompleteConsumer(private val fileName: String) : Consumer<Boolean> {
        @Throws(Exception::class)
        override fun accept(result: Boolean?) {
            DownloadManager2.invokeDownloadResultCallback(result!!, fileName)
            DownloadManager2.listeners.remove(fileName)
            DownloadManager2.downloadState.put(fileName, false)
        }
    }

    private fun trackDisposable(disposable: Disposable) {
        // Intentionally a no-op.
    }

    private fun closeQuietly(sink: BufferedSink?): Unit {
        if (sink != null) {
            try {
                sink!!.flush()
                sink!!.close()
            } catch (e: IOException) {
            }
        }
    }


    fun invokeDownloadResultCallback(download2: Boolean, fileName: String) {
        // Returns without notifying when no listener was registered for fileName; each listener
        // gets its own dispatched notification.
        for (listener in listeners[fileName] ?: return) {
            val disposable : Disposable = AsyncTasks.create(ResultNotifyCallable).subscribe(ResultConsumer(listener, download2))
            trackDisposable(disposable)
        }
    }

    fun startDownload(fileName: String, url: String, savePath: String): Boolean {
        val builder = Request.Builder()
        builder.get().url(url)
        val request = builder.build()
        // This call blocks, which is why download runs it inside DownloadTask.
        val response = client.newCall(request).execute()

        val body = response.body()!!
        val source = body.source()
        val totalSize = body.contentLength()
        val file = File(savePath)
        var outputStream: BufferedSink? = null
        try {
            outputStream = Okio.buffer(Okio.sink(file))
        } catch (e: FileNotFoundException) {
            closeQuietly(outputStream)
            throw  e
        }
        var totalReadSize: Long = 0
        val sink = outputStream
        var oldProgress = -1
        while (true) {
            var readSize: Long
            try {
                // Reads up to 2048 bytes straight into the sink's buffer; they reach the file when
                // closeQuietly flushes and closes the sink.
                readSize = source.read(sink!!.buffer(), 2048)
            } catch (e: IOException) {
                closeQuietly(sink)
                throw e
            }

            if (readSize == -1L) break
            totalReadSize += readSize
            // Percentage read so far, e.g. totalSize 10000 and totalReadSize 2048 give 20. Because
            // oldProgress starts at -1, the first chunk always notifies.
            val progress = (totalReadSize * 100 / totalSize).toInt()
            // Notifies only when the percentage rose by at least one point, e.g. 20 and then 40
            // after the next chunk.
            if (progress - oldProgress >= 1) {
                if (listeners.containsKey(fileName)) {
                    val listenerList = listeners[fileName]
                    if (listenerList != null) {
                        for (listener in listenerList) {
                            AsyncTasks.create(ProgressNotifyCallable).subscribe(ProgressConsumer(listener, listenerList, progress))
                        }
                    }
                }
                oldProgress = progress
            }
        }

        try {
            sink!!.writeAll(source)
        } catch (e: Exception) {
            closeQuietly(sink)
            throw e
        }

        closeQuietly(sink)
        // The result depends only on the HTTP status: a code other than 200 yields false even
        // though the body was written to savePath.
        return (response.code() == 200)
    }

    fun download(fileName: String, url: String, savePath: String, listener: DownloadListener2?): Boolean {
        // The listener is added even when fileName is already downloading, so a late caller still
        // receives the remaining progress and the result.
        if (listener != null) {
            if (!listeners.containsKey(fileName)) {
                listeners.put(fileName, ArrayList())
            }
            listeners[fileName]!!.add(listener)
        }
        // A call for a running fileName starts nothing and returns false; true means a new
        // DownloadTask was started.
        if (downloadState[fileName] == true) {
            return false
        }
        downloadState.put(fileName, true)
        val disposable : Disposable = AsyncTasks.create(DownloadTask(fileName, url, savePath)).subscribe(DownloadCompleteConsumer(fileName))
        trackDisposable(disposable)
        return true
    }

    interface DownloadListener2 {
        fun onDownloadProgress(progress: Int)
        fun onDownloadResult(result: Boolean)
    }
}
