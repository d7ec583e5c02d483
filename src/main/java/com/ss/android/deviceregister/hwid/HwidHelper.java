/*
 * Reads the advertising identifier and its tracking-limit flag from the Huawei ID app's
 * open-device service over a bound AIDL connection. fetchOaid binds first, blocking the caller
 * until the service connects or disconnects, then queries the interface held by the one shared
 * static connection. After a successful bind the connection is kept, so later calls reuse it. It
 * is dropped when the interface is missing or a query throws, so the next call binds again.
 * Binding and unbinding are guarded by the class lock, with a second check on the volatile field
 * inside it.
 */
package com.ss.android.deviceregister.hwid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.util.Pair;

import com.draletec.aidl.OaidService;
import com.ss.android.deviceregister.Logger;

import java.util.concurrent.CountDownLatch;

public final class HwidHelper {
    static boolean isHwidInstalled(Context context) {
        return DeviceInfoCollector.isPackageInstalled(context,"com.huawei.hwid");
    }

    /**
     * Returns the id and flag as a pair, or null when binding failed, the service gave no
     * interface, or a query threw.
     */
    static Pair<String, Boolean> fetchOaid(Context context) {
        bind(context);
        return fetchResult(context);
    }

    static Integer getVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.huawei.hwid", 0);
            return packageInfo != null ? packageInfo.versionCode : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private HwidHelper() {
    }

    private static void unbind(Context context) {
        if (connection != null) {
            synchronized (HwidHelper.class) {
                if (connection != null) {
                    HwidConnection con = connection;
                    // The field is cleared before unbinding, so a concurrent fetch sees no
                    // connection rather than one being torn down.
                    connection = null;
                    context.unbindService(con);
                }
            }
        }

    }

    private static void bind(Context context) {
        if (connection == null) {
            synchronized (HwidHelper.class) {
                if (connection == null) {
                    try {
                        Intent intent = (new Intent("com.uodis.opendevice.OPENIDS_SERVICE")).setPackage("com.huawei.hwid");
                        CountDownLatch latch = new CountDownLatch(1);
                        HwidConnection con = new HwidConnection(latch);
                        // Wait until the service connects or disconnects before using it
                        if (context.bindService(intent, con, 1)) {
                            latch.await();
                            connection = con;
                        }
                    } catch (Throwable e) {
                        Logger.d(Logger.TAG, "HwidRun#initHwidCon", e);
                    }
                }
            }
        }

    }

    private static Pair<String, Boolean> fetchResult(Context context) {
        // The volatile field is read once, so a concurrent unbind cannot null it between the
        // checks and the queries.
        HwidConnection con = connection;
        if (con != null && con.oaidService != null) {
            OaidService service = con.oaidService;

            try {
                String id = service.getOaid();
                Boolean b = service.isOaidTrackLimited();
                return new Pair<>(id, b);
            } catch (Throwable e) {
                Logger.d(Logger.TAG, "HwidRun#tryFetchResult", e);
                unbind(context);
            }
        } else if (con != null) {
            // No usable interface was delivered; drop the binding so the next call binds again.
            unbind(context);
        }

        return null;
    }

    private static volatile HwidConnection connection;
    private static class HwidConnection implements ServiceConnection {
        HwidConnection(CountDownLatch latch) {
            this.latch = latch;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            Logger.d(Logger.TAG, "HwidCon#onServiceConnected " + name);

            try {
                this.oaidService = OaidService.OaidServiceStub.asInterface(binder);
            } catch (Throwable e) {
                Logger.d(Logger.TAG, "HwidCon#onServiceConnected", e);
            } finally {
                // Counting down in finally releases the thread waiting in bind even when
                // converting the binder throws, which leaves oaidService null.
                this.latch.countDown();
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger.d(Logger.TAG, "HwidCon#onServiceDisconnected" + name);
            // Also releases the waiting thread, so a service that disconnects before connecting
            // does not leave bind waiting.
            this.latch.countDown();
        }

        OaidService oaidService;
        private final CountDownLatch latch;
    }
}
