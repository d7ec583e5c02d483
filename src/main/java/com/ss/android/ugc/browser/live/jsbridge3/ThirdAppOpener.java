/*
 * Launches another installed app by package name, optionally at a named activity, and reports
 * whether the start went through. It is the base of AppLaunchPromptHandler, which shares its
 * context field. startActivitySafely turns a null argument or any exception from startActivity
 * into false.
 */
package com.ss.android.ugc.browser.live.jsbridge3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.ToolUtils;

public class ThirdAppOpener {
    public static IMoss changeQuickRedirect;
    protected Context context;

    public ThirdAppOpener(Context context) {
        this.context = context;
    }

    private static boolean startActivitySafely(Context context, Intent intent) {
        if (MossProxy.iS(new Object[]{context, intent}, null, changeQuickRedirect, true, 658, new Class[]{Context.class, Intent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, intent}, null, changeQuickRedirect, true, 658, new Class[]{Context.class, Intent.class}, Boolean.TYPE)).booleanValue();
        } else if (context == null || intent == null) {
            return false;
        } else {
            try {
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
    }

    public boolean openThirdApp(String pkgName, String pkgClass) {
        if (MossProxy.iS(new Object[]{pkgName, pkgClass}, this, changeQuickRedirect, false, 657, new Class[]{String.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{pkgName, pkgClass}, this, changeQuickRedirect, false, 657, new Class[]{String.class, String.class}, Boolean.TYPE)).booleanValue();
        } else if (this.context == null || StringUtils.isEmpty(pkgName)) {
            return false;
        } else {
            // Asking for this app's own package counts as success without launching anything.
            if (pkgName.equals(this.context.getPackageName())) {
                return true;
            }
            if (ToolUtils.isInstalledApp(this.context, pkgName)) {
                // The named activity is tried first, and only if something resolves it; otherwise
                // the package's launch intent is used, so an unresolvable pkg_class still falls
                // back to that launch intent.
                if (!StringUtils.isEmpty(pkgClass)) {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(pkgName, pkgClass));
                    // NEW_TASK lets the start work from a context that is not an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (ToolUtils.isInstalledApp(this.context, intent)) {
                        return startActivitySafely(this.context, intent);
                    }
                }
                // A null launch intent makes startActivitySafely return false.
                return startActivitySafely(this.context, ToolUtils.getLaunchIntentForPackage(this.context, pkgName));
            }
            // A package that is not installed gives false without any start attempt.
            return false;
        }
    }
}
