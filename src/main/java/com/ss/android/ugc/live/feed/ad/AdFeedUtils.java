/*
 * Decides whether feed entries are ads and reads how those ads should be shown. A FeedItem has a
 * type code and a payload in item. Payloads of type 5 are treated as SSAd. Payloads of type 3 are
 * treated as MediaItem, whose own flags say whether it is a real native, fake native or promotion
 * ad. fromFeed turns any of these into one SSAd, and the style checks read card type, display
 * type, mask type or splash info from it, so they return false whenever it yields null. All
 * methods are static and share only changeQuickRedirect; most first ask MossProxy.iS and, if that
 * returns true, return MossProxy.aD's result instead of running their own body.
 */
package com.ss.android.ugc.live.feed.ad;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.feed.FeedModel;
import com.ss.android.ugc.core.model.feed.FeedCard;
import com.ss.android.ugc.core.model.feed.AdFeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;

public class AdFeedUtils {
    // Checked through MossProxy before each method below runs its own body.
    public static IMoss changeQuickRedirect;

    /**
     * Detail style 4 is the only value counted as dynamic colour; isAdNewStyle accepts it too,
     * together with 3.
     */
    public static boolean isDynamicColorStyle(int detailStyle) {
        return detailStyle == 4;
    }

    /**
     * The non-null payload check sits beside the type check, so callers that cast item.item to
     * SSAd after this returns true get a non-null ad.
     */
    public static boolean isCustomAd(FeedItem item) {
        return item != null && item.type == 5 && item.item != null;
    }

    /**
     * The order of checks picks the source. A type 5 item returns its payload itself. A type 3
     * native ad, real or fake, returns its native ad info. Only a type 3 item that is not native
     * falls through to the ad pack info of a promotion ad. A null item, a null payload or any
     * other type gives null. Example: a type 3 item flagged as both native and promotion yields
     * getNativeAdInfo(), not getAdPackInfo().
     */
    public static SSAd fromFeed(FeedItem item) {
        if (MossProxy.iS(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7806, new Class[]{FeedItem.class}, SSAd.class)) {
            return (SSAd) MossProxy.aD(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7806, new Class[]{FeedItem.class}, SSAd.class);
        } else if (isCustomAd(item)) {
            return (SSAd) item.item;
        } else if (isNativeAd(item)) {
            return ((MediaItem) item.item).getNativeAdInfo();
        } else {
            return isPromotionAd(item) ? ((MediaItem) item.item).getAdPackInfo() : null;
        }
    }

    /**
     * Custom and fake native ads are judged by their SSAd detail style, where 3 or 4 count as the
     * new style. Any other item defers to isRealNativeAd, so a real native ad counts as new style
     * whatever its detail style, and the rest give false.
     */
    public static boolean isAdNewStyle(FeedItem item) {
        if (MossProxy.iS(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7800, new Class[]{FeedItem.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7800, new Class[]{FeedItem.class}, Boolean.TYPE)).booleanValue();
        } else if (!isCustomAd(item) && !isFakeNativeAd(item)) {
            return isRealNativeAd(item);
        } else {
            // fromFeed can still return null here, for example for a fake native ad whose native
            // ad info is null, hence the null check below.
            SSAd ad = fromFeed(item);
            return ad != null && (ad.getDetailStyle() == 3 || ad.getDetailStyle() == 4);
        }
    }

    /**
     * Only custom (type 5) items are examined; their payload's detail style goes through
     * isDynamicColorStyle(int), so style 4 gives true. Native and promotion items always give
     * false here, even with style 4.
     */
    public static boolean isDynamicColorStyle(FeedItem item) {
        return MossProxy.iS(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7801, new Class[]{FeedItem.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7801, new Class[]{FeedItem.class}, Boolean.TYPE)).booleanValue() : isCustomAd(item) ? isDynamicColorStyle(((SSAd) item.item).getDetailStyle()) : false;
    }

    public static boolean isFakeAccount(FeedItem item) {
        if (MossProxy.iS(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7797, new Class[]{FeedItem.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7797, new Class[]{FeedItem.class}, Boolean.TYPE)).booleanValue();
        } else if (item != null && item.item != null && item.type == 3) {
            return ((MediaItem) item.item).isFakeAccount();
        } else {
            return false;
        }
    }

