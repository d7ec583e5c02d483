/*
 * Turns a colour string into a placeholder ColorDrawable, caching one drawable per distinct
 * string. It falls back to a drawable built from R.color.placeholder_color when the string is
 * empty or does not parse.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.utils.AppContextHolder;

import java.util.HashMap;
import java.util.Map;

public class PlaceholderDrawables {

    public static IMoss changeQuickRedirect;
    /**
     * These static fields are filled from AppContextHolder when the class is first initialized, so
     * those lookups run before the first getPlaceholderColor call can return.
     */
    private static Drawable fallbackDrawable = new ColorDrawable(AppContextHolder.getColor(R.color.placeholder_color));
    private static final Map<String, Drawable> colorDrawableCache = new HashMap<>();
    private static final Drawable locationIcon = AppContextHolder.getDrawable(R.drawable.icon_feed_poi_location);
    private static final String ellipsisText = AppContextHolder.getString(R.string.ellipsis);

    public static Drawable getPlaceholderColor(String color) {
        if (MossProxy.iS(new Object[]{color}, null, changeQuickRedirect, true, 8024, new Class[]{String.class}, Drawable.class)) {
            return (Drawable) MossProxy.aD(new Object[]{color}, null, changeQuickRedirect, true, 8024, new Class[]{String.class}, Drawable.class);
        }
        Drawable placeholder;
        if (TextUtils.isEmpty(color)) {
            return fallbackDrawable;
        }

        // Parsed colors are cached by their string.
        if (colorDrawableCache.containsKey(color)) {
            // A cached drawable is a single instance shared by every caller that passes the same
            // string.
            placeholder = colorDrawableCache.get(color);
        } else {
            int colorInt;
            try {
                colorInt = Color.parseColor(color);
            } catch (IllegalArgumentException ex) {
                // Strings that Color.parseColor rejects, such as "#12", are not cached. Each such
                // call parses again and gets the shared fallback.
                return fallbackDrawable;
            }
            placeholder = new ColorDrawable(colorInt);
            colorDrawableCache.put(color, placeholder);
        }
        return placeholder;
    }


}
