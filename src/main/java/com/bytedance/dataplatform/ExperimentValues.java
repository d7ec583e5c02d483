package com.bytedance.dataplatform;

import android.app.Application;

import java.lang.reflect.Type;

/**
 * Entry of the AB library: init sets up the sources and fetches the AB config off the calling
 * thread; getExperimentValue resolves a value as the panel shows it.
 */
public class ExperimentValues {
    private static volatile ValueProvider valueProvider;
    private static volatile AbSource abSource;

    public static void init(Application application, String abUrl, boolean isDebug, ValueProvider valueProvider,
                            JsonConverter jsonConverter, ExposureCallback exposureCallback, RequestCallback requestCallback) {
        final AbSource source = new AbSource(abUrl, requestCallback, jsonConverter, exposureCallback);
        ExperimentValues.valueProvider = valueProvider;
        ExperimentValues.abSource = source;
        ExperimentManager.init(application, valueProvider, jsonConverter, source);
        new Thread(source::fetch, "ab-config").start();
    }

    /**
     * Local override (panel enabled), then settings, then the AB server, then defaultValue.
     */
    public static <T> T getExperimentValue(String key, Type type, T defaultValue, boolean isSticky, boolean isExposure) {
        if (abSource == null) {
            return defaultValue;
        }
        T value = ExperimentManager.getLocalValue(key, type);
        if (value == null) {
            value = valueProvider.getValue(key, type, null);
        }
        if (value == null) {
            value = abSource.getServerValue(key, type, null, isSticky, isExposure);
        }
        return value == null ? defaultValue : value;
    }

    public static String getExposureInfo(String key) {
        return abSource == null ? null : abSource.getExposureInfo(key);
    }
}
