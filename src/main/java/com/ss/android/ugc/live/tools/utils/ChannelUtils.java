/*
 * Classifies the build's distribution channel: isOpen, isInnerTest and isGrey each compare the
 * string from getChannel2 with a fixed value or prefix. getChannel2 first reads the channel from
 * the dependency graph's app context. If that yields nothing, it falls back to the
 * meta_umeng_channel entry in AssetConfig. The first non-null result is cached in a static field
 * for every later call.
 */
package com.ss.android.ugc.live.tools.utils;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.ies.utility.SharedPrefHelper;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.app.AssetConfig;

public class ChannelUtils {

    public static IMoss changeQuickRedirect;
    /**
     * Null means not yet resolved; once a non-null value is stored it is never re-read for the
     * life of the process.
     */
    private static String cachedChannel;

    public static boolean isOpen() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 14133, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 14133, new Class[0], Boolean.TYPE);
        }
        return StringUtils.equal(getChannel2(), "local_test");
    }


    public static boolean isInnerTest() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 14134, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 14134, new Class[0], Boolean.TYPE);
        }
        final String channel = getChannel2();
        if (channel == null) {
            return false;
        }
        // The local_test channel counts as inner test only when the debug_open_feed_back
        // preference is true, which defaults to false.
        if (StringUtils.equal(channel, "local_test")) {
            return SharedPrefHelper.from(GlobalContext.getContext()).getBoolean("debug_open_feed_back", false);
        }
        // Any channel with this prefix, such as outer_test_1, counts as inner test without
        // checking preferences.
        if (channel.startsWith("outer_test_")) {
            return true;
        }
        return false;
    }

    public static boolean isGrey() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 14135, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 14135, new Class[0], Boolean.TYPE);
        }
        final String channel = getChannel2();
        // Prefix match, so both "grey" and "grey_2" qualify, and a null channel returns false.
        return channel != null && channel.startsWith("grey");
    }

    private static String getChannel2() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 14136, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 14136, new Class[0], String.class);
        }
        if (cachedChannel != null) {
            return cachedChannel;
        }
        try {
            cachedChannel = DependencyHolder.combinationGraph().appContext().getChannel();
        } catch (Exception e) {
            cachedChannel = null;
        }
        // Fall back to the channel stored in the app's meta config
        if (cachedChannel == null) {
            try {
                // A missing key yields "", which is cached, so all three checks return false from
                // then on. If this call throws, the field stays null and the lookup is retried on
                // the next call.
                cachedChannel = AssetConfig.inst(AppContextHolder.getContext()).getString("meta_umeng_channel", "");
            } catch (Exception e) {
            }
        }
        return cachedChannel;
    }
}
