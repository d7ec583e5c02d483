package com.ss.android.ugc.core.utils;

/**
 * Supplies a value of type {@code T}.
 */
public interface Provider<T> {
    /**
     * Each call returns a value of type T; whether it is new or reused is up to the
     * implementation.
     */
    T get();
}
