/*
 * Downloads a video's files into the device's saved-video directory, one request at a time through
 * a FIFO queue. save checks the model's download URLs and storage, then enqueue reports an already
 * complete file at once, drops a request whose URI is already queued, or appends it. A
 * DownloadTask on a three-thread pool tries each download URL and posts result codes to a
 * WeakHandler on the main looper. handleMsg turns those codes into SaveListener callbacks and
 * advances the queue by polling the head and calling enqueue with force on the next one. Files are
 * named after the MD5 of the video URI plus their byte count, which is how findCachedFile
 * recognises a finished download.
 */
package com.ss.android.ugc.live.videosave;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.common.utility.DigestUtils;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.common.utility.concurrent.SimpleThreadFactory;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.ugc.core.model.media.VideoModel;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.DownloadTimer;
import com.ss.android.ugc.core.utils.StorageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoSaver implements WeakHandler.IHandler {
    public static IMoss changeQuickRedirect;
    /**
     * Assigned in the constructor only when the external cache directory resolves;
     * deleteLocalVideo searches it.
     */
    private static String cacheDir;
    private static VideoSaver instance;
    /**
     * Target directory for downloads and for the completed-file lookup in enqueue;
     * SaveRequest.getRealPath returns null while it is empty.
     */
    public static String mSaveDir;
    /**
     * One OkHttp client with a 5-second connect timeout, shared by every DownloadTask.
     */
    private OkHttpClient callFactory;
    private Executor executor;
    private WeakHandler handler;
    private int publishFrom;
    /**
     * The DownloadTask most recently started by enqueue.
     */
    private DownloadTask task;
    /**
     * The head is the request being downloaded. enqueue adds to the tail only when not forced;
     * handleMsg polls on codes 1 and 7, and a forced enqueue that needs no download polls too.
     */
    private Queue<SaveRequest> taskQueue;

    /**
     * Downloads one SaveRequest and reports through the handler with the request as Message.obj.
     * The codes are 0 for progress, 1/4 for success, 2/5 when every URL failed, 3/6 when cancelled
     * and 8 for storage; the first of each pair is used for type 1, which is the type save
     * creates.
     */
    public static class DownloadTask implements Runnable {
        public static IMoss changeQuickRedirect;
        private OkHttpClient callFactory;
        /**
         * Volatile because these flags are set from other threads and read inside the download
         * loop.
         */
        private volatile boolean canReportProgress;
        private volatile boolean cancelled;
        private Handler handler;
        private SaveRequest task;

        public DownloadTask(OkHttpClient callFactory, SaveRequest task, Handler handler) {
            this.callFactory = callFactory;
            this.task = task;
            this.handler = handler;
        }

        public void setCanReportProgress(boolean canReportProgress) {
            this.canReportProgress = canReportProgress;
        }

        public void cancelTask() {
            this.cancelled = true;
        }

        /**
         * Does nothing unless enqueue set running to true before executing the task.
         */
        @Override
        public void run() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12501, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12501, new Class[0], Void.TYPE);
            } else if (this.task != null && this.task.running) {
                // URLs are tried in list order. A result of 1 deletes the partial file and moves
                // to the next URL; e.g. a 404 on the first URL followed by success on the second
                // posts code 1.
                for (String url : this.task.videoModel.getDownloadList()) {
                    this.task.url = VideoSaver.getFinalUrl(url);
                    DownloadTimer.setDownloadUrl(this.task.url);
                    DownloadTimer.setStartTime(System.currentTimeMillis());
                    int result = download(this.task);
                    if (result == 0) {
                        this.task.running = false;
                        sendMessage(this.task.type == 1 ? 1 : 4);
                        return;
                    }
                    // Clearing path and fileName forces both to be rebuilt from the next
                    // response's totalBytes, since getFileName caches "<prefix>_<totalBytes>".
                    StorageUtils.removeFile(this.task.getRealPath());
                    this.task.path = null;
                    this.task.fileName = null;
                    if (result == 2) {
                        this.task.running = false;
                        sendMessage(this.task.type == 1 ? 3 : 6);
                        return;
                    } else if (result == 3) {
                        this.task.running = false;
                        sendMessage(8);
                        return;
                    }
                }
                // Reached only after every URL returned 1, or when the list is empty.
                this.task.running = false;
                sendMessage(this.task.type == 1 ? 2 : 5);
            }
        }

        private void sendMessage(int what) {
            if (MossProxy.iS(new Object[]{Integer.valueOf(what)}, this, changeQuickRedirect, false, 12503, new Class[]{Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{Integer.valueOf(what)}, this, changeQuickRedirect, false, 12503, new Class[]{Integer.TYPE}, Void.TYPE);
                return;
            }
            // Posts to the handler built on the main looper, so handleMsg runs there with this
            // request as msg.obj.
            this.handler.obtainMessage(what, this.task).sendToTarget();
        }

        // Returns 0 on success, 1 on failure, 2 when cancelled, 3 when storage is missing or too small.
        private int download(SaveRequest saveReq) {
            if (MossProxy.iS(new Object[]{saveReq}, this, changeQuickRedirect, false, 12502, new Class[]{SaveRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{saveReq}, this, changeQuickRedirect, false, 12502, new Class[]{SaveRequest.class}, Integer.TYPE)).intValue();
            }
            // Builds a GET for the current URL and records it in errorJson before anything can
            // fail, so every failure report names the URL.
            Request request = new Request.Builder().url(saveReq.url).build();
            try {
                saveReq.errorJson.put("errorUrl", request.url());
            } catch (JSONException e1) {
            }
            Response response = null;
            InputStream is = null;
            OutputStream out = null;
            int result;
            try {
                response = this.callFactory.newCall(request).execute();
                if (response.isSuccessful()) {
                    // A missing or non-numeric Content-Length, or one beyond the int range, throws
                    // NumberFormatException and ends as result 1 in the catch below.
                    saveReq.totalBytes = (long) Integer.parseInt(response.header("Content-Length"));
                    saveReq.curBytes = 0;
                    // Free space is checked against the announced size before any file is opened.
                    if (StorageUtils.getSDAvailableSize() < saveReq.totalBytes) {
                        result = 3;
                    } else {
                        is = response.body().byteStream();
                        // The path stays empty while mSaveDir is unset, which is reported like a
                        // storage failure.
                        if (TextUtils.isEmpty(saveReq.getRealPath())) {
                            result = 3;
                        } else {
                            // The path encodes the announced size; e.g. Content-Length 2048 writes
                            // to "<md5>_2048" in mSaveDir.
                            out = new FileOutputStream(saveReq.getRealPath());
                            byte[] buffer = new byte[1024];
                            result = 0;
                            // Reads 1 KB chunks until end of stream or a cancel. curBytes grows by
                            // each chunk's length.
                            while (true) {
                                int len = is.read(buffer);
                                if (len == -1) {
                                    // The file name carries the byte count, so rename it to the real size.
                                    if (saveReq.totalBytes != saveReq.curBytes) {
                                        String completePath = saveReq.getRealPath();
                                        // E.g. an announced 2048 bytes with only 1500 received
                                        // renames "<md5>_2048" to "<md5>_1500", so findCachedFile
                                        // later sees a name that matches the file length.
                                        saveReq.totalBytes = saveReq.curBytes;
                                        saveReq.fileName = null;
                                        saveReq.path = null;
                                        StorageUtils.renameFile(completePath, saveReq.getRealPath());
                                    }
                                    break;
                                }
                                out.write(buffer, 0, len);
                                saveReq.curBytes += (long) len;
                                // Each chunk posts a progress message; handleMsg computes the
                                // percent from curBytes at the time it handles the message, not
                                // when it was posted.
                                if (this.canReportProgress) {
                                    sendMessage(0);
                                }
                                // Cancel is checked only after a chunk is written, so that chunk
                                // is already on disk; run then deletes the file.
                                if (this.cancelled) {
                                    result = 2;
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    // A non-2xx response records its HTTP status code and counts as a failure of
                    // this URL.
                    saveReq.errorJson.put("errorDesc", response.code());
                    result = 1;
                }
            } catch (Exception e6) {
                // Any exception from the call, header parsing or file I/O is recorded as text and
                // yields 1, so run moves on to the next URL.
                try {
                    saveReq.errorJson.put("errorDesc", e6.toString());
                } catch (JSONException e2) {
                }
                result = 1;
            } finally {
                // Closes the input, the output and the response in that order; errors while
                // closing are ignored and do not change the result.
                try {
                    if (is != null) {
                        is.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                    if (response != null) {
                        response.close();
                    }
                } catch (Exception e7) {
                }
            }
            return result;
        }
    }

    /**
     * Parsed view of a matching file: its path, MD5 prefix, actual length, and the byte count read
     * from its name (-1 when the name cannot be parsed).
     */
    private static class CachedFileInfo {
        public String path;
        public String prefix;
        public long realBytes;
        public String realFileName;
        public long totalBytes;

        private CachedFileInfo() {
        }
    }

    public interface SaveListener {
        void onSaveCanceled(VideoModel videoModel, int saveTaskCate);

        /**
         * errorCode is 2 after every URL failed (with errorJson), 1 for a storage failure, 3 for
         * invalid URLs and 0 when the SD card is not writable; only code 2 passes errorJson.
         */
        void onSaveFailed(VideoModel videoModel, int saveTaskCate, int errorCode, JSONObject errorJson);

        void onSaveProgress(VideoModel videoModel, int saveTaskCate, int progress);

        void onSaveStart(VideoModel videoModel, int saveTaskCate);

        void onSaveSuccess(VideoModel videoModel, int saveTaskCate, User user, String path);
    }

    /**
     * State of one save: the MD5 key, the current URL, the byte counters, the cached file path and
     * the listener to report to.
     */
    private static class SaveRequest {
        public static IMoss changeQuickRedirect;
        public long curBytes;
        public String fileName;
        public JSONObject errorJson;
        public User mUser;
        public String path;
        public String prefix;
        /**
         * Set true by enqueue before the task is executed and false by run once a result is
         * posted.
         */
        public boolean running;
        public SaveListener saveVideoListener;
        public int saveTaskCate;
        public long totalBytes;
        /**
         * save always passes 1, which selects the message codes 1, 2 and 3 that handleMsg handles.
         */
        public int type;
        public String uri;
        public VideoModel videoModel;
        public String url;

        public String getFileName() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12499, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12499, new Class[0], String.class);
            }
            // Built lazily and cached; callers reset it to null whenever totalBytes changes,
            // otherwise the old size would stay in the name.
            if (this.fileName == null) {
                this.fileName = this.prefix + "_" + this.totalBytes;
            }
            return this.fileName;
        }

        public String getRealPath() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12500, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12500, new Class[0], String.class);
            } else if (this.path == null) {
                String saveDir = VideoSaver.mSaveDir;
                if (!StringUtils.isEmpty(saveDir)) {
                    this.path = saveDir + File.separator + getFileName();
                }
            }
            return this.path;
        }

        public SaveRequest(VideoModel model, User user, int fromWhere, int saveTaskCate, SaveListener listener) {
            this.errorJson = new JSONObject();
            this.videoModel = model;
            this.type = fromWhere;
            this.uri = model.getUri();
            this.mUser = user;
            this.saveTaskCate = saveTaskCate;
            // MD5 hex of the URI, used as the file-name key in both the save and cache
            // directories.
            this.prefix = DigestUtils.md5Hex(this.uri);
            this.saveVideoListener = listener;
        }
    }

    public int getPublishFrom() {
        return this.publishFrom;
    }

    /**
     * Creates the single instance on the first call and returns it afterwards.
     */
    public static VideoSaver inst() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 12489, new Class[0], VideoSaver.class)) {
            return (VideoSaver) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 12489, new Class[0], VideoSaver.class);
        }
        if (instance == null) {
            instance = new VideoSaver();
        }
        return instance;
    }

    private VideoSaver() {
        File cDir = StorageUtils.getExternalVideoCacheDir(AppContextHolder.getContext());
        File sPath = StorageUtils.getVideoSavedPathDir();
        // A directory that cannot be resolved leaves the matching static path at its previous
        // value.
        if (cDir != null) {
            cacheDir = cDir.getAbsolutePath();
        }
        if (sPath != null) {
            mSaveDir = sPath.getAbsolutePath();
        }
        this.callFactory = new OkHttpClient.Builder().connectTimeout(5, TimeUnit.SECONDS).build();
        this.taskQueue = new LinkedList();
        // Bound to the main looper, so every result message and listener callback from handleMsg
        // runs on the main thread.
        this.handler = new WeakHandler(Looper.getMainLooper(), this);
        // The queue starts one download at a time, except where a forced enqueue starts one
        // directly.
        this.executor = Executors.newFixedThreadPool(3, new SimpleThreadFactory("video_thread", true));
    }

    public void setPublishFrom(int publishFrom) {
        this.publishFrom = publishFrom;
    }

    public void deleteLocalVideo(VideoModel model) {
        if (MossProxy.iS(new Object[]{model}, this, changeQuickRedirect, false, 12497, new Class[]{VideoModel.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{model}, this, changeQuickRedirect, false, 12497, new Class[]{VideoModel.class}, Void.TYPE);
        } else if (hasValidUrls(model, false)) {
            // Searches the cache directory, not mSaveDir, and deletes only the first file whose
            // prefix equals the MD5 of the URI.
            CachedFileInfo fileInfo = findCachedFile(cacheDir, DigestUtils.md5Hex(model.getUri()));
            if (fileInfo != null) {
                StorageUtils.removeFile(fileInfo.path);
            }
        }
    }

    // Appends the first DNS server configured on the device as a "dns" query parameter.
    public static String getFinalUrl(String sourceUrl) {
        if (MossProxy.iS(new Object[]{sourceUrl}, null, changeQuickRedirect, true, 12496, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{sourceUrl}, null, changeQuickRedirect, true, 12496, new Class[]{String.class}, String.class);
        }
        UrlBuilder builder = new UrlBuilder(sourceUrl);
        try {
            // Any reflection failure is swallowed and the URL is returned without a dns parameter.
            Method m = Class.forName("android.os.SystemProperties").getMethod("get", new Class[]{String.class});
            // Properties are checked in order and only the first non-empty value is added.
            for (String property : new String[]{"net.dns1", "net.dns2", "net.dns3", "net.dns4"}) {
                String ip = (String) m.invoke(null, new Object[]{property});
                if (!TextUtils.isEmpty(ip)) {
                    builder.addParam("dns", ip);
                    break;
                }
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
        }
        return builder.toString();
    }

    @Override
    public void handleMsg(Message msg) {
        if (MossProxy.iS(new Object[]{msg}, this, changeQuickRedirect, false, 12493, new Class[]{Message.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{msg}, this, changeQuickRedirect, false, 12493, new Class[]{Message.class}, Void.TYPE);
            return;
        }
        // msg.obj is null for message 7, which is sent empty.
        SaveRequest request = (SaveRequest) msg.obj;
        int percent;
        switch (msg.what) {
            case 0:
                if (!(request == null || request.saveVideoListener == null)) {
                    // E.g. 512 of 2048 bytes gives 25.
                    percent = (int) ((request.curBytes * 100) / request.totalBytes);
                    request.saveVideoListener.onSaveProgress(request.videoModel, request.saveTaskCate, percent);
                    return;
                }
                return;
            case 1:
                // Removes the finished head before reporting, then starts the next request with
                // force, since it is already the head.
                this.taskQueue.poll();
                if (!(request == null || request.saveVideoListener == null)) {
                    request.saveVideoListener.onSaveSuccess(request.videoModel, request.saveTaskCate, request.mUser, request.path);
                }
                if (!this.taskQueue.isEmpty()) {
                    enqueue(this.taskQueue.peek(), true);
                    return;
                }
                return;
            case 2:
                // The failed head leaves the queue too, so that the next request starts.
                this.handler.sendEmptyMessage(7);
                if (!(request == null || request.saveVideoListener == null)) {
                    request.saveVideoListener.onSaveFailed(request.videoModel, request.saveTaskCate, 2, request.errorJson);
                    return;
                }
                return;
            case 3:
                // A cancelled head leaves the queue the same way as a failed one, through message
                // 7.
                this.handler.sendEmptyMessage(7);
                if (!(request == null || request.saveVideoListener == null)) {
                    request.saveVideoListener.onSaveCanceled(request.videoModel, request.saveTaskCate);
                    return;
                }
                return;
            case 7:
                // Sent by a head that failed or was cancelled, and with a one-second delay by enqueue
                // after a forced head needed no download.
                this.taskQueue.poll();
                if (!this.taskQueue.isEmpty()) {
                    enqueue(this.taskQueue.peek(), true);
                    return;
                }
                return;
            case 8:
                // Storage failures are reported with errorCode 1 and no errorJson.
                this.handler.sendEmptyMessage(7);
                if (!(request == null || request.saveVideoListener == null)) {
                    request.saveVideoListener.onSaveFailed(request.videoModel, request.saveTaskCate, 1, null);
                    return;
                }
                return;
            // Codes 4, 5 and 6 fall here and are ignored.
            default:
                return;
        }
    }

    // Cached files are named "<md5>_<totalBytes>[.ext]".
    private static CachedFileInfo findCachedFile(String cacheDir, String md5Key) {
        // Returns the first match in listFiles order, or null when the key or directory is empty,
        // the directory is missing or empty, or no name matches.
        if (MossProxy.iS(new Object[]{cacheDir, md5Key}, null, changeQuickRedirect, true, 12494, new Class[]{String.class, String.class}, CachedFileInfo.class)) {
            return (CachedFileInfo) MossProxy.aD(new Object[]{cacheDir, md5Key}, null, changeQuickRedirect, true, 12494, new Class[]{String.class, String.class}, CachedFileInfo.class);
        } else if (TextUtils.isEmpty(md5Key) || TextUtils.isEmpty(cacheDir)) {
            return null;
        } else {
            File cacheRoot = new File(cacheDir);
            if (!cacheRoot.exists()) {
                return null;
            }
            File[] traversalFiles = cacheRoot.listFiles();
            if (traversalFiles == null || traversalFiles.length == 0) {
                return null;
            }
            for (File file : traversalFiles) {
                if (file.isFile()) {
                    String realFileName = file.getName();
                    // Splitting at the last underscore keeps the MD5 key intact; names without an
                    // underscore are skipped.
                    int lastUnderLineIndex = realFileName.lastIndexOf("_");
                    if (lastUnderLineIndex >= 0) {
                        String prefix = realFileName.substring(0, lastUnderLineIndex);
                        if (StringUtils.equal(md5Key, prefix)) {
                            CachedFileInfo info = new CachedFileInfo();
                            info.realBytes = file.length();
                            info.prefix = prefix;
                            info.realFileName = realFileName;
                            info.path = file.getPath();
                            try {
                                int lastDotIndex = realFileName.lastIndexOf(".");
                                // A dot before the underscore, or no dot, means the size runs to
                                // the end ("<md5>_2048" gives 2048); otherwise it ends at the last
                                // dot ("<md5>_2048.mp4" gives 2048).
                                if (lastDotIndex < lastUnderLineIndex) {
                                    info.totalBytes = Long.valueOf(realFileName.substring(lastUnderLineIndex + 1, realFileName.length())).longValue();
                                } else {
                                    info.totalBytes = Long.valueOf(realFileName.substring(lastUnderLineIndex + 1, lastDotIndex)).longValue();
                                }
                            } catch (Exception e) {
                                // -1 never equals a file length, so enqueue treats such a file as
                                // incomplete.
                                info.totalBytes = -1;
                            }
                            return info;
                        }
                    } else {
                        continue;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Called with force false from save for new requests, and with force true from handleMsg for a
     * request that is already the queue head.
     */
    private void enqueue(SaveRequest saveTask, boolean force) {
        if (MossProxy.iS(new Object[]{saveTask, Byte.valueOf(force ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12492, new Class[]{SaveRequest.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{saveTask, Byte.valueOf(force ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12492, new Class[]{SaveRequest.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        boolean isNeedSave = true;
        Iterator it = this.taskQueue.iterator();
        // Unforced requests whose URI is already queued are dropped without any callback.
        while (!force && it.hasNext()) {
            if (StringUtils.equal(((SaveRequest) it.next()).uri, saveTask.uri)) {
                isNeedSave = false;
                break;
            }
        }
        // A file of an in-flight download is named with its announced size but is still shorter,
        // so it does not count as complete here.
        CachedFileInfo info = findCachedFile(mSaveDir, saveTask.prefix);
        // E.g. a finished "<md5>_2048" of exactly 2048 bytes reports onSaveSuccess with that path
        // and skips the download.
        if (info != null && info.totalBytes == info.realBytes) {
            if (saveTask.saveVideoListener != null) {
                saveTask.saveVideoListener.onSaveSuccess(saveTask.videoModel, saveTask.saveTaskCate, saveTask.mUser, info.path);
            }
            isNeedSave = false;
        }
        // A forced head that needs no download is removed; if others remain, message 7 follows one
        // second later.
        if (force && !isNeedSave) {
            this.taskQueue.poll();
            if (!this.taskQueue.isEmpty()) {
                this.handler.sendEmptyMessageDelayed(7, 1000);
                return;
            }
        }
        // Only unforced new requests join the tail; a forced request is already in the queue.
        if (!force && isNeedSave) {
            this.taskQueue.offer(saveTask);
        }
        // A new request starts only when the queue holds exactly one entry, and a forced head starts
        // at once. Otherwise the request waits until handleMsg advances the queue.
        if (isNeedSave && (force || this.taskQueue.size() == 1)) {
            this.task = new DownloadTask(this.callFactory, saveTask, this.handler);
            this.task.setCanReportProgress(true);
            // Set before execute because run exits at once unless running is true.
            saveTask.running = true;
            this.executor.execute(this.task);
        }
    }

    private boolean hasValidUrls(VideoModel videoModel, boolean original) {
        if (MossProxy.iS(new Object[]{videoModel, Byte.valueOf(original ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12490, new Class[]{VideoModel.class, Boolean.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{videoModel, Byte.valueOf(original ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12490, new Class[]{VideoModel.class, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
        } else if (videoModel == null) {
            throw new IllegalArgumentException("VideoModel could not be null");
        } else {
            List<String> urls;
            // original selects the URL list; otherwise the download list, which is the one
            // DownloadTask iterates.
            if (original) {
                urls = videoModel.getUrlList();
            } else {
                urls = videoModel.getDownloadList();
            }
            if (urls != null && !urls.isEmpty()) {
                // Empty entries are removed through the list's iterator; e.g. ["", "u"] becomes
                // ["u"] and yields true, while ["", ""] becomes empty and yields false.
                Iterator it = urls.iterator();
                while (it.hasNext()) {
                    if (TextUtils.isEmpty((String) it.next())) {
                        it.remove();
                    }
                }
                // Also false when the model has no URI, since the URI is the file-name key.
                if (urls.isEmpty() || TextUtils.isEmpty(videoModel.getUri())) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }
    }

    public void video2gif(String inPath, VideoToGifTask.GifCallback callback, boolean useWaterMark) {
        if (MossProxy.iS(new Object[]{inPath, callback, Byte.valueOf(useWaterMark ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12498, new Class[]{String.class, VideoToGifTask.GifCallback.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{inPath, callback, Byte.valueOf(useWaterMark ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12498, new Class[]{String.class, VideoToGifTask.GifCallback.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        File inFile = new File(inPath);
        // After a successful rename the video exists only under "<inPath>_gif.mp4", which is the
        // path given to the task.
        File gifFile = new File(inPath + "_gif.mp4");
        if (inFile.renameTo(gifFile)) {
            new VideoToGifTask(gifFile.getPath(), callback, useWaterMark).execute();
        } else {
            // A failed rename reports the error at once and starts no task.
            callback.error();
        }
    }

    public void save(VideoModel videoModel, User user, int saveTaskCate, SaveListener listener) {
        if (MossProxy.iS(new Object[]{videoModel, user, Integer.valueOf(saveTaskCate), listener}, this, changeQuickRedirect, false, 12491, new Class[]{VideoModel.class, User.class, Integer.TYPE, SaveListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoModel, user, Integer.valueOf(saveTaskCate), listener}, this, changeQuickRedirect, false, 12491, new Class[]{VideoModel.class, User.class, Integer.TYPE, SaveListener.class}, Void.TYPE);
            return;
        }
        // onSaveStart always comes first, before any failure or success callback.
        if (listener != null) {
            listener.onSaveStart(videoModel, saveTaskCate);
        }
        // Invalid URLs report errorCode 3 without touching storage or the queue.
        if (!hasValidUrls(videoModel, false)) {
            if (listener != null) {
                listener.onSaveFailed(videoModel, saveTaskCate, 3, null);
            }
        } else if (StorageUtils.isSdcardWritable()) {
            enqueue(new SaveRequest(videoModel, user, 1, saveTaskCate, listener), false);
        } else if (listener != null) {
            listener.onSaveFailed(videoModel, saveTaskCate, 0, null);
        }
    }
}
