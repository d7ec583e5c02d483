/*
 * Exposes the device id, install id, configuration updates and device-id changes as RxJava
 * streams, and also listens for AppLog configuration updates.
 */
package com.ss.android.ugc.core.device;

import android.util.Pair;

import com.ss.android.common.applog.AppLog;

import io.reactivex.Flowable;
import io.reactivex.Observable;

public interface DeviceInfoProvider extends AppLog.ConfigUpdateListener {
    Observable<Integer> configUpdate();

    Flowable<String> deviceId();

    Observable<Pair<String, String>> deviceIdChanged();

    Flowable<String> installedId();

    boolean isDidUpdated();
}
