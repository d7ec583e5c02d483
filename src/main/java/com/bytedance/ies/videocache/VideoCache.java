/*
 * Runs a local HTTP caching proxy for video as a process-wide singleton. start creates a handler
 * thread and a ProxyServer; server callbacks and public API calls post messages to that thread,
 * where every change to the task maps and the listener list happens. Play requests become
 * SocketTasks that replace any task on the same cache key, while preloads become CacheWriteTasks
 * on a one-thread executor that takes the newest request first. Blocking work such as request
 * parsing, pings and cache removal goes to a separate pool. start must be called before any other
 * method, since the handler is created there.
 */
package com.bytedance.ies.videocache;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.support.v4.util.ArrayMap;

import com.bytedance.frameworks.baselib.network.connectionclass.ConnectionClassManager;
import com.bytedance.ies.videocache.cache.DiskCache;
import com.bytedance.ies.videocache.core.CacheWriteTask;
import com.bytedance.ies.videocache.core.DataSource;
import com.bytedance.ies.videocache.core.DataSpec;
import com.bytedance.ies.videocache.core.HttpResponses;
import com.bytedance.ies.videocache.core.ProxyServer;
import com.bytedance.ies.videocache.core.RequestHandler;
import com.bytedance.ies.videocache.core.SocketTask;
import com.bytedance.ies.videocache.core.Task2;
import com.bytedance.ies.videocache.upstream.BandwidthMeter;
import com.bytedance.ies.videocache.upstream.DefaultBandwidthMeter;
import com.bytedance.ies.videocache.upstream.HttpDataSource;
import com.bytedance.ies.videocache.upstream.RetryingDataSource;
import com.bytedance.ies.videocache.util.Md5Utils;
import com.bytedance.ttnet.TTNetInit;

