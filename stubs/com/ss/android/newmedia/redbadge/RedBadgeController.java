// Stand-in for the maker's launcher red-badge SDK; no launcher badge can be set here, so none is shown.
package com.ss.android.newmedia.redbadge;

import android.content.Context;

public class RedBadgeController {
    private static final RedBadgeController INSTANCE = new RedBadgeController();

    public static RedBadgeController inst() {
        return INSTANCE;
    }

    public boolean applyCount(Context context, int count) {
        return false;
    }
}
