/*
 * Builds the two ordered lists of login platforms offered for a scene, a high-priority list and a
 * low-priority one. getLoginPlatform takes the lists from the LOGIN_PRIORITY setting or falls back
 * to facebook and google, then normalizePlatforms rewrites aliases through mapPlatformAlias and
 * drops entries that isPlatformAvailable rejects. Availability rests on installed packages, the
 * country code setting, AppConfig2.IS_FG and, for visitor login, the bound flag and the scene. The
 * scene reaches isVisitorLoginAllowed only through the static loginScene field, so
 * getLoginPlatform stores it before normalizing. Each method first lets MossProxy.aD take the call
 * when MossProxy.iS reports a redirect.
 */
package com.ss.android.ugc.login;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.account.CountryInfo;
import com.ss.android.ugc.core.settings.AppSettings;
import com.ss.android.ugc.livemobile.visitor.VisitorBindConfig;
import com.ss.android.ugc.login.model.LoginPriority;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class LoginPlatforms {

    public static IMoss changeQuickRedirect;
    /**
     * Defaults are copied into new ArrayLists before use, because Arrays.asList lists are
     * fixed-size and normalizePlatforms clears and refills its argument.
     */
    private static final List<String> FACEBOOK_PLATFORMS = Arrays.asList(new String[]{"facebook"});
    private static final List<String> GOOGLE_PLATFORMS = Arrays.asList(new String[]{"google"});
    /**
     * Scene of the latest getLoginPlatform call; static and shared by all callers, read only by
     * the visitor check.
     */
    private static int loginScene = 0;

    // Replaces each entry by its canonical platform name and keeps only the available ones.
    private static void normalizePlatforms(List<String> platforms) {
        if (MossProxy.iS(new Object[]{platforms}, null, changeQuickRedirect, true, 14549, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{platforms}, null, changeQuickRedirect, true, 14549, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // Results go to a separate list and are then copied back, so the caller's own list holds
        // the outcome; the argument must be mutable. Example: "mobile" becomes "phone" and stays
        // only if country codes exist.
        ArrayList available = new ArrayList();
        Iterator iterator = platforms.iterator();
        while (iterator.hasNext()) {
            String platform = mapPlatformAlias((String) iterator.next());
            if (isPlatformAvailable(platform)) {
                available.add(platform);
            }
        }
        platforms.clear();
        platforms.addAll(available);
    }

    private static boolean isPackageInstalled(String packageName) {
        // Starts true and is returned only after getApplicationInfo succeeds;
        // NameNotFoundException means the package is absent.
        boolean installed = true;
        if (MossProxy.iS(new Object[]{packageName}, null, changeQuickRedirect, true, 14552, new Class[]{String.class}, Boolean.TYPE)) {
            installed = (boolean) MossProxy.aD(new Object[]{packageName}, null, changeQuickRedirect, true, 14552, new Class[]{String.class}, Boolean.TYPE);
            return installed;
        }
        // A null or empty name counts as not installed without asking the PackageManager.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            DependencyHolder.combinationGraph().context().getPackageManager().getApplicationInfo(packageName, 0);
            return installed;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Maps alternative platform keys to the names used by isPlatformAvailable.
    private static String mapPlatformAlias(String platform) {
        if (MossProxy.iS(new Object[]{platform}, null, changeQuickRedirect, true, 14553, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{platform}, null, changeQuickRedirect, true, 14553, new Class[]{String.class}, String.class);
        }
        // Null stays null, and isPlatformAvailable then rejects it, so normalizePlatforms drops
        // the entry.
        if (platform == null) {
            return null;
        }
        switch (platform) {
            case "kakao_talk":
                return "kakaotalk";
            case "mobile":
                return "phone";
            case "username_password":
                return "username";
            default:
                // Unlisted names such as "facebook" pass through unchanged.
                return platform;
        }
    }

    private static boolean isPlatformAvailable(String platform) {
        if (MossProxy.iS(new Object[]{platform}, null, changeQuickRedirect, true, 14551, new Class[]{String.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{platform}, null, changeQuickRedirect, true, 14551, new Class[]{String.class}, Boolean.TYPE);
        }
        if (TextUtils.isEmpty(platform)) {
            return false;
        }
        switch (platform) {
            // Unknown names are unavailable, so normalizePlatforms removes them.
            default:
                return false;
            case "phone": {
                // Phone login is offered only when the country code list holds at least one entry;
                // a null or empty array hides it.
                CountryInfo[] countryCodes = AppSettings.COUNTRY_CODE_LIST.getValue();
                return countryCodes != null && countryCodes.length > 0;
            }
            case "vk":
                return isPackageInstalled("com.vkontakte.android");
            case "visitor":
                return isVisitorLoginAllowed(loginScene);
            case "line":
                return isPackageInstalled("jp.naver.line.android");
            case "kakaotalk":
                return isPackageInstalled("com.kakao.talk");
            // Reported available with no package check; the Facebook app check happens only in
            // getLoginPlatform.
            case "facebook":
            case "google":
                return true;
            case "username":
                return AppConfig2.IS_FG;
            case "twitter":
                return isPackageInstalled("com.twitter.android");
        }
    }

    private static boolean isVisitorLoginAllowed(int scene) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(scene)}, null, changeQuickRedirect, true, 14550, new Class[]{Integer.TYPE}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{Integer.valueOf(scene)}, null, changeQuickRedirect, true, 14550, new Class[]{Integer.TYPE}, Boolean.TYPE);
        }
        // Once the visitor flag is set, the method returns false for every scene.
        boolean visitorBound = VisitorBindConfig.VISITOR_HAS_BINDED.getValue().booleanValue();
        boolean allowed = false;
        if (!visitorBound) {
            // An unbound visitor is allowed only in scenes 1, 2, 3 and 13; for example scene 5
            // returns false.
            if ((scene != 1) && (scene != 3) && (scene != 2) && (scene != 13)) {
                return false;
            }
            allowed = true;
        }
        return allowed;
    }

    public static List<String>[] getLoginPlatform(int scene) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(scene)}, null, changeQuickRedirect, true, 14548, new Class[]{Integer.TYPE}, List[].class)) {
            return (List[]) MossProxy.aD(new Object[]{Integer.valueOf(scene)}, null, changeQuickRedirect, true, 14548, new Class[]{Integer.TYPE}, List[].class);
        }
        // Stored before normalizePlatforms runs, since the visitor check reads this field rather
        // than a parameter.
        loginScene = scene;
        ArrayList highPriority = new ArrayList(FACEBOOK_PLATFORMS);
        ArrayList lowPriority = new ArrayList(GOOGLE_PLATFORMS);
        // A null setting, or a side that Lists.notEmpty rejects, keeps the default for that side.
        LoginPriority priority = LoginConfig.LOGIN_PRIORITY.getValue();
        if (priority != null) {
            if (Lists.notEmpty(priority.high)) {
                highPriority = new ArrayList(priority.high);
            }
            if (Lists.notEmpty(priority.low)) {
                lowPriority = new ArrayList(priority.low);
            }
        }
        normalizePlatforms(highPriority);
        // If every configured high entry was dropped, facebook is used, which isPlatformAvailable
        // always accepts.
        if (Lists.isEmpty(highPriority)) {
            highPriority = new ArrayList(FACEBOOK_PLATFORMS);
        }
        // Applies only when high is exactly one facebook entry. Example with defaults and no
        // Facebook app: high becomes [google]; low [google] gains facebook at the front, then
        // loses google, giving [facebook].
        if ((highPriority.size() == 1) && (TextUtils.equals((CharSequence) highPriority.get(0), "facebook")) && (!isPackageInstalled("com.facebook.katana")) && (LoginConfig.REPLACE_FB_BY_GOOGLE.getValue().booleanValue())) {
            highPriority.remove("facebook");
            highPriority.add(0, "google");
            // Avoids a second facebook entry when low already lists it.
            if (!lowPriority.contains("facebook")) {
                lowPriority.add(0, "facebook");
            }
            lowPriority.remove("google");
        }
        // Compares raw strings before low is normalized, so an alias such as "mobile" in low is
        // not removed when high holds "phone".
        lowPriority.removeAll(highPriority);
        normalizePlatforms(lowPriority);
        // Index 0 is the high list, index 1 the low list; the low list may be empty.
        return new List[]{highPriority, lowPriority};
    }
}
