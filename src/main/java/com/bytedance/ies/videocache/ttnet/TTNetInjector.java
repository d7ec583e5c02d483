package com.bytedance.ies.videocache.ttnet;

/**
 * Marks that the TTNet path made its first call; the requests themselves need no set-up here.
 */
final class TTNetInjector {
    private static volatile boolean injected;

    private TTNetInjector() {
    }

    static void injectCreateIfNeed() {
        if (!injected) {
            injected = true;
        }
    }
}
