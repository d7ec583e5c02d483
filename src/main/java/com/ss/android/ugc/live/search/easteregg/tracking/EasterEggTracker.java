/*
 * Reports search easter egg events through EventLogger.onEventV3 as string maps. The show,
 * open-click, close-click and loading reporters send nothing unless the egg is non-null and
 * valid() returns true. Each of those sends event_belong, egg_type and search_egg_id. Show, open
 * and close share the pm_search_egg event and differ only in event_type and action_type. The
 * validity check skips null eggs and id -1, picks a url by egg type, and logs pm_search_egg_failed
 * only when the check does not pass.
 */
package com.ss.android.ugc.live.search.easteregg.tracking;

import android.text.TextUtils;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.live.search.easteregg.model.EasterEgg;

import java.util.HashMap;
import java.util.Map;

public class EasterEggTracker {
    public static IMoss changeQuickRedirect;

    public static void mocEasterClick(EasterEgg easterEgg) {
        if (MossProxy.iS(new Object[]{easterEgg}, null, changeQuickRedirect, true, 13027, new Class[]{EasterEgg.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{easterEgg}, null, changeQuickRedirect, true, 13027, new Class[]{EasterEgg.class}, Void.TYPE);
        } else if (easterEgg != null && easterEgg.valid()) {
            Map<String, String> params = new HashMap<>();
            params.put("event_belong", "business");
            params.put("event_type", "click");
            params.put("action_type", "open");
            params.put("egg_type", easterEgg.getTypeStr());
            // The id is sent as its decimal text, so id 42 becomes "42".
            params.put("search_egg_id", String.valueOf(easterEgg.getId()));
            EventLogger.onEventV3("pm_search_egg", params);
        }
    }

    public static void mocEasterClose(EasterEgg easterEgg) {
        if (MossProxy.iS(new Object[]{easterEgg}, null, changeQuickRedirect, true, 13028, new Class[]{EasterEgg.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{easterEgg}, null, changeQuickRedirect, true, 13028, new Class[]{EasterEgg.class}, Void.TYPE);
        } else if (easterEgg != null && easterEgg.valid()) {
            Map<String, String> params = new HashMap<>();
            params.put("event_belong", "business");
            params.put("event_type", "click");
            // The payload matches mocEasterClick except for action_type, which is the only value
            // that separates a close from an open.
            params.put("action_type", "close");
            params.put("egg_type", easterEgg.getTypeStr());
            params.put("search_egg_id", String.valueOf(easterEgg.getId()));
            EventLogger.onEventV3("pm_search_egg", params);
        }
    }

    public static void mocEasterEggLoading(EasterEgg easterEgg) {
        if (MossProxy.iS(new Object[]{easterEgg}, null, changeQuickRedirect, true, 13025, new Class[]{EasterEgg.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{easterEgg}, null, changeQuickRedirect, true, 13025, new Class[]{EasterEgg.class}, Void.TYPE);
        } else if (easterEgg != null && easterEgg.valid()) {
            // Unlike the other reporters, this one sets no event_type or action_type and uses its
            // own event name.
            Map<String, String> params = new HashMap<>();
            params.put("event_belong", "business");
            params.put("search_egg_id", String.valueOf(easterEgg.getId()));
            params.put("egg_type", easterEgg.getTypeStr());
            EventLogger.onEventV3("pm_search_egg_loading", params);
        }
    }

    public static void mocEasterEggShow(EasterEgg easterEgg) {
        if (MossProxy.iS(new Object[]{easterEgg}, null, changeQuickRedirect, true, 13026, new Class[]{EasterEgg.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{easterEgg}, null, changeQuickRedirect, true, 13026, new Class[]{EasterEgg.class}, Void.TYPE);
        } else if (easterEgg != null && easterEgg.valid()) {
            Map<String, String> params = new HashMap<>();
            params.put("event_belong", "business");
            params.put("event_type", "show");
            params.put("egg_type", easterEgg.getTypeStr());
            params.put("search_egg_id", String.valueOf(easterEgg.getId()));
            EventLogger.onEventV3("pm_search_egg", params);
        }
    }

    // Reports a failure when the egg has a negative id or no usable url for its type.
    public static void mocEasterEggValidCheck(EasterEgg easterEgg) {
        if (MossProxy.iS(new Object[]{easterEgg}, null, changeQuickRedirect, true, 13024, new Class[]{EasterEgg.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{easterEgg}, null, changeQuickRedirect, true, 13024, new Class[]{EasterEgg.class}, Void.TYPE);
        } else if (easterEgg != null && easterEgg.getId() != -1) {
            Map<String, String> params = new HashMap<>();
            params.put("event_belong", "business");
            // pass holds for ids of 0 or more. For example, id -5 gives pass false, so even an egg
            // with a good url is logged as failed.
            boolean pass = easterEgg.getId() >= 0;
            boolean valid = false;
            params.put("search_egg_id", String.valueOf(easterEgg.getId()));
            params.put("egg_type", easterEgg.getTypeStr());
            // Type 1 uses the first gif url and type 2 uses the h5 url. An empty source records an
            // empty url and leaves valid false. Any other type adds no url param and is always
            // logged as a failure.
            switch (easterEgg.getType()) {
                case 1:
                    if (easterEgg.getGif() != null && !Lists.isEmpty(easterEgg.getGif().urls)) {
                        params.put("url", easterEgg.getGif().urls.get(0));
                        valid = pass;
                        break;
                    }
                    params.put("url", "");
                    break;
                case 2:
                    if (!TextUtils.isEmpty(easterEgg.getH5Url())) {
                        params.put("url", easterEgg.getH5Url());
                        valid = pass;
                        break;
                    }
                    params.put("url", "");
                    break;
                default:
                    break;
            }
            // Only failures are logged; an egg that passes sends no event from this method.
            if (!valid) {
                EventLogger.onEventV3("pm_search_egg_failed", params);
            }
        }
    }
}
