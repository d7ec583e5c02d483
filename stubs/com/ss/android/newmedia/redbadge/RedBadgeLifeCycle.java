// Stand-in for the maker's red-badge listener of the push service's life cycle; nothing to do here.
package com.ss.android.newmedia.redbadge;

import android.content.Context;
import android.content.Intent;

import com.ss.android.message.IPushLifeCycleListener;

public class RedBadgeLifeCycle implements IPushLifeCycleListener {
    @Override
    public void onNotifyServiceCreate(Context context) {
    }

    @Override
    public void onNotifyServiceStart(Intent intent) {
    }

    @Override
    public void onNotifyDestroy() {
    }
}