    public static boolean isFakeNativeAd(FeedItem item) {
        if (MossProxy.iS(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7796, new Class[]{FeedItem.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7796, new Class[]{FeedItem.class}, Boolean.TYPE)).booleanValue();
        } else if (item != null && item.item != null && item.type == 3) {
            return ((MediaItem) item.item).isFakeNativeAd();
        } else {
            return false;
        }
    }

    /**
     * Needs native card type 3 and non-null card info; card type 3 with null card info returns
     * false.
     */
    public static boolean isGoodsAd(FeedItem item) {
        if (MossProxy.iS(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7794, new Class[]{FeedItem.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7794, new Class[]{FeedItem.class}, Boolean.TYPE)).booleanValue();
        } else {
            SSAd ad = fromFeed(item);
            return ad != null && ad.getNativeCardType() == 3 && ad.getNativeCardInfo() != null;
        }
    }

    /**
     * Checks only that the payload exists and its id is positive: an id of 0 or below fails. The
     * type code is not examined, so any payload with a positive id passes.
     */
    public static boolean validAD(FeedItem item) {
        if (MossProxy.iS(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7793, new Class[]{FeedItem.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7793, new Class[]{FeedItem.class}, Boolean.TYPE)).booleanValue();
        } else {
            return item != null && item.item != null && item.item.getId() > 0L;
        }
    }

    /**
     * Any SSAd instance counts as an ad with no further checks, a MediaItem defers to its own
     * isNativeAd flag, and any other card gives false. The FeedModel and AdFeedItem overloads
     * repeat this logic for their own parameter types.
     */
    public static boolean isAd(FeedCard card) {
        if (MossProxy.iS(new Object[]{card}, (Object) null, changeQuickRedirect, true, 7789, new Class[]{FeedCard.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{card}, (Object) null, changeQuickRedirect, true, 7789, new Class[]{FeedCard.class}, Boolean.TYPE)).booleanValue();
        } else if (card == null) {
            return false;
        } else if (card instanceof SSAd) {
            return true;
        } else {
            return card instanceof MediaItem ? ((MediaItem) card).isNativeAd() : false;
        }
    }

    public static boolean isAd(FeedModel model) {
        if (MossProxy.iS(new Object[]{model}, (Object) null, changeQuickRedirect, true, 7790, new Class[]{FeedModel.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{model}, (Object) null, changeQuickRedirect, true, 7790, new Class[]{FeedModel.class}, Boolean.TYPE)).booleanValue();
        } else if (model == null) {
            return false;
        } else if (model instanceof SSAd) {
            return true;
        } else {
            return model instanceof MediaItem ? ((MediaItem) model).isNativeAd() : false;
        }
    }

    /**
     * True when any of the three routes that fromFeed resolves applies: custom, native or
     * promotion.
     */
    public static boolean isAD(FeedItem item) {
        if (MossProxy.iS(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7792, new Class[]{FeedItem.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7792, new Class[]{FeedItem.class}, Boolean.TYPE)).booleanValue();
        } else {
            return !isCustomAd(item) && !isNativeAd(item) && !isPromotionAd(item) ? false : true;
        }
    }

    public static boolean isAd(AdFeedItem adFeedItem) {
        if (MossProxy.iS(new Object[]{adFeedItem}, (Object) null, changeQuickRedirect, true, 7791, new Class[]{AdFeedItem.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{adFeedItem}, (Object) null, changeQuickRedirect, true, 7791, new Class[]{AdFeedItem.class}, Boolean.TYPE)).booleanValue();
        } else if (adFeedItem == null) {
            return false;
        } else if (adFeedItem instanceof SSAd) {
            return true;
        } else {
            return adFeedItem instanceof MediaItem ? ((MediaItem) adFeedItem).isNativeAd() : false;
        }
    }

    /**
     * Real and fake native ads both count; each reads a flag on the MediaItem payload of a type 3
     * item.
     */
    public static boolean isNativeAd(FeedItem item) {
        if (MossProxy.iS(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7798, new Class[]{FeedItem.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7798, new Class[]{FeedItem.class}, Boolean.TYPE)).booleanValue();
        } else {
            return !isRealNativeAd(item) && !isFakeNativeAd(item) ? false : true;
        }
    }

