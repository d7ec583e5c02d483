/*
 * Builds the text appended to shared descriptions from two settings values, joined in order, and
 * applies it only in international builds.
 */
package com.ss.android.ugc.core.share;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.settings.AppSettings;

public class ShareSuffixHelper {

    public static IMoss changeQuickRedirect;

    public static String getShareSuffix() {
        // A redirect reported by MossProxy replaces the whole computation.
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2189, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2189, new Class[0], String.class);
        }
        // Non-international builds always get an empty suffix.
        if (AppConfig2.IS_I18N) {
            StringBuilder sb = new StringBuilder();
            sb.append(AppSettings.SHARE_DESC_SUFFIX.getValue());
            sb.append(AppSettings.SHARE_DESC_SUFFIX_URL.getValue());
            String suffix = sb.toString();
            // The newline is prefixed only when the joined settings contain text, so an empty
            // result is returned without a stray line break.
            if (!TextUtils.isEmpty(suffix)) {
                suffix = "\n" + suffix;
            }
            return suffix;
        }
        return "";
    }

}
