/*
 * Contract for a view that shows login platforms given as high and low priority id lists and
 * reports which one was picked, together with its priority.
 */
package com.ss.android.ugc.login.ui.widget;

import com.ss.android.ugc.login.model.LoginPlatform;
import com.ss.android.ugc.login.model.PlatformPriority;

import java.util.List;

public interface PlatformListView {

    void init(List<String> highPlatforms, List<String> lowPlatforms);

    void setOnItemClickListener(OnItemClickListener listener);

    interface OnItemClickListener {
        void onItemClick(LoginPlatform platform, PlatformPriority priority);
    }
}
