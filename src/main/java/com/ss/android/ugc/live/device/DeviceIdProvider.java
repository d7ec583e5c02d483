/*
 * Caches the server device id and install id read from AppLog and republishes them as RxJava
 * streams. The constructor reads both ids once; after that only onConfigUpdate re-reads them, and
 * only when AppLog holds a non-null id that differs from the cache. deviceId and installedId
 * replay the latest value from a BehaviorProcessor and drop empty ones. configUpdate,
 * deviceIdChanged and remoteConfigUpdate are PublishSubjects, so they only reach subscribers
 * already present when an event fires.
 */
package com.ss.android.ugc.live.device;

import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.applog.AppLog;
import com.ss.android.ugc.core.device.DeviceInfoProvider;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.subjects.PublishSubject;

public class DeviceIdProvider implements DeviceInfoProvider {
    public static IMoss changeQuickRedirect;
    private PublishSubject<Integer> configSubject = PublishSubject.create();
    /**
     * Set to true on the first detected id change and never reset.
     */
    private boolean didUpdated = false;
    private String installId = "";
    /**
     * Seeded from the installId field declared just above, which is already assigned; installedId
     * filters out that empty seed.
     */
    private BehaviorProcessor<String> installIdProcessor = BehaviorProcessor.createDefault(this.installId);
    private PublishSubject<Pair<String, String>> publishSubject = PublishSubject.create();
    private PublishSubject<Boolean> remoteConfigSubject = PublishSubject.create();
    private String serverDeviceId = "";
    private BehaviorProcessor<String> serverDeviceIdProcessor = BehaviorProcessor.createDefault(this.serverDeviceId);

    public Observable<Pair<String, String>> deviceIdChanged() {
        return this.publishSubject;
    }

    public boolean isDidUpdated() {
        return this.didUpdated;
    }

    public Observable<Boolean> remoteConfigUpdate() {
        return this.remoteConfigSubject;
    }

    public DeviceIdProvider() {
        // Runs after all field initializers, so both processors exist before the first AppLog
        // values are pushed.
        refreshDeviceIds();
    }

    public Observable<Integer> configUpdate() {
        // Each call builds a new buffered Flowable-to-Observable chain over the same subject.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6603, new Class[0], Observable.class) ? (Observable) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6603, new Class[0], Observable.class) : this.configSubject.toFlowable(BackpressureStrategy.BUFFER).toObservable();
    }

    public Flowable<String> deviceId() {
        // onBackpressureLatest keeps only the newest id for a slow subscriber; a new subscriber
        // first gets the processor's current value if it is non-empty.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6604, new Class[0], Flowable.class) ? (Flowable) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6604, new Class[0], Flowable.class) : this.serverDeviceIdProcessor.onBackpressureLatest().filter(ServerDeviceIdFilter.INSTANCE);
    }

    public Flowable<String> installedId() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6605, new Class[0], Flowable.class) ? (Flowable) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6605, new Class[0], Flowable.class) : this.installIdProcessor.onBackpressureLatest().filter(InstallIdFilter.INSTANCE);
    }

    private boolean hasDeviceIdChanged() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6599, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6599, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // A null id from AppLog never counts as a change. Example: with AppLog returning null for
        // the server device id and a new install id, the result is true only through the second
        // check.
        if (AppLog.getServerDeviceId() != null) {
            if (!TextUtils.equals(this.serverDeviceId, AppLog.getServerDeviceId())) {
                return true;
            }
        }
        if (AppLog.getInstallId() != null) {
            if (!TextUtils.equals(this.installId, AppLog.getInstallId())) {
                return true;
            }
        }
        return false;
    }

    private void refreshDeviceIds() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6600, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6600, new Class[0], Void.TYPE);
        } else {
            // The fields take AppLog's values even when they are null, while the processors only
            // get non-null ones, since RxJava 2 rejects null items.
            this.serverDeviceId = AppLog.getServerDeviceId();
            this.installId = AppLog.getInstallId();
            if (this.serverDeviceId != null) {
                this.serverDeviceIdProcessor.onNext(this.serverDeviceId);
            }
            if (this.installId != null) {
                this.installIdProcessor.onNext(this.installId);
            }
        }
    }

    public void onConfigUpdate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6601, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6601, new Class[0], Void.TYPE);
            return;
        }
        // Emitted before the change check, so config listeners are notified even when both ids are
        // unchanged.
        this.configSubject.onNext(Integer.valueOf(0));
        if (hasDeviceIdChanged()) {
            this.didUpdated = true;
            refreshDeviceIds();
            // Carries the refreshed server device id first and the install id second; either may
            // be null.
            this.publishSubject.onNext(Pair.create(this.serverDeviceId, this.installId));
        }
    }

    static final boolean isInstallIdValid(String id) {
        if (MossProxy.iS(new Object[]{id}, null, changeQuickRedirect, true, 6606, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{id}, null, changeQuickRedirect, true, 6606, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        // Treats both null and empty as invalid.
        return !TextUtils.isEmpty(id);
    }

    static final boolean isServerDeviceIdValid(String id) {
        if (MossProxy.iS(new Object[]{id}, null, changeQuickRedirect, true, 6607, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{id}, null, changeQuickRedirect, true, 6607, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        return !TextUtils.isEmpty(id);
    }

    public void onRemoteConfigUpdate(boolean updated) {
        if (MossProxy.iS(new Object[]{new Byte(updated ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6602, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(updated ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6602, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            this.remoteConfigSubject.onNext(Boolean.valueOf(updated));
        }
    }
}
