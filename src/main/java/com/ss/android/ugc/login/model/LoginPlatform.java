/*
 * Lists the login methods, each with a numeric type code, a string key, a string resource for its
 * label and two drawable ids for high and low variants, and looks a platform up by code or by key.
 * Both lookups scan values() in declaration order and return null when nothing matches.
 */
package com.ss.android.ugc.login.model;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public enum LoginPlatform {
    /**
     * The type codes 1, 2, 4 and 8 are distinct powers of two, and each constant uses the same
     * drawable for both icons.
     */
    Mobile(1, "phone", R.string.login_phone, R.drawable.icon_login_phone, R.drawable.icon_login_phone),
    Facebook(2, "facebook", R.string.login_facebook, R.drawable.icon_login_facebook, R.drawable.icon_login_facebook),
    Google(4, "google", R.string.login_google, R.drawable.icon_login_google, R.drawable.icon_login_google),
    Visitor(8, "visitor", R.string.quick_login, R.drawable.icon_login_tourist, R.drawable.icon_login_tourist);

    public static IMoss changeQuickRedirect;
    private final String key;
    private final int highIcon;
    private final int lowIcon;
    /**
     * Holds a string resource id, not the display text.
     */
    private final int name;
    private final int type;

    public int getHighIcon() {
        return this.highIcon;
    }

    public String getKey() {
        return this.key;
    }

    public int getLowIcon() {
        return this.lowIcon;
    }

    public int getName() {
        return this.name;
    }

    public int getType() {
        return this.type;
    }

    public static LoginPlatform get(int type) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(type)}, null, changeQuickRedirect, true, 14625, new Class[]{Integer.TYPE}, LoginPlatform.class)) {
            return (LoginPlatform) MossProxy.aD(new Object[]{Integer.valueOf(type)}, null, changeQuickRedirect, true, 14625, new Class[]{Integer.TYPE}, LoginPlatform.class);
        }
        LoginPlatform[] values = values();
        int length = values.length;
        int i = 0;
        // Returns the first constant whose type equals the argument: get(4) is Google, while
        // get(3) or get(0) returns null because no type matches.
        while (i < length) {
            LoginPlatform loginPlatform = values[i];
            if (loginPlatform.getType() != type) {
                i++;
            } else {
                return loginPlatform;
            }
        }
        return null;
    }

    public static LoginPlatform get(String key) {
        if (MossProxy.iS(new Object[]{key}, null, changeQuickRedirect, true, 14626, new Class[]{String.class}, LoginPlatform.class)) {
            return (LoginPlatform) MossProxy.aD(new Object[]{key}, null, changeQuickRedirect, true, 14626, new Class[]{String.class}, LoginPlatform.class);
        }
        LoginPlatform[] values = values();
        int length = values.length;
        for (int i = 0; i < length; i++) {
            LoginPlatform loginPlatform = values[i];
            // TextUtils.equals handles null and is case-sensitive, so get(null) and get("Phone")
            // return null while get("phone") returns Mobile.
            if (TextUtils.equals(loginPlatform.getKey(), key)) {
                return loginPlatform;
            }
        }
        return null;
    }

    /**
     * Argument order is type, key, name, highIcon, lowIcon, and the constants above follow it.
     */
    private LoginPlatform(int type, String key, int name, int highIcon, int lowIcon) {
        this.type = type;
        this.key = key;
        this.name = name;
        this.highIcon = highIcon;
        this.lowIcon = lowIcon;
    }
}
