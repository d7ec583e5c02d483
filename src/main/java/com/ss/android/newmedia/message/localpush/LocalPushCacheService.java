package com.ss.android.newmedia.message.localpush;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started when push starts in the main process. Local push items come only with the app settings
 * (LocalPushSettings), so there is nothing for it to fetch, and it stops at once.
 */
public class LocalPushCacheService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
