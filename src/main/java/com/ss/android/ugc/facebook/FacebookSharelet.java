package com.ss.android.ugc.facebook;

import com.ss.android.ugc.share3.SystemTextShareChannel;

/**
 * Shares a link as text to the Facebook app.
 */
public class FacebookSharelet extends SystemTextShareChannel {
    @Override
    public String getPackageName() {
        return "com.facebook.katana";
    }
}
