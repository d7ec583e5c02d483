/*
 * Wraps a DiskCache in a Runnable so that clearing the whole cache can run on an executor;
 * instances come only from create.
 */
package com.bytedance.ies.videocache;

import com.bytedance.ies.videocache.cache.DiskCache;

public final class RemoveAllTask implements Runnable {
    private final DiskCache cache;

    private RemoveAllTask(DiskCache cache) {
        this.cache = cache;
    }

    static Runnable create(DiskCache cache) {
        return new RemoveAllTask(cache);
    }

    @Override
    public void run() {
        cache.removeAll();
    }
}
