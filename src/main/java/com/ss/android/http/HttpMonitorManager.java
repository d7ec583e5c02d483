/*
 * Ties a local HTTP monitor server to a service's lifecycle and runs it on the port read from
 * HttpMonitorConfig. Service creation applies the current config, then watches the content URI for
 * the http_monitor_port key, so every change notification re-runs handleHttpMonitor on the main
 * thread. The server is rebuilt only when the port differs from the last one seen. Destroy stops
 * the server and unregisters the observer.
 */
package com.ss.android.http;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Looper;
import android.os.Message;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.message.ServiceLifecycleObserver;
import com.ss.android.pushmanager.setting.PushMultiProcessSharedProvider;

import java.io.IOException;

public class HttpMonitorManager implements WeakHandler.IHandler, ServiceLifecycleObserver {
    public HttpMonitorServer mHttpMonitorServer;
    public Context mContext;
    final WeakHandler mHandler;

    /**
     * Static and volatile, so it is shared by all instances. It starts at 0, so a configured port
     * of 0 never starts a server.
     */
    private static volatile int lastMonitorPort;

    private ContentObserver contentObserver;

    public HttpMonitorManager() {
        // The main-looper handler is where the observer's onChange is dispatched. handleMsg does
        // nothing with messages.
        mHandler = new WeakHandler(Looper.getMainLooper(), this);
        contentObserver = new ContentObserver(mHandler) {

            @Override
            public void onChange(boolean selfChange) {
                if (Logger.debug()) {
                }
                handleHttpMonitor();
            }
        };
    }

    @Override
    public void handleMsg(Message message) {

    }

    @Override
    public void onNotifyDestroy() {
        if (mHttpMonitorServer != null && mHttpMonitorServer.wasStarted()) {
            try {
                mHttpMonitorServer.stop();
            } catch (Throwable e) {
            }
        }
        // Relies on onNotifyServiceCreate having already set mContext.
        mContext.getContentResolver().unregisterContentObserver(contentObserver);
    }

    public void handleHttpMonitor() {
        try {
            int monitorPort = HttpMonitorConfig.getInstance(mContext).getHttpMonitorPort();
            // Example: with last 0 and config 8080, a server starts on 8080. A later notification
            // still reporting 8080 does nothing. Moving to 8081 stops the old server and starts a
            // new one.
            if (monitorPort != lastMonitorPort ) {
                lastMonitorPort = monitorPort;
                if (Logger.debug()) {
                }
                if (mHttpMonitorServer != null && mHttpMonitorServer.wasStarted()) {
                    try {
                        mHttpMonitorServer.stop();
                    } catch (Throwable e) {
                    }
                }
                // When monitoring is disabled, the old server stays stopped and no replacement is
                // made, although lastMonitorPort already holds the new port.
                if (HttpMonitorConfig.getInstance(mContext).isHttpMonitorEnable()){
                    mHttpMonitorServer = new HttpMonitorServer(mContext, lastMonitorPort);
                    // Restart the server whenever its thread stops while monitoring is still enabled
                    mHttpMonitorServer.setStopListener(new NanoHTTPD.s() {
                        @Override
                        public void onThreadStop() {
                            try {
                                if (HttpMonitorConfig.getInstance(mContext).isHttpMonitorEnable()) {
                                    mHttpMonitorServer.stop();
                                    // An IOException from start is caught, which leaves the server
                                    // stopped until the next port change.
                                    mHttpMonitorServer.start();
                                }
                            } catch (IOException e) {
                            }
                        }
                    });
                    if (!mHttpMonitorServer.wasStarted()) {
                        try {
                            mHttpMonitorServer.start();
                        } catch (Throwable e) {
                        }
                    }
                }
            }
        } catch (Exception e){

        }

    }

    @Override
    public void onNotifyServiceCreate(Context context) {
        mContext = context.getApplicationContext();
        // Runs before the observer is registered, so the current port takes effect right away
        // rather than only on the first change.
        handleHttpMonitor();
        ContentObserverRegistrar.registerObserver(mContext.getContentResolver(), PushMultiProcessSharedProvider.getContentUri(context, "http_monitor_port", "integer"), true, contentObserver);
    }

    @Override
    public void onNotifyServiceStart(Intent intent) {

    }
}
