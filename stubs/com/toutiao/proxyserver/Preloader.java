// Stand-in for the maker's video preloader: downloads the first bytes of a video over HTTP into the disk cache.
package com.toutiao.proxyserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class Preloader {
    private static final Preloader INSTANCE = new Preloader();
    private final Map<String, Future<?>> tasks = new ConcurrentHashMap<>();
    private volatile ExecutorService executor = newExecutor(2);
    private volatile int maxPreloadSize = 512 * 1024;

    public static Preloader getInstance() {
        return INSTANCE;
    }

    /** 1 preloads one video at a time; otherwise two run side by side. */
    public static void setPreloadConfig(int config) {
        ExecutorService old = INSTANCE.executor;
        INSTANCE.executor = newExecutor(config == 1 ? 1 : 2);
        old.shutdown();
    }

    private static ExecutorService newExecutor(int threads) {
        return Executors.newFixedThreadPool(threads, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "video-preload");
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    public void setMaxPreloadSize(int maxPreloadSize) {
        this.maxPreloadSize = maxPreloadSize;
    }

    public void preload(final int timeoutMs, final String key, final String... uris) {
        final VideoDiskLruCache cache = ProxyConfig.getCache();
        if (cache == null || key == null || uris == null || uris.length == 0 || tasks.containsKey(key)) {
            return;
        }
        tasks.put(key, executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    for (String uri : uris) {
                        if (download(cache, timeoutMs, key, uri)) {
                            break;
                        }
                    }
                } finally {
                    tasks.remove(key);
                }
            }
        }));
    }

    public void cancel(String key) {
        Future<?> task = tasks.remove(key);
        if (task != null) {
            task.cancel(true);
        }
    }

    public void cancelAll() {
        for (String key : tasks.keySet()) {
            cancel(key);
        }
    }

    public long tryGetPreloadLength(String key) {
        VideoDiskLruCache cache = ProxyConfig.getCache();
        return cache == null ? 0 : cache.fileFor(key).length();
    }

    public long tryGetVideoLength(String key) {
        VideoDiskLruCache cache = ProxyConfig.getCache();
        if (cache == null) {
            return 0;
        }
        File lengthFile = cache.lengthFileFor(key);
        try {
            return lengthFile.exists() ? Long.parseLong(new String(Files.readAllBytes(lengthFile.toPath()), StandardCharsets.UTF_8).trim()) : 0;
        } catch (IOException | NumberFormatException e) {
            return 0;
        }
    }

    /** Downloads up to the preload size of one address; true when done with this video. */
    private boolean download(VideoDiskLruCache cache, int timeoutMs, String key, String uri) {
        NetworkStatusReporter reporter = ProxyConfig.getReporter();
        File file = cache.fileFor(key);
        long have = file.length();
        int max = maxPreloadSize;
        if (have >= max) {
            return true;
        }
        long start = System.currentTimeMillis();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(uri).openConnection();
            connection.setConnectTimeout(timeoutMs > 0 ? timeoutMs : 10000);
            connection.setReadTimeout(timeoutMs > 0 ? timeoutMs : 10000);
            connection.setRequestProperty("Range", "bytes=" + have + "-" + (max - 1));
            int code = connection.getResponseCode();
            if (code == 416) {
                if (reporter != null) {
                    reporter.on416(event(key, uri, code));
                }
                return true;
            }
            if (code != 200 && code != 206) {
                return false;
            }
            long total = totalLength(connection, code, have);
            if (total > 0) {
                Files.write(cache.lengthFileFor(key).toPath(), String.valueOf(total).getBytes(StandardCharsets.UTF_8));
            }
            boolean append = code == 206;
            long downloaded = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                long limit = max - (append ? have : 0);
                int read;
                while (downloaded < limit && (read = in.read(buffer, 0, (int) Math.min(buffer.length, limit - downloaded))) != -1) {
                    if (Thread.currentThread().isInterrupted()) {
                        return true;
                    }
                    out.write(buffer, 0, read);
                    downloaded += read;
                }
            }
            cache.trimToSize();
            long elapsed = Math.max(1, System.currentTimeMillis() - start);
            if (reporter != null) {
                long length = file.length();
                reporter.onSpeedInfo(false, key, (int) (downloaded * 1000 / elapsed), downloaded, elapsed);
                reporter.onCacheInfo(false, key, total > 0 && length >= total, (int) length, (int) total, 0, (int) elapsed,
                        connection.getURL().getHost());
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static long totalLength(HttpURLConnection connection, int code, long offset) {
        if (code == 206) {
            String range = connection.getHeaderField("Content-Range");
            int slash = range == null ? -1 : range.lastIndexOf('/');
            if (slash >= 0) {
                try {
                    return Long.parseLong(range.substring(slash + 1).trim());
                } catch (NumberFormatException e) {
                    return -1;
                }
            }
            return -1;
        }
        return connection.getContentLengthLong();
    }

    private static JSONObject event(String key, String uri, int code) {
        JSONObject json = new JSONObject();
        try {
            json.put("key", key);
            json.put("url", uri);
            json.put("code", code);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
