/*
 * Supplies parameters for ad requests: an advertising id, a compressed header-bidding string and a
 * user agent. getGaid and getAdUserAgent prefer values cached in shared preferences when
 * SYMPHONY_PARAMS_CACHE is on, and compute the value otherwise. getHBInfo asks the AdSymphony
 * native ad manager for scene hb_vigo, then passes the text through gzipCompress and encodeBase64.
 * getHBInfo and getAdUserAgent catch failures and return null. Each method first lets MossProxy
 * take the call over.
 */
package com.ss.android.ugc.live.feed.image;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.ies.utility.SharedPrefHelper;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.network.util.NetworkUtils2;
import com.ss.android.ugc.live.ad.event.AdChoiceUtils;
import com.ss.android.ugc.live.setting.AppSettingKeys;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.util.zip.GZIPOutputStream;

public class AdInfoProviderImpl implements AdInfoProvider {
    public static IMoss changeQuickRedirect;

    public String getGaid() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8663, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8663, new Class[0], String.class);
        }
        Application application = DependencyHolder.combinationGraph().application();
        // The id stays null when the cache setting is off, which sends the method to the fallback
        // below.
        String gaid = null;
        if (AppSettingKeys.SYMPHONY_PARAMS_CACHE.getValue().booleanValue()) {
            gaid = SharedPrefHelper.from(application).getString("symphony_gaid", "");
        }
        // An empty cached value, or the literal text null, counts as no value, and
        // AdChoiceUtils.getGaid is asked instead.
        if (TextUtils.isEmpty(gaid) || TextUtils.equals(gaid, "null")) {
            return AdChoiceUtils.getGaid(application);
        }
        return gaid;
    }

    public String getHBInfo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8662, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8662, new Class[0], String.class);
        }
        String result = null;
        try {
            // A missing config leaves preload on. Only an explicit false from
            // isEnablePreloadWhileHB turns it off.
            AdConfig backgroundConfig = AppSettingKeys.SYMPHONY_SDK_CONFIG.getValue();
            boolean enablePreload = true;
            if (backgroundConfig != null && !backgroundConfig.isEnablePreloadWhileHB()) {
                enablePreload = false;
            }
            // The chain runs bidding text, then gzip bytes, then a Base64 string. An empty bidding
            // text makes gzipCompress return null, and encodeBase64 then returns null too.
            result = encodeBase64(gzipCompress(com.bytedance.ad.symphony.AdSymphony.getInstance().getNativeAdManager().getHeaderBiddingInfoByScene("hb_vigo", enablePreload)));
            return result;
        } catch (Exception e) {
            return result;
        }
    }

    public String getAdUserAgent() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8664, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8664, new Class[0], String.class);
        }
        // With the feed user-agent setting off, no user agent is supplied, and the cache is never
        // read.
        if (!AppSettingKeys.FEED_WITH_AD_USER_AGENT.getValue().booleanValue()) {
            return null;
        }
        try {
            Application application = DependencyHolder.combinationGraph().application();
            String ua = null;
            if (AppSettingKeys.SYMPHONY_PARAMS_CACHE.getValue().booleanValue()) {
                ua = SharedPrefHelper.from(application).getString("symphony_ua", "");
            }
            // This covers both the cache being off, which leaves ua null, and an empty cached
            // string.
            if (TextUtils.isEmpty(ua)) {
                ua = NetworkUtils2.generateTrackingUserAgent(DependencyHolder.combinationGraph().application());
            }
            // Form-style UTF-8 encoding turns spaces into plus signs and escapes slashes. For
            // example, a/b c becomes a%2Fb+c.
            if (AppSettingKeys.FEED_UA_ENCODE.getValue().booleanValue()) {
                return URLEncoder.encode(ua, "UTF-8");
            }
            return ua;
        } catch (Throwable e) {
            return null;
        }
    }

    private String encodeBase64(byte[] bytes) {
        if (MossProxy.iS(new Object[]{bytes}, this, changeQuickRedirect, false, 8666, new Class[]{byte[].class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{bytes}, this, changeQuickRedirect, false, 8666, new Class[]{byte[].class}, String.class);
        } else if (bytes == null) {
            return null;
        } else {
            // Flag 0 is Base64.DEFAULT, which inserts a line break every 76 output characters and
            // ends the output with a newline.
            return Base64.encodeToString(bytes, 0);
        }
    }

    private byte[] gzipCompress(String source) {
        if (MossProxy.iS(new Object[]{source}, this, changeQuickRedirect, false, 8665, new Class[]{String.class}, byte[].class)) {
            return (byte[]) MossProxy.aD(new Object[]{source}, this, changeQuickRedirect, false, 8665, new Class[]{String.class}, byte[].class);
        } else if (TextUtils.isEmpty(source)) {
            return null;
        } else {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                GZIPOutputStream gzip = new GZIPOutputStream(out);
                gzip.write(source.getBytes());
                // The gzip stream has to be closed before the buffer is read, because closing
                // writes the remaining compressed data and the gzip trailer.
                gzip.close();
                byte[] bytes = out.toByteArray();
                out.flush();
                out.close();
                return bytes;
            } catch (Exception e) {
                // On a compression error the uncompressed bytes are returned, so the caller still
                // gets bytes to Base64-encode.
                return source.getBytes();
            }
        }
    }
}
