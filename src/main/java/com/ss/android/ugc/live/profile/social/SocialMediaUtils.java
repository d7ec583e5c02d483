/*
 * Orders and labels a user's social-media entries by their type string. getPriority maps the four
 * known types to ranks 1 to 4 and everything else to 99, and sortSocialMediaList writes that rank
 * into each entry before sorting by it, so the stored priority and the order agree after a sort.
 * getMediaIcon picks the drawable for a type, with 0 for unknown ones, and
 * getSocialTypeDisplayName capitalises the type for display.
 */
package com.ss.android.ugc.live.profile.social;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.user.SocialMediaInfo;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class SocialMediaUtils {
    public static IMoss changeQuickRedirect;

    public SocialMediaUtils() {
    }

    /**
     * Types are matched case-sensitively, so "Instagram" falls to 99; a sorted list shows
     * instagram, facebook, youtube, twitter, then the rest.
     */
    public static int getPriority(String mediaType) {
        if (MossProxy.iS(new Object[]{mediaType}, null, changeQuickRedirect, true, 12269, new Class[]{String.class}, Integer.TYPE)) {
            return (Integer)MossProxy.aD(new Object[]{mediaType}, null, changeQuickRedirect, true, 12269, new Class[]{String.class}, Integer.TYPE);
        } else {
            // Lower values sort first; unknown types go last.
            byte priority = 99;
            switch(mediaType) {
                case "instagram":
                    priority = 1;
                    break;
                case "facebook":
                    priority = 2;
                    break;
                case "youtube":
                    priority = 3;
                    break;
                case "twitter":
                    priority = 4;
            }

            return priority;
        }
    }

    public static void sortSocialMediaList(List<SocialMediaInfo> list) {
        if (MossProxy.iS(new Object[]{list}, null, changeQuickRedirect, true, 12270, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, null, changeQuickRedirect, true, 12270, new Class[]{List.class}, Void.TYPE);
        } else if (list != null && !list.isEmpty()) {
            Iterator iterator = list.iterator();

            // Priorities are written onto the entries first because the comparator reads
            // getPriority rather than recomputing it from the type.
            while(iterator.hasNext()) {
                SocialMediaInfo info = (SocialMediaInfo)iterator.next();
                info.setPriority(getPriority(info.getSocialMediaType()));
            }

            // Collections.sort is stable, so entries with equal priority, such as two unknown
            // types both at 99, keep their original relative order.
            Collections.sort(list, new Comparator() {
                public static IMoss changeQuickRedirect;

                public int compare(SocialMediaInfo info1, SocialMediaInfo info2) {
                    if (MossProxy.iS(new Object[]{info1, info2}, this, changeQuickRedirect, false, 12273, new Class[]{SocialMediaInfo.class, SocialMediaInfo.class}, Integer.TYPE)) {
                        return (Integer)MossProxy.aD(new Object[]{info1, info2}, this, changeQuickRedirect, false, 12273, new Class[]{SocialMediaInfo.class, SocialMediaInfo.class}, Integer.TYPE);
                    } else {
                        // Subtraction cannot overflow because priorities lie in 1 to 99; for
                        // example facebook against twitter gives 2 - 4 = -2, so facebook comes
                        // first.
                        return info1.getPriority() - info2.getPriority();
                    }
                }

                @Override
                public int compare(Object first, Object second) {
                    if (MossProxy.iS(new Object[]{first, second}, this, changeQuickRedirect, false, 12274, new Class[]{Object.class, Object.class}, Integer.TYPE)) {
                        return (Integer)MossProxy.aD(new Object[]{first, second}, this, changeQuickRedirect, false, 12274, new Class[]{Object.class, Object.class}, Integer.TYPE);
                    } else {
                        // Bridge for the raw Comparator type: it casts both arguments and defers
                        // to the typed compare.
                        return compare((SocialMediaInfo)first, (SocialMediaInfo)second);
                    }
                }
            });
        }
    }

    public static int getMediaIcon(SocialMediaInfo info) {
        if (MossProxy.iS(new Object[]{info}, null, changeQuickRedirect, true, 12271, new Class[]{SocialMediaInfo.class}, Integer.TYPE)) {
            return (Integer)MossProxy.aD(new Object[]{info}, null, changeQuickRedirect, true, 12271, new Class[]{SocialMediaInfo.class}, Integer.TYPE);
        } else if (info == null) {
            // 0 marks no icon, both for a null entry and, below, for any type outside the four
            // known ones.
            return 0;
        } else {
            String mediaType = info.getSocialMediaType();
            switch(mediaType) {
                case "instagram":
                    return R.drawable.icon_instgram;
                case "facebook":
                    return R.drawable.icon_facebook;
                case "youtube":
                    return R.drawable.icon_youtube;
                case "twitter":
                    return R.drawable.icon_twitter;
                default:
                    return 0;
            }
        }
    }

    public static String getSocialTypeDisplayName(String socialType) {
        // For example "youtube" becomes "Youtube", and a single letter "x" becomes "X" since
        // substring(1, 1) is empty; null or empty input gives "".
        if (MossProxy.iS(new Object[]{socialType}, null, changeQuickRedirect, true, 12272, new Class[]{String.class}, String.class)) {
            return (String)MossProxy.aD(new Object[]{socialType}, null, changeQuickRedirect, true, 12272, new Class[]{String.class}, String.class);
        } else {
            // Upper-cases the first letter and keeps the rest as is.
            return TextUtils.isEmpty(socialType) ? "" : String.valueOf(socialType.charAt(0)).toUpperCase() + socialType.substring(1, socialType.length());
        }
    }
}
