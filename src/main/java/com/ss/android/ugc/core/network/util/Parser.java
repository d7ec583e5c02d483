/*
 * Contract for parsing text into an object of a requested class.
 */
package com.ss.android.ugc.core.network.util;

public interface Parser {
    <T> T parse(String text, Class<T> type);
}