    public static boolean isPromotionAd(FeedItem item) {
        if (MossProxy.iS(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7799, new Class[]{FeedItem.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7799, new Class[]{FeedItem.class}, Boolean.TYPE)).booleanValue();
        } else if (item != null && item.item != null && item.type == 3) {
            return ((MediaItem) item.item).isPromotionMediaAd();
        } else {
            return false;
        }
    }

    public static boolean isRealNativeAd(FeedItem item) {
        if (MossProxy.iS(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7795, new Class[]{FeedItem.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7795, new Class[]{FeedItem.class}, Boolean.TYPE)).booleanValue();
        } else if (item != null && item.item != null && item.type == 3) {
            return ((MediaItem) item.item).isRealNativeAd();
        } else {
            return false;
        }
    }

    /**
     * The landscape check runs before the splash check, so it wins: an ad with display type 2 and
     * splash info returns false, while the same ad with display type 1 and splash info returns
     * true. A null SSAd returns false.
     */
    public static boolean isTopViewdAd(FeedItem item) {
        if (MossProxy.iS(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7808, new Class[]{FeedItem.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7808, new Class[]{FeedItem.class}, Boolean.TYPE)).booleanValue();
        } else {
            SSAd ad = fromFeed(item);
            if (ad != null) {
                if (isLandscapeFeedAd(item)) {
                    return false;
                }

                if (ad.getSplashInfo() != null) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        }
    }

    /**
     * Display types 2 and 3 both count as landscape; any other value, or a null SSAd from
     * fromFeed, gives false.
     */
    public static boolean isLandscapeFeedAd(FeedItem item) {
        if (MossProxy.iS(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7807, new Class[]{FeedItem.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7807, new Class[]{FeedItem.class}, Boolean.TYPE)).booleanValue();
        } else {
            SSAd ad = fromFeed(item);
            return ad != null && (ad.getDisplayType() == 2 || ad.getDisplayType() == 3);
        }
    }

    /**
     * Native card types 1 and 2 both count as a download card; type 3 is the one isGoodsAd looks
     * for.
     */
    public static boolean isDownloadCardStyle(FeedItem item) {
        if (MossProxy.iS(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7802, new Class[]{FeedItem.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7802, new Class[]{FeedItem.class}, Boolean.TYPE)).booleanValue();
        } else {
            SSAd ad = fromFeed(item);
            return ad != null && (ad.getNativeCardType() == 2 || ad.getNativeCardType() == 1);
        }
    }

    /**
     * The card info is looked up by the string key "3"; any non-null entry for it means a form
     * card.
     */
    public static boolean isFormCardStyle(FeedItem item) {
        if (MossProxy.iS(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7803, new Class[]{FeedItem.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7803, new Class[]{FeedItem.class}, Boolean.TYPE)).booleanValue();
        } else {
            SSAd ad = fromFeed(item);
            return ad != null && ad.getCardInfoByPopType("3") != null;
        }
    }

    /**
     * Both conditions must hold: symphony type 2 alone, with null SDK ad info, returns false.
     */
    public static boolean isSymphonySDKAd(FeedItem item) {
        if (MossProxy.iS(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7805, new Class[]{FeedItem.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7805, new Class[]{FeedItem.class}, Boolean.TYPE)).booleanValue();
        } else {
            SSAd ad = fromFeed(item);
            return ad != null && ad.getSymphonyType() == 2 && ad.getSdkAdInfo() != null;
        }
    }

    /**
     * Only mask type 1 returns true; any other mask type or a null SSAd gives false.
     */
    public static boolean isGuideWithDetail(FeedItem item) {
        if (MossProxy.iS(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7804, new Class[]{FeedItem.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{item}, (Object) null, changeQuickRedirect, true, 7804, new Class[]{FeedItem.class}, Boolean.TYPE)).booleanValue();
        } else {
            SSAd ad = fromFeed(item);
            return ad != null && ad.getMaskType() == 1;
        }
    }
}
