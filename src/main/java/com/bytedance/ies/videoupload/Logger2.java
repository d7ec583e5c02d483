/*
 * Static logging helpers that tag each message with a fixed SDK tag and pass it to print methods
 * whose bodies are gated on a process-wide flag that only enableDebug sets.
 */
package com.bytedance.ies.videoupload;

/**
 * 简单的log封装
 */
public class Logger2 {

    private static boolean debugEnabled;

    static void enableDebug() {
        debugEnabled = true;
    }

    static void logInfo(String message) {
        printInfo("upload_sdk", message);
    }

    static void logError(String message) {
        printError("upload_sdk", message);
    }

    static void printInfo(String tag, String message) {
        if (debugEnabled) {
        }
    }

    static void printError(String tag, String message) {
        if (debugEnabled) {
        }
    }
}
