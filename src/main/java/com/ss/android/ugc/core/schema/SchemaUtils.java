/*
 * Recognizes and rewrites the app's own URL schemes and extracts push identifiers from schema
 * URLs. getSchema builds the app scheme from "snssdk" plus AppConfig2.AID. isSelfScheme accepts
 * that scheme or "sslocal", and tryConvertScheme rewrites "sslocal" or "localsdk" URLs to it.
 * getPushIDMediaID reads push_id and id from "item" links through isItemHost. The methods keep no
 * state besides changeQuickRedirect.
 */
package com.ss.android.ugc.core.schema;

import android.net.Uri;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.api.AppConfig2;

public class SchemaUtils {
    // Patch redirect consulted before each method body runs.
    public static IMoss changeQuickRedirect;

    public static String getSchema() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2044, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2044, new Class[0], String.class);
        }
        return "snssdk" + AppConfig2.AID;
    }

    private static boolean isItemHost(String host) {
        return MossProxy.iS(new Object[]{host}, null, changeQuickRedirect, true, 2047, new Class[]{String.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{host}, null, changeQuickRedirect, true, 2047, new Class[]{String.class}, Boolean.TYPE)).booleanValue() : TextUtils.equals(host, "item");
    }

    public static Pair<String, Long> getPushIDMediaID(String schema) {
        if (MossProxy.iS(new Object[]{schema}, null, changeQuickRedirect, true, 2048, new Class[]{String.class}, Pair.class)) {
            return (Pair) MossProxy.aD(new Object[]{schema}, null, changeQuickRedirect, true, 2048, new Class[]{String.class}, Pair.class);
        }
        if (TextUtils.isEmpty(schema)) {
            return null;
        }
        Uri uri = null;
        try {
            uri = Uri.parse(schema);
        } catch (Exception e) {
        }
        if (uri == null) {
            return null;
        }
        String pushId = uri.getQueryParameter("push_id");
        String host = uri.getHost();
        if (TextUtils.isEmpty(pushId) || TextUtils.isEmpty(host)) {
            return null;
        }
        // -1 marks "no id", so a schema whose id is literally -1 also returns null.
        long mediaId = -1;
        if (isItemHost(host)) {
            try {
                mediaId = Long.parseLong(uri.getQueryParameter("id"));
            } catch (NumberFormatException e2) {
            }
        }
        if (mediaId == -1) {
            return null;
        }
        return new Pair(pushId, Long.valueOf(mediaId));
    }

    /**
     * Compares a bare scheme, not a whole URL, and is case-sensitive; "localsdk" is not accepted
     * here even though tryConvertScheme rewrites it.
     */
    public static boolean isSelfScheme(String scheme) {
        boolean isSelf = true;
        if (MossProxy.iS(new Object[]{scheme}, null, changeQuickRedirect, true, 2046, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{scheme}, null, changeQuickRedirect, true, 2046, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        } else if (TextUtils.isEmpty(scheme)) {
            return false;
        } else {
            if ("sslocal".equals(scheme)) {
                return true;
            }
            String tupleAppId = "snssdk" + AppConfig2.AID;
            if (StringUtils.isEmpty(tupleAppId) || !tupleAppId.equals(scheme)) {
                isSelf = false;
            }
            return isSelf;
        }
    }

    public static String tryConvertScheme(String originUrl) {
        if (MossProxy.iS(new Object[]{originUrl}, null, changeQuickRedirect, true, 2045, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{originUrl}, null, changeQuickRedirect, true, 2045, new Class[]{String.class}, String.class);
        } else if (TextUtils.isEmpty(originUrl)) {
            return originUrl;
        } else {
            String tupleAppId;
            try {
                String scheme = Uri.parse(originUrl).getScheme();
                tupleAppId = getSchema();
                if ("sslocal".equals(scheme) || "localsdk".equals(scheme)) {
                    originUrl = tupleAppId + originUrl.substring(scheme.length());
                }
            } catch (Exception e) {
            }
            return originUrl;
        }
    }
}
