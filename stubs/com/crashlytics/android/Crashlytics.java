// Stand-in for Crashlytics crash reporting (not served): keeps the keys it is given and writes logged exceptions to the log; nothing is sent.
package com.crashlytics.android;

import android.util.Log;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.beta.Beta;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Crashlytics {
    private static final String TAG = "Crashlytics";
    private static final Map<String, String> KEYS = new ConcurrentHashMap<>();
    private static final Crashlytics INSTANCE = new Crashlytics();
    private static volatile String userIdentifier;

    public static Crashlytics getInstance() {
        return INSTANCE;
    }

    public static void setString(String key, String value) {
        if (key != null) {
            KEYS.put(key, value == null ? "" : value);
        }
    }

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    /**
     * Only writes the exception, user and keys to the log; Crashlytics itself records a non-fatal
     * report and uploads it.
     */
    public static void logException(Throwable throwable) {
        Log.w(TAG, "logException user=" + userIdentifier + " keys=" + KEYS, throwable);
    }

    public static class Builder {
        public Builder answers(Answers answers) {
            return this;
        }

        public Builder beta(Beta beta) {
            return this;
        }

        public Crashlytics build() {
            return INSTANCE;
        }
    }
}
