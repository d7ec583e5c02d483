/*
 * Decides which package and download link the upgrade flow points at. The UPDATE_CONFIG setting
 * wins when it is present; otherwise isDefaultRegion picks between two built-in fallbacks.
 * getJumpAppId and isHostInstalled both derive from getJumpPackageName, and getUpgradeUrl tags the
 * chosen link with the upgrade source. Each method can be short-circuited by a MossProxy check
 * that returns the value from MossProxy.aD instead.
 */
package com.ss.android.ugc.live.upgrade;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.ToolUtils;
import com.ss.android.ugc.core.language.LocaleManager;
import com.ss.android.ugc.core.upgrade.UpgradeSource;
import com.ss.android.ugc.live.setting.AppSettingKeys;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class UpgradeJumpHelper {
    public static IMoss changeQuickRedirect;
    /**
     * Twenty-eight lowercase two-letter codes; the set below is built from them once, at class
     * load, for constant-time lookup.
     */
    private static String[] regionCodes = new String[]{"us", "fr", "ru", "gb", "it", "tr", "de", "nl", "ua", "be", "pt", "pl", "ja", "co", "mx", "ar", "es", "au", "ca", "nz", "sa", "kz", "il", "dm", "tw", "am", "ch", "se"};
    private static Set<String> regionCodeSet = new HashSet<>(Arrays.asList(regionCodes));

    // True unless the current region is one of the listed region codes.
    private static boolean isDefaultRegion() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 14197, new Class[0], Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 14197, new Class[0], Boolean.TYPE);
        }
        String region = LocaleManager.getRegion();
        // The region is lowercased before lookup, so "US" matches "us" and gives false; a null or
        // empty region gives true.
        return !TextUtils.isEmpty(region) && regionCodeSet.contains(region.toLowerCase()) ? false : true;
    }

    public static String getJumpAppId() {
        // Returns the first fixed id only when the resolved package equals the default-region
        // fallback package, whether it came from config or from the region check; any other
        // package gets the second id.
        return MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 14196, new Class[0], String.class) ? (String)MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 14196, new Class[0], String.class) : TextUtils.equals(getJumpPackageName(), "com.ss.android.ugc.boom") ? "1145" : "1164";
    }

    public static String getJumpPackageName() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 14195, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 14195, new Class[0], String.class);
        } else {
            UpdateConfig updateConfig = AppSettingKeys.UPDATE_CONFIG.getValue();
            // A non-null config decides on its own, even if its package name is null; the region
            // check runs only when there is no config.
            return updateConfig != null ? updateConfig.getPackageName() : (isDefaultRegion() ? "com.ss.android.ugc.boom" : "com.cheerfulinc.flipagram");
        }
    }

    public static boolean isHostInstalled(Context context) {
        return MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 14198, new Class[]{Context.class}, Boolean.TYPE) ? (Boolean)MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 14198, new Class[]{Context.class}, Boolean.TYPE) : ToolUtils.isInstalledApp(context, getJumpPackageName());
    }

    public static String getUpgradeUrl(UpgradeSource source) {
        if (MossProxy.iS(new Object[]{source}, null, changeQuickRedirect, true, 14194, new Class[]{UpgradeSource.class}, String.class)) {
            return (String)MossProxy.aD(new Object[]{source}, null, changeQuickRedirect, true, 14194, new Class[]{UpgradeSource.class}, String.class);
        } else {
            UpdateConfig config = AppSettingKeys.UPDATE_CONFIG.getValue();
            String url;
            if (config == null) {
                if (isDefaultRegion()) {
                    url = "https://go.onelink.me/KMZf";
                } else {
                    url = "https://share.onelink.example/sEVC";
                }
            } else {
                url = config.getFullVersionDownloadUrl();
            }

            // source must be non-null because its name() is read. For a constant named X, the link
            // gains pid=update and c=X as query parameters, and Uri.Builder encodes both values.
            return Uri.parse(url).buildUpon().appendQueryParameter("pid", "update").appendQueryParameter("c", source.name()).build().toString();
        }
    }
}
