/*
 * Supplies default emoji and text sizes in pixels, converted from dp values at first use and
 * cached in static fields. Each getter treats 0 as "not yet computed", so a conversion that gives
 * 0 is repeated on each call. dp2Px uses the system Resources' display density rather than a
 * Context, and every other value is derived from it.
 */
package com.ss.android.ugc.live.emoji.util;

import android.content.res.Resources;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class EmojiSizes {
    /**
     * These three caches start at 0 and are filled on first read.
     */
    private static float defaultTextSize;
    private static float defaultEmojiHeight;
    private static int defaultEmojiItemSize;
    public static IMoss changeQuickRedirect;

    public EmojiSizes() {
    }

    public static float getDefaultEmojiHeight() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 7648, new Class[0], Float.TYPE)) {
            return (Float)MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 7648, new Class[0], Float.TYPE);
        } else {
            if (defaultEmojiHeight == 0.0F) {
                // At density 2, this gives 46 px; at density 3, it gives 69 px.
                defaultEmojiHeight = (float)dp2Px(23.0F);
            }

            return defaultEmojiHeight;
        }
    }

    public static int getDefaultEmojiItemSize() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 7649, new Class[0], Integer.TYPE)) {
            return (Integer)MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 7649, new Class[0], Integer.TYPE);
        } else {
            if (defaultEmojiItemSize == 0) {
                defaultEmojiItemSize = dp2Px(32.0F);
            }

            return defaultEmojiItemSize;
        }
    }

    public static float getDefaultTextSize() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 7647, new Class[0], Float.TYPE)) {
            return (Float)MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 7647, new Class[0], Float.TYPE);
        } else {
            if (defaultTextSize == 0.0F) {
                defaultTextSize = (float)dp2Px(16.0F);
            }

            return defaultTextSize;
        }
    }

    /**
     * Rounds half up by adding 0.5 before truncating: at density 2.625, 23 dp gives 60.375 + 0.5,
     * cast to 60.
     */
    public static int dp2Px(float dp) {
        return MossProxy.iS(new Object[]{new Float(dp)}, null, changeQuickRedirect, true, 7650, new Class[]{Float.TYPE}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{new Float(dp)}, null, changeQuickRedirect, true, 7650, new Class[]{Float.TYPE}, Integer.TYPE) : (int)(Resources.getSystem().getDisplayMetrics().density * dp + 0.5F);
    }
}
