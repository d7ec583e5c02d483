// Stand-in for the maker's network library: estimates download bandwidth from the samples it is given.
package com.bytedance.frameworks.baselib.network.connectionclass;

public final class ConnectionClassManager {
    private static final ConnectionClassManager INSTANCE = new ConnectionClassManager();
    private long totalBytes;
    private long totalMillis;

    public enum ConnectionQuality {
        UNKNOWN, POOR, MODERATE, GOOD, EXCELLENT
    }

    public static ConnectionClassManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addBandwidth(long bytes, long timeInMs) {
        if (bytes > 0 && timeInMs > 0) {
            totalBytes += bytes;
            totalMillis += timeInMs;
        }
    }

    /** Average over all samples in kilobits per second; -1 before the first sample. */
    public synchronized double getDownloadKBitsPerSecond() {
        return totalMillis == 0 ? -1 : totalBytes * 8.0 / totalMillis;
    }

    public ConnectionQuality getCurrentBandwidthQuality() {
        double kbps = getDownloadKBitsPerSecond();
        return kbps < 0 ? ConnectionQuality.UNKNOWN : kbps < 150 ? ConnectionQuality.POOR
                : kbps < 550 ? ConnectionQuality.MODERATE : kbps < 2000 ? ConnectionQuality.GOOD : ConnectionQuality.EXCELLENT;
    }

    @Override
    public synchronized String toString() {
        return "ConnectionClassManager{kbps=" + getDownloadKBitsPerSecond() + "}";
    }
}
