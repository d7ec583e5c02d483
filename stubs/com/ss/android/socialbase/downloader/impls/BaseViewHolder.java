// Stand-in for the maker's download engine under the name the facade uses: downloads over HTTP to a file (resuming with Range) and tells the listeners each state on the main thread.
package com.ss.android.socialbase.downloader.impls;

import android.os.Handler;
import android.os.Looper;

import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.downloader.IDownloadCache;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

public class BaseViewHolder implements IDownloadCache {
    private static final long PROGRESS_INTERVAL_MS = 200;
    private final Map<Integer, Task> tasks = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "downloader");
            thread.setDaemon(true);
            return thread;
        }
    });

    private static final class Task {
        final DownloadInfo info;
        volatile IDownloadListener mainListener;
        volatile IDownloadListener notificationListener;
        volatile Future<?> future;
        volatile int stopStatus;

        Task(DownloadInfo info) {
            this.info = info;
        }
    }

    /** Starts a download (or resumes it when the same id is known); returns its id. */
    public int download(DownloadInfo info, IDownloadListener mainListener) {
        Task task = tasks.get(info.getId());
        if (task == null) {
            task = new Task(info);
            tasks.put(info.getId(), task);
        }
        if (mainListener != null) {
            task.mainListener = mainListener;
        }
        start(task);
        return info.getId();
    }

    private synchronized void start(final Task task) {
        if (task.future != null && !task.future.isDone()) {
            return;
        }
        task.stopStatus = 0;
        task.info.setStatus(DownloadInfo.STATUS_PENDING);
        notify(task, DownloadInfo.STATUS_PENDING, null);
        task.future = executor.submit(new Runnable() {
            @Override
            public void run() {
                runDownload(task);
            }
        });
    }

    private void runDownload(Task task) {
        DownloadInfo info = task.info;
        File file = info.getTargetFile();
        HttpURLConnection connection = null;
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new BaseException(1001, "cannot make folder " + parent);
            }
            long have = file.exists() ? file.length() : 0;
            connection = (HttpURLConnection) new URL(info.getUrl()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (have > 0) {
                connection.setRequestProperty("Range", "bytes=" + have + "-");
            }
            int code = connection.getResponseCode();
            if (code == 416 && have > 0) {
                info.setCurBytes(have);
                info.setTotalBytes(have);
                finish(task, DownloadInfo.STATUS_SUCCESSED, null);
                return;
            }
            if (code != 200 && code != 206) {
                throw new BaseException(code, "HTTP " + code + " for " + info.getUrl());
            }
            boolean append = code == 206;
            long offset = append ? have : 0;
            long length = connection.getContentLengthLong();
            info.setCurBytes(offset);
            info.setTotalBytes(length >= 0 ? offset + length : -1);
            info.setStatus(DownloadInfo.STATUS_RUNNING);
            notify(task, DownloadInfo.STATUS_RUNNING, null);
            long lastProgress = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[16 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (task.stopStatus != 0 || Thread.currentThread().isInterrupted()) {
                        break;
                    }
                    out.write(buffer, 0, read);
                    info.setCurBytes(info.getCurBytes() + read);
                    long now = System.currentTimeMillis();
                    if (now - lastProgress >= PROGRESS_INTERVAL_MS) {
                        lastProgress = now;
                        notifyProgress(task);
                    }
                }
            }
            if (task.stopStatus != 0) {
                stopped(task);
                return;
            }
            if (info.getTotalBytes() < 0) {
                info.setTotalBytes(info.getCurBytes());
            }
            notifyProgress(task);
            finish(task, DownloadInfo.STATUS_SUCCESSED, null);
        } catch (BaseException e) {
            finish(task, DownloadInfo.STATUS_FAILED, e);
        } catch (InterruptedIOException e) {
            if (task.stopStatus != 0) {
                stopped(task);
            } else {
                finish(task, DownloadInfo.STATUS_FAILED, new BaseException(1002, e));
            }
        } catch (IOException e) {
            if (task.stopStatus != 0) {
                stopped(task);
            } else {
                finish(task, DownloadInfo.STATUS_FAILED, new BaseException(1000, e));
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void stopped(Task task) {
        if (task.stopStatus == DownloadInfo.STATUS_CANCELED) {
            task.info.getTargetFile().delete();
            task.info.setCurBytes(0);
        }
        finish(task, task.stopStatus, null);
    }

    private void finish(Task task, int status, BaseException e) {
        task.info.setStatus(status);
        notify(task, status, e);
    }

    private void notifyProgress(final Task task) {
        notify(task, 0, null);
    }

    /** Status 0 means progress. */
    private void notify(final Task task, final int status, final BaseException e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                call(task.mainListener, task.info, status, e);
                call(task.notificationListener, task.info, status, e);
            }
        });
    }

    private static void call(IDownloadListener listener, DownloadInfo info, int status, BaseException e) {
        if (listener == null) {
            return;
        }
        switch (status) {
            case 0:
                listener.onProgress(info);
                break;
            case DownloadInfo.STATUS_PENDING:
                listener.onPrepare(info);
                break;
            case DownloadInfo.STATUS_RUNNING:
                listener.onStart(info);
                break;
            case DownloadInfo.STATUS_PAUSED:
                listener.onPause(info);
                break;
            case DownloadInfo.STATUS_SUCCESSED:
                listener.onSuccessed(info);
                break;
            case DownloadInfo.STATUS_FAILED:
                listener.onFailed(info, e);
                break;
            case DownloadInfo.STATUS_CANCELED:
                listener.onCanceled(info);
                break;
            default:
                break;
        }
    }

    private void stop(int id, int status) {
        Task task = tasks.get(id);
        if (task == null) {
            return;
        }
        Future<?> future = task.future;
        if (future != null && !future.isDone()) {
            task.stopStatus = status;
            future.cancel(true);
        } else if (status == DownloadInfo.STATUS_CANCELED) {
            task.stopStatus = status;
            stopped(task);
        }
    }

    public boolean isInDownloadTaskPool(int id) {
        return tasks.containsKey(id);
    }

    public void pause(int id) {
        stop(id, DownloadInfo.STATUS_PAUSED);
    }

    public void cancel(int id) {
        stop(id, DownloadInfo.STATUS_CANCELED);
    }

    public void shutDown() {
        for (int id : tasks.keySet()) {
            pause(id);
        }
    }

    public void resume(int id) {
        Task task = tasks.get(id);
        if (task != null) {
            start(task);
        }
    }

    public void restart(int id) {
        Task task = tasks.get(id);
        if (task != null && (task.future == null || task.future.isDone())) {
            task.info.getTargetFile().delete();
            task.info.setCurBytes(0);
            start(task);
        }
    }

    public void restartAllFailedDownloadTasks(List<String> mimeTypes) {
        for (Task task : tasks.values()) {
            if (task.info.getStatus() == DownloadInfo.STATUS_FAILED
                    && (mimeTypes == null || mimeTypes.contains(task.info.getMimeType()))) {
                restart(task.info.getId());
            }
        }
    }

    public boolean isDownloading(int id) {
        Task task = tasks.get(id);
        return task != null && (task.info.getStatus() == DownloadInfo.STATUS_PENDING
                || task.info.getStatus() == DownloadInfo.STATUS_RUNNING);
    }

    @Override
    public DownloadInfo getDownloadInfo(int id) {
        Task task = tasks.get(id);
        return task == null ? null : task.info;
    }

    public void setMainThreadListener(int id, IDownloadListener listener) {
        Task task = tasks.get(id);
        if (task != null) {
            task.mainListener = listener;
        }
    }

    public void removeTaskMainListener(int id) {
        setMainThreadListener(id, null);
    }

    public void setNotificationListener(int id, IDownloadListener listener) {
        Task task = tasks.get(id);
        if (task != null) {
            task.notificationListener = listener;
        }
    }

    public void removeNotificationListener(int id) {
        setNotificationListener(id, null);
    }

    public void clearDownloadData(int id) {
        cancel(id);
        Task task = tasks.remove(id);
        if (task != null) {
            task.info.getTargetFile().delete();
        }
    }

    /** No space recommendation is checked here, so there is nothing to force. */
    public void forceDownloadIgnoreRecommendSize(int id) {
    }

    @Override
    public boolean isDownloadCacheSyncSuccess() {
        return true;
    }

    @Override
    public List<DownloadChunk> getDownloadChunk(int id) {
        Task task = tasks.get(id);
        if (task == null) {
            return Collections.emptyList();
        }
        DownloadChunk chunk = new DownloadChunk(0);
        chunk.setCurrentOffset(task.info.getCurBytes());
        return Collections.singletonList(chunk);
    }

    @Override
    public List<DownloadInfo> getSuccessedDownloadInfosWithMimeType(String mimeType) {
        return withStatus(mimeType, DownloadInfo.STATUS_SUCCESSED);
    }

    @Override
    public List<DownloadInfo> getFailedDownloadInfosWithMimeType(String mimeType) {
        return withStatus(mimeType, DownloadInfo.STATUS_FAILED);
    }

    @Override
    public List<DownloadInfo> getUnCompletedDownloadInfosWithMimeType(String mimeType) {
        List<DownloadInfo> result = new ArrayList<>();
        for (Task task : tasks.values()) {
            int status = task.info.getStatus();
            if (status != DownloadInfo.STATUS_SUCCESSED && status != DownloadInfo.STATUS_CANCELED
                    && matches(task.info, mimeType)) {
                result.add(task.info);
            }
        }
        return result;
    }

    private List<DownloadInfo> withStatus(String mimeType, int status) {
        List<DownloadInfo> result = new ArrayList<>();
        for (Task task : tasks.values()) {
            if (task.info.getStatus() == status && matches(task.info, mimeType)) {
                result.add(task.info);
            }
        }
        return result;
    }

    private static boolean matches(DownloadInfo info, String mimeType) {
        return mimeType == null || mimeType.equals(info.getMimeType());
    }
}
