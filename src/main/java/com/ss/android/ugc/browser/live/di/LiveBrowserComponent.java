package com.ss.android.ugc.browser.live.di;

import android.app.Activity;

import com.ss.android.ugc.browser.live.activity.LiveBrowserActivity;
import com.ss.android.ugc.browser.live.fragment.BrowserFragment;

/**
 * Injects the browser screen and the browser fragment of one activity.
 */
public interface LiveBrowserComponent {
    void inject(LiveBrowserActivity activity);

    void inject(BrowserFragment fragment);

    interface Builder {
        Builder bind(Activity activity);

        LiveBrowserComponent build();
    }
}
