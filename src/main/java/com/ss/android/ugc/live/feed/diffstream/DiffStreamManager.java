/*
 * Decides whether a feed uses the diff stream by combining two checks: a process-wide enabled flag
 * read lazily from the DRAW_REFRESH_CONFIG setting, and whether the key's tab is a video tab. The
 * tab is looked up by the absolute value of the key's id. The flag is cached in a static field
 * shared by every instance until invalid is called with a video key, which makes the next check
 * re-read settings. Every method first asks MossProxy.iS whether to divert the call and, if so,
 * returns MossProxy.aD's result instead of running its own body.
 */
package com.ss.android.ugc.live.feed.diffstream;

import android.net.Uri;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.live.feed.diffstream.model.config.DetailStreamConfig;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.main.tab.model.TabItem;
import com.ss.android.ugc.live.setting.AppSettingKeys;

public class DiffStreamManager implements DiffStreamController {
    public static IMoss changeQuickRedirect;
    // -1: not yet read from settings, 0: disabled, 1: enabled
    private static int diffStreamState = -1;
    private TabRepository tabManager;

    @Override
    public boolean pushDiffStream() {
        // Same answer as the shared enabled flag; the feed key plays no part.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8393, new Class[0], Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8393, new Class[0], Boolean.TYPE)).booleanValue() : isDiffStreamEnabled();
    }

    @Override
    public long renderDelay() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8390, new Class[0], Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8390, new Class[0], Long.TYPE)).longValue();
        }
        // Config may be null when the setting has no value; then no delay is applied.
        DetailStreamConfig config = AppSettingKeys.DRAW_REFRESH_CONFIG.getValue();
        if (config != null) {
            // reqTime times 1000, so reqTime 2 gives 2000; the 1000L literal makes the multiply
            // use long arithmetic.
            return config.getReqTime() * 1000L;
        }
        return 0;
    }

    private static boolean isDiffStreamEnabled() {
        boolean enabled = true;
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 8394, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 8394, new Class[0], Boolean.TYPE)).booleanValue();
        }
        try {
            // Settings are read only while the state is -1, so later calls reuse the cached 0 or 1
            // until invalid resets it.
            if (diffStreamState == -1) {
                if (AppSettingKeys.DRAW_REFRESH_CONFIG.getValue() != null) {
                    diffStreamState = AppSettingKeys.DRAW_REFRESH_CONFIG.getValue().isDiffStream() ? 1 : 0;
                } else {
                    // A missing config counts as enabled.
                    diffStreamState = 1;
                }
            }
        } catch (Exception e) {
        }
        // If reading settings threw, the state is still -1, so this call reports disabled and the
        // next call tries the read again.
        if (diffStreamState != 1) {
            enabled = false;
        }
        return enabled;
    }

    public DiffStreamManager(TabRepository tabManager) {
        this.tabManager = tabManager;
    }

    @Override
    public void invalid(FeedDataKey key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 8392, new Class[]{FeedDataKey.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 8392, new Class[]{FeedDataKey.class}, Void.TYPE);
        } else if (isVideoFeed(key)) {
            // Only video-feed keys reset the shared flag, and because it is static the reset
            // affects every instance; other keys leave the cached value untouched.
            diffStreamState = -1;
        }
    }

    @Override
    public int diffStreamParams(FeedDataKey key) {
        int params = 1;
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 8389, new Class[]{FeedDataKey.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 8389, new Class[]{FeedDataKey.class}, Integer.TYPE)).intValue();
        }
        // Gives -1 for a non-video key, 0 for a video key while disabled and 1 while enabled.
        if (!isVideoFeed(key)) {
            return -1;
        }
        if (!isDiffStreamEnabled()) {
            params = 0;
        }
        return params;
    }

    @Override
    public String diffStreamUrl(FeedDataKey key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 8391, new Class[]{FeedDataKey.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 8391, new Class[]{FeedDataKey.class}, String.class);
        }
        Uri uri = Uri.parse(this.tabManager.getTabById(Math.abs(key.getId())).getUrl());
        String query = uri.getQuery();
        // Without a query string only the path is returned, with no trailing "?".
        return query == null ? uri.getPath() : uri.getPath() + "?" + query;
    }

    @Override
    public boolean isDiffStream(FeedDataKey key) {
        boolean result = false;
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 8388, new Class[]{FeedDataKey.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 8388, new Class[]{FeedDataKey.class}, Boolean.TYPE)).booleanValue();
        }
        // The enabled check runs first, so settings are read even when the key turns out not to be
        // a video feed.
        if (isDiffStreamEnabled() && isVideoFeed(key)) {
            result = true;
        }
        return result;
    }

    private boolean isVideoFeed(FeedDataKey key) {
        boolean isVideo = false;
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 8395, new Class[]{FeedDataKey.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 8395, new Class[]{FeedDataKey.class}, Boolean.TYPE)).booleanValue();
        }
        // A null key counts as not a video feed rather than throwing.
        if (key == null) {
            return false;
        }
        TabItem tabItem = this.tabManager.getTabById(Math.abs(key.getId()));
        // A tab that is not found also counts as not video.
        if (tabItem != null && tabItem.isVideoItem()) {
            isVideo = true;
        }
        return isVideo;
    }
}
