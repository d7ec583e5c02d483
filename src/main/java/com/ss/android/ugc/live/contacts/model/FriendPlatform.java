/*
 * Maps a friend-source type code to one of three fixed descriptors. Each descriptor holds a title
 * string resource id, page and source label strings, and a URL path segment. getFriendPlatform
 * returns only the shared static instances, so repeated calls with the same type give the same
 * object, and with no setters their values stay as built.
 */
package com.ss.android.ugc.live.contacts.model;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.boomlite.R;

public class FriendPlatform {
    public static IMoss changeQuickRedirect;
    private static final FriendPlatform contactsPlatform = new FriendPlatform(R.string.contacts, "contacts", "contact", "mobile_contact");
    private static final FriendPlatform weiboPlatform = new FriendPlatform(R.string.sina_weibo, "weibo_friends_page", "weibo", "weibo_contact");
    private static final FriendPlatform facebookPlatform = new FriendPlatform(R.string.facebook, "facebook_friends_page", "facebook", "facebook_contact");
    /**
     * Holds a string resource id, not display text, so resolve it through Resources or a Context
     * before showing it.
     */
    private int title;
    private String umengPage;
    private String umengSource;
    private String urlPath;

    public int getTitle() {
        return this.title;
    }

    public String getUmengPage() {
        return this.umengPage;
    }

    public String getUmengSource() {
        return this.umengSource;
    }

    public String getUrlPath() {
        return this.urlPath;
    }

    public static FriendPlatform getFriendPlatform(int type) {
        FriendPlatform platform = null;
        switch(type) {
            // Type 2 yields Weibo and 3 yields Facebook. Type 1 and every other value, such as 0
            // or 9, fall to the contacts descriptor, so the result is never null.
            case 1:
            default:
                platform = contactsPlatform;
                break;
            case 2:
                platform = weiboPlatform;
                break;
            case 3:
                platform = facebookPlatform;
                break;
        }

        return platform;
    }

    public FriendPlatform(int title, String umengPage, String umengSource, String urlPath) {
        this.title = title;
        this.umengPage = umengPage;
        this.umengSource = umengSource;
        this.urlPath = urlPath;
    }
}
