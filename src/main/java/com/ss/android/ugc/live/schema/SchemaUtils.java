package com.ss.android.ugc.live.schema;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.ugc.core.utils.SchemeUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SchemaUtils {
    public static IMoss changeQuickRedirect;

    public static boolean isHttpUrl(String url) {
        if (MossProxy.iS(new Object[]{url}, null, changeQuickRedirect, true, 12510, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{url}, null, changeQuickRedirect, true, 12510, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        } else if (TextUtils.isEmpty(url) || (!url.startsWith("http://") && !url.startsWith("https://"))) {
            return false;
        } else {
            return true;
        }
    }

    public static boolean openScheme(Context mContext, String url, String from) {
        if (MossProxy.iS(new Object[]{mContext, url, from}, null, changeQuickRedirect, true, 12508, new Class[]{Context.class, String.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{mContext, url, from}, null, changeQuickRedirect, true, 12508, new Class[]{Context.class, String.class, String.class}, Boolean.TYPE)).booleanValue();
        }
        return openScheme(mContext, url, from, false);
    }

    public static boolean openScheme(Context mContext, String url, String from, boolean hideMore) {
        if (MossProxy.iS(new Object[]{mContext, url, from, new Byte(hideMore ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12509, new Class[]{Context.class, String.class, String.class, Boolean.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{mContext, url, from, new Byte(hideMore ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12509, new Class[]{Context.class, String.class, String.class, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
        }
        return openScheme(mContext, url, from, hideMore, 0);
    }

    public static boolean openScheme(Context mContext, String url, String from, boolean hideMore, int forbiddenJump) {
        if (MossProxy.iS(new Object[]{mContext, url, from, new Byte(hideMore ? (byte) 1 : (byte) 0), new Integer(forbiddenJump)}, null, changeQuickRedirect, true, 12511, new Class[]{Context.class, String.class, String.class, Boolean.TYPE, Integer.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{mContext, url, from, new Byte(hideMore ? (byte) 1 : (byte) 0), new Integer(forbiddenJump)}, null, changeQuickRedirect, true, 12511, new Class[]{Context.class, String.class, String.class, Boolean.TYPE, Integer.TYPE}, Boolean.TYPE)).booleanValue();
        } else if (mContext == null || TextUtils.isEmpty(url)) {
            return false;
        } else {
            UrlBuilder urlBuilder = new UrlBuilder(url);
            if (isHttpUrl(url)) {
                // Web URLs are wrapped rather than opened directly, and hide_more=1 is added when
                // requested.
                urlBuilder = new UrlBuilder("sslocal://webview");
                try {
                    urlBuilder.addParam("url", URLEncoder.encode(url, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                }
                if (hideMore) {
                    urlBuilder.addParam("hide_more", 1);
                }
            } else if (forbiddenJump != 0) {
                String scheme = Uri.parse(url).getScheme();
                if (!(SchemeUtils.isSSScheme(scheme) || SchemeUtils.isCurrentSchemeAllowed(scheme))) {
                    return false;
                }
            }
            // Added on both the web and non-web branches whenever the value is non-zero.
            if (forbiddenJump != 0) {
                urlBuilder.addParam("forbidden_jump", forbiddenJump);
            }
            // A non-empty from is URL-encoded and sent as title_extra; null or empty adds nothing.
            if (!TextUtils.isEmpty(from)) {
                try {
                    urlBuilder.addParam("title_extra", URLEncoder.encode(from, "UTF-8"));
                } catch (UnsupportedEncodingException e2) {
                }
            }
            SchemaActivity.newInstance(mContext, urlBuilder.build());
            return true;
        }
    }
}
