// Stand-in for the maker's statistic SDK: a listener told when the app's screens pause and resume.
package com.ss.android.statistic.lifecycle;

import android.content.Context;

public interface LifecycleListener {
    void onPause(Context context);

    void onResume(Context context);
}
