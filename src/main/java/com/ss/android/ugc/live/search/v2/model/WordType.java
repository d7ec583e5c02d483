/*
 * Word kinds that Word.getWordType picks by position, so the order of the constants fixes which
 * type code maps to which.
 */
package com.ss.android.ugc.live.search.v2.model;

import com.bytedance.moss.IMoss;

public enum WordType {
    TYPE_NORMAL,
    TYPE_HOT,
    TYPE_HOT_H5;

    public static IMoss changeQuickRedirect;
}
