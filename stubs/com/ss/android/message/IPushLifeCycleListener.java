// Stand-in for the maker's push SDK: a listener told of the push service's life cycle.
package com.ss.android.message;

import android.content.Context;
import android.content.Intent;

public interface IPushLifeCycleListener {
    void onNotifyServiceCreate(Context context);

    void onNotifyServiceStart(Intent intent);

    void onNotifyDestroy();
}
