package com.ss.android.common.util;

/**
 * Handed to an upload for its task's progress.
 */
public interface IUploadPublisher<T> {
}
