// Stand-in for the maker's launch-log SDK callback: receives each launch event as a map.
package com.ss.android.launchlog;

import java.util.Map;

public interface LaunchLogCallback {
    void onEvent(Map event);
}
