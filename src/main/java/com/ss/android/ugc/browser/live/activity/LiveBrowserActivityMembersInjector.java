package com.ss.android.ugc.browser.live.activity;

import com.ss.android.ugc.core.depend.share.ShareService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.share.ShareDialogFactory;

/**
 * Writes the browser screen's injected fields; it stays in the activity's package because the
 * fields are package-private.
 */
public final class LiveBrowserActivityMembersInjector {

    public static void injectShareHelper(LiveBrowserActivity instance, ShareDialogFactory shareHelper) {
        instance.shareMonitor = shareHelper;
    }

    public static void injectShareImpl(LiveBrowserActivity instance, ShareService shareImpl) {
        instance.shareClient = shareImpl;
    }

    public static void injectUserCenter(LiveBrowserActivity instance, IUserCenter userCenter) {
        instance.userCenter = userCenter;
    }
}
