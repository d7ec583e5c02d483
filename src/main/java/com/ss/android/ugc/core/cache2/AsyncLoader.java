package com.ss.android.ugc.core.cache2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Loads data by key on worker threads and hands each result, on the main thread, to the views
 * that asked for it. A key asked for again while its task waits or runs only adds its view. At
 * most maxTasks tasks wait; beyond that the oldest waiting one is dropped, so the latest requests
 * (the views now on screen) win. With isSingle one thread runs the tasks.
 */
public abstract class AsyncLoader<K, T, E, V, R> {
    private static final int MSG_LOADED = 1;

    private final int maxTasks;
    private final ExecutorService executor;
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            handleMsg(msg);
            return true;
        }
    });
    /** Waiting tasks, oldest first. */
    private final LinkedHashMap<K, Task> waiting = new LinkedHashMap<>();
    private final Map<K, Task> running = new LinkedHashMap<>();
    private final int threadCount;
    private int generation;
    private boolean paused;
    private boolean stopped;

    private final class Task implements Runnable {
        final K key;
        final T param;
        final E extra;
        final ObjectHolder node;
        final int taskGeneration;
        R result;

        Task(K key, T param, E extra, ObjectHolder node) {
            this.key = key;
            this.param = param;
            this.extra = extra;
            this.node = node;
            this.taskGeneration = generation;
        }

        @Override
        public void run() {
            try {
                result = (R) doInBackground(key, param, extra);
            } catch (RuntimeException e) {
                result = null;
            }
            handler.obtainMessage(MSG_LOADED, this).sendToTarget();
        }
    }

    public AsyncLoader(int maxTasks, int threadCount, String name) {
        this(maxTasks, threadCount, name, false);
    }

    public AsyncLoader(int maxTasks, int threadCount, final String name, boolean isSingle) {
        this.maxTasks = Math.max(1, maxTasks);
        this.threadCount = isSingle ? 1 : Math.max(1, threadCount);
        final AtomicInteger count = new AtomicInteger();
        this.executor = Executors.newFixedThreadPool(this.threadCount, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, name + "-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    public abstract Object doInBackground(Object key, Object param, Object extra);

    public abstract void onLoaded(Object key, Object param, Object extra, Object view, Object result);

    public abstract ObjectHolder makeNode();

    public void loadData(Object key, Object param, Object extra, Object view) {
        if (stopped || key == null) {
            return;
        }
        Task task = running.get(key);
        if (task != null && task.taskGeneration != generation) {
            task = null;
        }
        if (task == null) {
            task = waiting.remove(key);
        }
        if (task == null) {
            task = new Task((K) key, (T) param, (E) extra, makeNode());
        }
        if (view != null) {
            task.node.set(view);
        }
        if (running.get(key) != task) {
            // Re-inserted at the end: the newest request is the last to be dropped.
            waiting.put((K) key, task);
            while (waiting.size() > maxTasks) {
                Iterator<Task> oldest = waiting.values().iterator();
                oldest.next();
                oldest.remove();
            }
            dispatch();
        }
    }

    /**
     * Loads each TaskArgs of the list, in list order, or from the last one back with reverse.
     */
    public void loadData(List list) {
        loadData(list, false);
    }

    public void loadData(List list, boolean reverse) {
        if (list == null) {
            return;
        }
        List items = new ArrayList(list);
        for (int i = 0; i < items.size(); i++) {
            TaskArgs args = (TaskArgs) items.get(reverse ? items.size() - 1 - i : i);
            loadData(args.key, args.param, args.extra, args.obj);
        }
    }

    /**
     * Takes a view off the key's task; a waiting task that no view waits for any more is dropped.
     */
    public void cancelTask(Object key, Object view) {
        Task task = waiting.get(key);
        if (task == null) {
            task = running.get(key);
        }
        if (task == null) {
            return;
        }
        task.node.remove(view);
        if (task.node.isEmpty() && waiting.get(key) == task) {
            waiting.remove(key);
        }
    }

    public boolean isInQueue(String key) {
        return waiting.containsKey(key) || running.containsKey(key);
    }

    public int getTaskCount() {
        return waiting.size() + running.size();
    }

    public void clearQueue() {
        waiting.clear();
    }

    /**
     * Drops the waiting tasks, and the results of the running ones when they arrive.
     */
    public void invalidate() {
        generation++;
        clearQueue();
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        dispatch();
    }

    public void stop() {
        stopped = true;
        invalidate();
        running.clear();
        executor.shutdownNow();
    }

    public boolean isStopped() {
        return stopped;
    }

    public void handleMsg(Message message) {
        if (message.what != MSG_LOADED) {
            return;
        }
        Task task = (Task) message.obj;
        if (running.get(task.key) == task) {
            running.remove(task.key);
        }
        if (!stopped && task.taskGeneration == generation) {
            onLoaded(task.key, task.param, task.extra, task.node.getObjects(), task.result);
        }
        task.node.clear();
        dispatch();
    }

    private void dispatch() {
        while (!paused && !stopped && running.size() < threadCount && !waiting.isEmpty()) {
            // The newest waiting task goes first.
            K key = null;
            for (K k : waiting.keySet()) {
                key = k;
            }
            Task task = waiting.remove(key);
            running.put(key, task);
            executor.execute(task);
        }
    }
}