import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public class VideoCache implements Handler.Callback, VideoCacheApi, RequestHandler.RequestListener,
        ProxyServer.ServerListener, Task2.TaskListener, BandwidthMeter.EventListener {

    /**
     * Message codes handled by handleMessage on the handler thread; any other code makes it return
     * false.
     */
    private static final int MSG_SETUP_UP = 0;
    private static final int MSG_ACCEPT_SOCKET = 1;
    private static final int MSG_POST_PROCESS_TASK = 2;
    private static final int MSG_FILE_ERROR = 3;
    private static final int MSG_PRELOAD = 4;
    private static final int MSG_CANCEL_PRELOAD_BY_URL = 5;
    private static final int MSG_CANCEL_PRELOAD_BY_ALL = 6;
    private static final int MSG_REMOVE_PRELOAD_TASK = 7;
    private static final int MSG_REMOVE_CACHE = 8;
    private static final int MSG_REMOVE_ALL_CACHE = 9;
    private static final int MSG_ADD_CACHE_LISTENER = 10;
    private static final int MSG_REMOVE_CACHE_LISTENER = 11;

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile VideoCacheApi instance;

    /**
     * Two core threads stay alive; the SynchronousQueue holds nothing, so each task goes straight
     * to an idle thread or a new one, with no upper bound, and threads above the core count exit
     * after 60 s idle.
     */
    private final Executor executor = new ThreadPoolExecutor(2, Integer.MAX_VALUE,
            60L, TimeUnit.SECONDS,
            new SynchronousQueue<Runnable>(),
            createThreadFactory("VideoCacheExecutor", true));
    /**
     * Newest-first executor for preload tasks, built in the constructor around a
     * StackBlockingDeque.
     */
    private final Executor preloadExecutor;

    private ProxyServer server;
    private DiskCache cache;

    private HandlerThread handlerThread;
    private Handler handler;
    /**
     * -1 while no server is running; proxyUrl then returns the original URL.
     */
    private int port = -1;

    /**
     * Playback tasks by cache key; preloads live in pendingTasks. Both maps are read and changed
     * only on the handler thread.
     */
    private final Map<String, Task2> activeTasks = new ArrayMap<>();
    private final Map<String, Task2> pendingTasks = new ArrayMap<>();
    private VideoCacheConfig config;
    private OkHttpClient httpClient;
    private long startTime;
    /**
     * Changed only on the handler thread, which is also where notifyCacheInfo iterates it.
     */
    private final List<CacheInfoListener> listeners = new ArrayList<>();
    private final Map<String, String> proxyUrls = new ArrayMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DefaultBandwidthMeter bandwidthMeter;
    /**
     * Sum of positive bandwidth sample sizes; getFacebookBitrate returns 0 until this passes 512
     * KiB.
     */
    private long totalBytes;

    private VideoCache() {
        // The deque needs its executor to choose between queueing and adding a thread, but the
        // executor needs the deque first, so the link is set after both exist.
        StackBlockingDeque<Runnable> deque = new StackBlockingDeque<>();
        ThreadPoolExecutor preloadExecutor = createExecutor(deque);
        deque.setExecutor(preloadExecutor);
        this.preloadExecutor = preloadExecutor;
    }

    // Queues at the head so that the most recent preload request runs first
    private static final class StackBlockingDeque<T> extends LinkedBlockingDeque<T> {
        /**
         * Set once in the VideoCache constructor, before any task is offered.
         */
        private ThreadPoolExecutor executor;

        public void setExecutor(ThreadPoolExecutor executor) {
            this.executor = executor;
        }

        /**
         * ThreadPoolExecutor.execute calls offer whenever the pool holds at least its zero core
         * threads, which is always; returning false makes it try to add a worker instead. Example:
         * first preload, pool 0, active 0, max 1, so 0 >= 0 and 0 < 1 give false and a thread
         * starts; second preload while it runs, pool 1, active 1, so 1 < 1 fails and the task goes
         * to the head, ahead of older ones.
         */
        @Override
        public boolean offer(T t) {
            // Locks so the three counts are read together between concurrent offers.
            synchronized (this) {
                int poolSize = executor.getPoolSize();
                int activeCount = executor.getActiveCount();
                int maximumPoolSize = executor.getMaximumPoolSize();
                if (activeCount >= poolSize && poolSize < maximumPoolSize) {
                    // create new thread
                    return false;
                }
            }
            return super.offerFirst(t);
        }
    }

    public static VideoCacheApi getInstance() {
        // The local copy means the volatile field is read only once when the instance already
        // exists.
        VideoCacheApi localInstance = instance;
        if (localInstance == null) {
            synchronized (VideoCache.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new VideoCache();
                }
            }
        }
        return localInstance;
    }

    @Override
    public synchronized void start(VideoCacheConfig config) {
        // Does nothing while a server exists, so repeated calls are ignored until stop clears it.
        if (this.server == null) {
            this.config = config;
            startTime = System.currentTimeMillis();
            handlerThread = new HandlerThread("VideoCache-HandlerThread", 6);
            handlerThread.start();
            // The handler exists before the server starts so that accept callbacks have a thread
            // to post to.
            handler = new Handler(handlerThread.getLooper(), this);

            server = new ProxyServer(this);
            server.start();
            // Setup runs on the handler thread; messages posted after it are handled after it, so
            // they see the cache and client.
            handler.sendEmptyMessage(MSG_SETUP_UP);

        }
    }

    @Override
    public synchronized void stop() {
        if (this.server != null) {
            if (bandwidthMeter != null) {
                bandwidthMeter.removeEventListener(this);
            }
            // The handler thread first stops and forgets every registered task, then quits, which
            // drops queued messages. Port -1 makes proxyUrl return the first URL given, and
            // a null server lets start() run again.
            handler.postAtFrontOfQueue(() -> {
                for (Task2 task : activeTasks.values()) {
                    task.stop();
                }
                for (Task2 task : pendingTasks.values()) {
                    task.stop();
                }
                activeTasks.clear();
                pendingTasks.clear();
                Looper.myLooper().quit();
            });
            server.stop();
            server = null;
            port = -1;
        }
    }

    @Override
    public void preload(String url, String[] backupUrls, long start, long bytes) {
        // The key is the MD5 of the primary URL only, so backup URLs don't change which cache
        // entry is used. backupUrls must not be null, since Arrays.asList rejects a null array.
        String cacheKey = Md5Utils.md5(url);
        DataSpec dataSpec = new DataSpec(cacheKey, url, Arrays.asList(backupUrls), start, bytes);
        handler.obtainMessage(MSG_PRELOAD, dataSpec).sendToTarget();
    }

    @Override
    public void cancelPreload(String url) {
        String cacheKey = Md5Utils.md5(url);
        // Only a pending preload is cancelled; see the MSG_CANCEL_PRELOAD_BY_URL case.
        handler.obtainMessage(MSG_CANCEL_PRELOAD_BY_URL, cacheKey).sendToTarget();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Runs on the handler thread; returning true marks the message as handled.
        switch (msg.what) {
            case MSG_ACCEPT_SOCKET: {
                Socket socket = (Socket) msg.obj;
                RequestHandler requestHandler = new RequestHandler(socket, startTime, this);
                // Reading the request blocks on the socket, so it runs on the pool rather than on
                // this thread.
                executor.execute(requestHandler);
                break;
            }
            case MSG_POST_PROCESS_TASK: {
                SocketTask task = (SocketTask) msg.obj;
                DataSpec dataSpec = task.spec();
                String key = dataSpec.key;

                // A new play request stops whatever playback or preload holds its key first, so
                // each key has at most one registered task across both maps.
                Task2 oldTask = activeTasks.get(key);
                if (oldTask != null) {
                    oldTask.stop();
                    activeTasks.remove(key);
                }
                oldTask = pendingTasks.get(key);
                if (oldTask != null) {
                    oldTask.stop();
                    pendingTasks.remove(key);
                }
                task.start();
                activeTasks.put(key, task);
                // notify listeners
                long contentLength = cache.getContentLength(dataSpec.key);
                long downloadBytes = cache.getCacheSize(dataSpec.key);
                notifyCacheInfo(dataSpec, downloadBytes, contentLength);

                break;
            }
            case MSG_REMOVE_PRELOAD_TASK: {
                Task2 task = (Task2) msg.obj;
                String key = task.spec().key;
                // Removes only if the closing task is still the registered one, so a task replaced
                // by a newer one can't evict its successor when it closes later.
                if (task == activeTasks.get(key)) {
                    activeTasks.remove(key);
                } else if (task == pendingTasks.get(key)) {
                    pendingTasks.remove(key);
                }
                break;
            }
            case MSG_PRELOAD: {
                DataSpec dataSpec = (DataSpec) msg.obj;
                // Skipped if any task already holds the key, so a repeat preload of the same URL
                // starts nothing and its start and bytes are ignored.
                if (!pendingTasks.containsKey(dataSpec.key)
                        && !activeTasks.containsKey(dataSpec.key)) {
                    // Retrying wrapper around the OkHttp or TTNet source chosen by
                    // createDataSource.
                    RetryingDataSource dataSource = new RetryingDataSource(createDataSource());
                    Task2 task = new CacheWriteTask(cache, dataSource, dataSpec, preloadExecutor, this);
                    pendingTasks.put(dataSpec.key, task);
                    task.start();
                }

                break;
            }
            case MSG_CANCEL_PRELOAD_BY_URL: {
                String cacheKey = (String) msg.obj;
                // Only pendingTasks is checked, so a key already taken over by playback keeps
                // downloading.
                Task2 task = pendingTasks.get(cacheKey);
                if (task != null) {
                    task.stop();
                    pendingTasks.remove(cacheKey);
                }
                break;
            }
            case MSG_CANCEL_PRELOAD_BY_ALL: {
                // Stops every preload but leaves playback tasks in activeTasks running.
                for (Task2 task : pendingTasks.values()) {
                    task.stop();
                }
                pendingTasks.clear();
                break;
            }
            case MSG_SETUP_UP: {
                // Cache and client are built here on the handler thread rather than in start.
                cache = new DiskCache(config.cacheDir, config.backupCacheDir, config.maxCacheSize);
                bandwidthMeter = new DefaultBandwidthMeter();
                bandwidthMeter.addEventListener(handler, this);
                // With TTNet, httpClient stays null and createDataSource uses the TTNet data
                // source.
                if (!config.useTTNet) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // HTTP/1.1 only, with 10-second connect, read and write timeouts.
                    builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
                    builder.connectTimeout(10000, TimeUnit.MILLISECONDS)
                            .readTimeout(10000, TimeUnit.MILLISECONDS)
                            .writeTimeout(10000, TimeUnit.MILLISECONDS);

                    if (config.usetHttpDns) {
                        // Host lookup goes through resolveHost, which tries TTNet before the
                        // system resolver.
                        builder.dns(hostname -> {
                            return resolveHost(hostname);
                        });
                    }
                    httpClient = builder.build();
                }

                break;
            }
            case MSG_FILE_ERROR: {
                String cacheKey = (String) msg.obj;
                break;
            }
            case MSG_REMOVE_CACHE: {
                String cacheKey = (String) msg.obj;
                // File deletion runs on the pool to keep the handler thread free; the string
                // reaches the cache as given, without the MD5 that preload applies.
                executor.execute(() -> cache.removeCache(cacheKey));
                break;
            }
            case MSG_REMOVE_ALL_CACHE: {
                executor.execute(RemoveAllTask.create(cache));
                break;
            }
            case MSG_ADD_CACHE_LISTENER: {
                CacheInfoListener listener = (CacheInfoListener) msg.obj;
                listeners.add(listener);
                break;
            }
            case MSG_REMOVE_CACHE_LISTENER: {
                CacheInfoListener listener = (CacheInfoListener) msg.obj;
                listeners.remove(listener);
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }

    private static List<InetAddress> resolveHost(String hostname) throws UnknownHostException {
        // TTNet lookup comes first; a null result or any exception falls back to the system
        // resolver, whose UnknownHostException reaches OkHttp.
        List<InetAddress> inetAddresses = null;
        try {
            inetAddresses = TTNetInit.dnsLookup(hostname);
            if (inetAddresses != null) {
                return inetAddresses;
            }
        } catch (Exception ignored) {
        }
        inetAddresses = Dns.SYSTEM.lookup(hostname);
        return inetAddresses;
    }

    @Override
    public VideoCacheConfig getConfig() {
        return config;
    }

    @Override
    public void onAccept(Socket socket) {
        // Accepted sockets go to the handler thread, which hands each to a RequestHandler on the
        // pool.
        handler.obtainMessage(MSG_ACCEPT_SOCKET, socket).sendToTarget();
    }

    @Override
    public void onRequestPing(Socket socket) {
        // The reply is written on the pool, off the server's thread.
        executor.execute(() -> HttpResponses.response(socket));
    }

    @Override
    public void onRequestPlay(final Socket socket, DataSpec spec, boolean range) {
        // Built on the calling thread but registered and started on the handler thread through
        // MSG_POST_PROCESS_TASK; the task also gets the handler thread's looper.
        SocketTask task = new SocketTask(socket, spec, new RetryingDataSource(createDataSource()), cache, executor,
                handlerThread.getLooper(), range, this);
        handler.obtainMessage(MSG_POST_PROCESS_TASK, task).sendToTarget();
    }

    @Override
    public void onServerStarted(int port) {
        // Set before the self-ping so the ping URL targets the new port.
        this.port = port;
        executor.execute(() -> {
            try {
                // Pings the proxy over loopback; any failure stops the whole cache, resetting port
                // to -1 so proxyUrl hands out direct URLs.
                HttpResponses.ping(RequestHandler.buildPingRequestUrl("127.0.0.1", VideoCache.this.port, startTime));
            } catch (final Exception exception) {
                stop();
            }
        });
    }

    @Override
    public void onServerStopped() {
        // Server shutdown stops the cache too, which also lets start run again.
        stop();
    }

    @Override
    public void onTaskClosed(Task2 task) {
        // Removal is posted rather than done here so the maps change only on the handler thread.
        handler.obtainMessage(MSG_REMOVE_PRELOAD_TASK, task).sendToTarget();
    }

    @Override
    public String proxyUrl(String key, String[] urls) {
        // Example: with no server and urls {"a", "b"} this returns "a"; null or empty urls give
        // null.
        if (port == -1) {
            if (urls != null && urls.length > 0) {
                return urls[0];
            }
            return null;
        }
        // Otherwise the URLs and key go into a loopback play URL on the current port that also
        // carries startTime.
        return RequestHandler.buildPlayRequestUrl("127.0.0.1", port, startTime, urls, key);
    }

    @Override
    public void removeCache(String key) {
        handler.obtainMessage(MSG_REMOVE_CACHE, key).sendToTarget();
    }

    @Override
    public void removeAllCache() {
        handler.sendEmptyMessage(MSG_REMOVE_ALL_CACHE);
    }

    private static ThreadFactory createThreadFactory(final String name, final boolean daemon) {
        return r -> {
            // Every thread from this factory gets the same name, priority 6 and the given daemon
            // flag.
            Thread result = new Thread(r, name);
            result.setPriority(6);
            result.setDaemon(daemon);
            return result;
        };
    }

    private static ThreadPoolExecutor createExecutor(StackBlockingDeque<Runnable> linkedBlockingDeque) {
        // Zero core threads and at most one, so preloads run one at a time and the thread exits
        // after 60 s idle.
        return new ThreadPoolExecutor(
                0,
                1,
                60L,
                TimeUnit.SECONDS,
                linkedBlockingDeque,
                r -> {
                    Thread thread = new Thread(r);
                    thread.setName("Video-Preload-" + thread.getId());
                    thread.setDaemon(true);
                    thread.setPriority(Thread.MAX_PRIORITY);
                    return thread;
                }, (r, executor) -> {
                    try {
                        linkedBlockingDeque.offerFirst(r);
                    } catch (Throwable ignored) {

                    }
                });
    }

    @Override
    public void addListener(CacheInfoListener listener) {
        // Listener changes are posted so the list is only touched on the handler thread.
        handler.obtainMessage(MSG_ADD_CACHE_LISTENER, listener).sendToTarget();
    }

    @Override
    public void removeListener(CacheInfoListener listener) {
        handler.obtainMessage(MSG_REMOVE_CACHE_LISTENER, listener).sendToTarget();
    }

    @Override
    public void onBandwidthSample(int elapsedMs, long bytes, long bitrate) {
        // Empty samples are skipped for both the running total and the connection class manager.
        if (bytes > 0) {
            totalBytes += bytes;
            ConnectionClassManager.getInstance().addBandwidth(bytes, elapsedMs);
        }

    }

    @Override
    public long getFacebookBitrate() {
        long bitrate = 0;
        // Stays 0 until more than 512 KiB (524,288 bytes) have been sampled. Kilobits per second
        // times 1000 gives bits per second, for example 1500.0 gives 1,500,000; a non-positive
        // reading also gives 0.
        if (totalBytes > 512 * 1024) {
            double bandwidth = ConnectionClassManager.getInstance().getDownloadKBitsPerSecond();
            if (bandwidth > 0) {
                bitrate = (long) (bandwidth * 1000);
            }
        }
        return bitrate;
    }

    @Override
    public void cancelAllPreload() {
        handler.sendEmptyMessage(MSG_CANCEL_PRELOAD_BY_ALL);
    }

    @Override
    public long getBitrateEstimate() {
        // bandwidthMeter is null until the setup message has run after start.
        return bandwidthMeter.getBitrateEstimate();
    }

    private DataSource createDataSource() {
        DataSource dataSource;
        // httpClient is null when TTNet was chosen or setup hasn't run, and then the TTNet source
        // is used.
        if (httpClient != null) {
            dataSource = new HttpDataSource(httpClient);
        } else {
            dataSource = new com.bytedance.ies.videocache.ttnet.HttpDataSource();
        }
        // Every source made here reports transfers to the bandwidth meter, whose listener is this
        // object.
        dataSource.addTransferListener(bandwidthMeter);
        return dataSource;
    }

    private void notifyCacheInfo(DataSpec dataSpec, long downloadBytes, long contentLength) {
        // Iterates on the handler thread, then posts each callback to the main thread with the
        // spec's originKey.
        for (CacheInfoListener listener : listeners) {
            mainHandler.post(() -> {
                listener.onCacheInfo(dataSpec.originKey, downloadBytes, contentLength);
            });
        }
    }
}
