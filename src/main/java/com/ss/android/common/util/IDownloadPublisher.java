package com.ss.android.common.util;

/**
 * Told the progress, in percent, of a download for its task.
 */
public interface IDownloadPublisher<T> {
    void publishProgress(int progress, T task);
}
