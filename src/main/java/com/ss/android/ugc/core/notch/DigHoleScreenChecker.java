package com.ss.android.ugc.core.notch;

import android.content.Context;

/**
 * Each implementation tests one vendor signal, and several ignore the context.
 */
public interface DigHoleScreenChecker {
    /**
     * @param context
     * @return true: 是开槽屏。false： 非开槽屏
     */
    boolean isDigHoleScreen(Context context);
}
