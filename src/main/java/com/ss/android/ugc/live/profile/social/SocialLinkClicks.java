/*
 * Declares static handlers for app-link, website and phone clicks, each taking the caller's
 * Context or Activity and the link, URL or number.
 */
package com.ss.android.ugc.live.profile.social;

import android.app.Activity;
import android.content.Context;

import com.bytedance.moss.IMoss;

public class SocialLinkClicks {
    public static IMoss changeQuickRedirect;

    public SocialLinkClicks() {
    }

    public static void onAppLinkClick(Activity activity, String appLink, String backupWebURL) {
    }

    public static void onWebSiteClick(Context context, String url) {
    }

    public static void onPhoneClick(Context context, String phone) {
    }
}
