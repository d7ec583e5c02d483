/*
 * ROUTES is a table of path and class-name pairs, and register walks it in order, passing each
 * pair to SmartRouter.addRoute. Several paths share one activity, for example "//browser" and
 * "//webview", or the three profile-editing paths, so any of them opens the same screen.
 */
package com.ss.android.ugc.live.app;

import com.bytedance.router.SmartRouter;

/**
 * The screens that the router opens by path ("//feedback", "//main", ...), registered once at start after the
 * router is configured. Class names are given as strings, as the router loads them when a route opens.
 */
public final class AppRoutes {
    /**
     * Each row holds the path first and the activity's full class name second. register reads only
     * indexes 0 and 1, so a shorter row throws ArrayIndexOutOfBoundsException and any extra
     * entries are ignored. Paths are registered exactly as written, so a caller must spell a path
     * the same way.
     */
    static final String[][] ROUTES = {
        {"//main", "com.ss.android.ugc.live.main.MainActivity"},
        {"//browser", "com.ss.android.ugc.browser.live.activity.LiveBrowserActivity"},
        {"//webview", "com.ss.android.ugc.browser.live.activity.LiveBrowserActivity"},
        {"//item", "com.ss.android.ugc.live.detail.DetailActivity"},
        {"//profile", "com.ss.android.ugc.live.profile.userprofile.UserProfileActivity"},
        {"//profileedit", "com.ss.android.ugc.live.profile.edit.EditProfileActivity"},
        {"//profile_manager", "com.ss.android.ugc.live.profile.edit.EditProfileActivity"},
        {"//account_manager", "com.ss.android.ugc.live.profile.edit.EditProfileActivity"},
        {"//hashtag_collection", "com.ss.android.ugc.live.hashtag.union.HashTagUnionActivity"},
        {"//music_collection", "com.ss.android.ugc.live.hashtag.union.HashTagUnionActivity"},
        {"//notification", "com.ss.android.ugc.live.main.MainActivity"},
        {"//feedback", "com.ss.android.ugc.feedback.ui.FeedbackActivity"},
        {"//feedback/conversation", "com.ss.android.ugc.feedback.ui.FeedbackConversationActivity"},
        {"//feedback/submit", "com.ss.android.ugc.feedback.ui.SubmitFeedbackActivity"},
        {"//languageSetting", "com.ss.android.ugc.live.manager.language.LanguageSettingActivity"},
        {"//status", "com.ss.android.ugc.live.status.ui.main.StatusActivity"},
        {"//status_detail", "com.ss.android.ugc.live.status.ui.detail.StatusDetailActivity"},
        {"//find_friend", "com.ss.android.ugc.live.contacts.ui.FindFriendActivity"},
        {"//findfriend/contasts", "com.ss.android.ugc.live.contacts.ui.ContactsFriendActivity"},
        {"//invite/friend", "com.ss.android.ugc.live.contacts.ui.InviteFriendActivity"},
        {"//at_friend", "com.ss.android.ugc.live.at.AtFriendActivity"},
        {"//ad/landing_detail", "com.ss.android.ugc.live.ad.detail.ui.landing.LandingPageAdDetailActivity"},
        {"//search/result/v2", "com.ss.android.ugc.live.search.v2.view.SearchResultActivityV2"},
        {"//select_county", "com.ss.android.ugc.login.phone.SelectCountryActivity"},
    };

    /**
     * Not instantiable; only the table and register are used.
     */
    private AppRoutes() {
    }

    /**
     * Each call adds all 24 rows of the table again.
     */
    public static void register() {
        for (String[] route : ROUTES) {
            SmartRouter.addRoute(route[0], route[1]);
        }
    }
}
