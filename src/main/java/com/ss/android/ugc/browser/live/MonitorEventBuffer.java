/*
 * Holds per-domain, per-app monitor data: three string lists, a fetch time and a key, where
 * buildKey derives such a key from a domain and an app id.
 */
package com.ss.android.ugc.browser.live;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.List;

public class MonitorEventBuffer {
    public static IMoss changeQuickRedirect;
    public final String appId;
    public long fetchTime;
    public final List<String> callList = new ArrayList();
    public final List<String> infoList = new ArrayList();
    public final List<String> eventList = new ArrayList();
    public String key;
    public final String domain;

    public static String buildKey(String domain, String appId) {
        // Both parts must be non-empty. For example, "a.com" and "12" give "a.com_12", while a
        // null or empty part gives "" rather than a partial key.
        return MossProxy.iS(new Object[]{domain, appId}, null, changeQuickRedirect, true, 149, new Class[]{String.class, String.class}, String.class) ? (String) MossProxy.aD(new Object[]{domain, appId}, null, changeQuickRedirect, true, 149, new Class[]{String.class, String.class}, String.class) : (StringUtils.isEmpty(domain) || StringUtils.isEmpty(appId)) ? "" : domain + "_" + appId;
    }

    public MonitorEventBuffer(String key, String domain, String appId) {
        // Nulls become empty strings, so none of the three fields starts as null. fetchTime starts
        // at 0, and key may be reassigned later.
        this.domain = domain == null ? "" : domain;
        this.appId = appId == null ? "" : appId;
        this.key = key == null ? "" : key;
    }
}
