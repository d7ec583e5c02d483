/*
 * Hands a URL to another installed app instead of opening it in this app. tryOpenByGP sends store
 * links to the Play Store package, and tryOpenByAppLink looks for a non-browser app registered for
 * an http(s) link. Both take the application context from DependencyHolder and fill the intent
 * data through IntentUriHelper.setDataWithFileProvider. Both return true only when an activity was
 * started. Errors thrown inside the launch block are caught and reported as false.
 */
package com.ss.android.ugc.core.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.AppBuildConfig;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.settings.AppSettings;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ExternalAppOpener {
    public static IMoss changeQuickRedirect;

    public static boolean tryOpenByGP(String url) {
        // When MossProxy.iS accepts the call, the value from MossProxy.aD is returned and the body
        // below is skipped; the same guard opens each method in these files.
        if (MossProxy.iS(new Object[]{url}, null, changeQuickRedirect, true, 2402, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{url}, null, changeQuickRedirect, true, 2402, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        } else if (!AppBuildConfig.I18N || TextUtils.isEmpty(url)) {
            return false;
        } else {
            if (!url.startsWith("market://details?id=") && !url.startsWith("https://play.google.com")) {
                return false;
            }
            if (!isGooglePlayInstalled()) {
                return false;
            }
            Context context = DependencyHolder.combinationGraph().application();
            if (context == null) {
                return false;
            }
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                IntentUriHelper.setDataWithFileProvider(intent, Uri.parse(url));
                // Pinning the intent to the store package means no other app that handles market
                // links is chosen.
                intent.setPackage("com.android.vending");
                // NEW_TASK is required because the activity is started from the application
                // context rather than from an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            } catch (Throwable th) {
                // A failed launch, such as no activity matching the pinned package, yields false
                // instead of propagating.
                return false;
            }
        }
    }

    private static boolean isGooglePlayInstalled() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2404, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2404, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return WebAppUtils.isAppInstalled("com.android.vending");
    }

    /**
     * Launches the first app that handles the http(s) link as a specific handler, skipping blocked
     * packages and resolvers that accept every web URI. The method returns false when no such app
     * is found.
     */
    public static boolean tryOpenByAppLink(String url) {
        List<String> blockPackageNames;
        if (MossProxy.iS(new Object[]{url}, null, changeQuickRedirect, true, 2403, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{url}, null, changeQuickRedirect, true, 2403, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        } else if (TextUtils.isEmpty(url) || !WebAppUtils.isHttpUrl(url)) {
            return false;
        } else {
            Context context = DependencyHolder.combinationGraph().application();
            if (context == null) {
                return false;
            }
            // Packages listed in the APP_LINK_BLACK_LIST setting are never chosen; a null setting
            // is treated as an empty list, so the contains() check below needs no null test.
            List<String> crossTabPackageNames = AppSettings.APP_LINK_BLACK_LIST.getValue();
            if (crossTabPackageNames == null) {
                blockPackageNames = new ArrayList<>();
            } else {
                blockPackageNames = crossTabPackageNames;
            }
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                // BROWSABLE limits the query to activities that accept links from web content. The
                // data is set before the query, so resolution uses the URI returned by
                // setDataWithFileProvider.
                intent.addCategory("android.intent.category.BROWSABLE");
                IntentUriHelper.setDataWithFileProvider(intent, Uri.parse(url));
                List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, 0);
                if (resolveInfos != null && resolveInfos.size() > 0) {
                    // Candidates are tried in the order queryIntentActivities returns them, and
                    // the first one that passes both filters wins.
                    for (ResolveInfo resolveInfo : resolveInfos) {
                        if (resolveInfo != null && resolveInfo.activityInfo != null && !blockPackageNames.contains(resolveInfo.activityInfo.packageName)) {
                            // Skip handlers such as browsers that accept every web URI
                            Field field = ResolveInfo.class.getDeclaredField("handleAllWebDataURI");
                            // handleAllWebDataURI is a hidden ResolveInfo field read by
                            // reflection; if it cannot be found or read, the exception is caught
                            // below and the method returns false.
                            field.setAccessible(true);
                            if (!field.getBoolean(resolveInfo)) {
                                // The intent is pinned to the chosen package so that only that app
                                // is targeted.
                                intent.setPackage(resolveInfo.activityInfo.packageName);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                                return true;
                            }
                        }
                    }
                }
                // Reached when nothing resolved or when every resolver was blocked or handles all
                // web URIs.
                return false;
            } catch (Exception e) {
                return false;
            }
        }
    }
}
