/*
 * Where a share starts from; ShareContentWrapper always reports OTHERS.
 */
package com.ss.android.ugc.core.model.share;

import com.bytedance.moss.IMoss;

public enum ShareScene {
    DETAIL, PROFILE, LIVE, MOMENT, OTHERS;
    public static IMoss changeQuickRedirect;
}
