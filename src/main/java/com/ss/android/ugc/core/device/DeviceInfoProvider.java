package com.ss.android.ugc.core.device;

import android.util.Pair;

import com.ss.android.common.applog.AppLog;

import io.reactivex.j;
import io.reactivex.z;

/**
 * Because it extends AppLog.ConfigUpdateListener, an implementation can be registered directly for
 * AppLog configuration updates.
 */
public interface DeviceInfoProvider extends AppLog.ConfigUpdateListener {
    z<Integer> configUpdate();

    j<String> deviceId();

    z<Pair<String, String>> deviceIdChanged();

    j<String> installedId();

    boolean isDidUpdated();
}
