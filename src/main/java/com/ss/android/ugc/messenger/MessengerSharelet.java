package com.ss.android.ugc.messenger;

import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.share2.MessengerShare;
import com.ss.android.ugc.share3.SystemTextShareChannel;

/**
 * Shares a link as text to the Messenger app, when it is installed.
 */
public class MessengerSharelet extends SystemTextShareChannel {
    @Override
    public String getPackageName() {
        return "com.facebook.orca";
    }

    @Override
    public boolean isAvailable() {
        return MessengerShare.isAvailable(DependencyHolder.depends().context());
    }
}
