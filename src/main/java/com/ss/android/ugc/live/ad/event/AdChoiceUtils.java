/*
 * Builds the AdChoices view for an ad and handles the events around it. createAdChoiceView reads
 * the first creative of an ad's VAST info and lays out one image per icon in a horizontal row.
 * When there is nothing usable it falls back to the single default icon from
 * createPlaceholderView. Each icon image gets an AdChoiceClickListener, which calls back into
 * handleAdChoiceClick to open the icon's click-through URL and send its click tracking. An icon's
 * view tracking goes out when its image loads, or at once when it has no URLs, and each static
 * method first offers the call to MossProxy.
 */
package com.ss.android.ugc.live.ad.event;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bytedance.ad.symphony.event.EventTrigger;
import com.bytedance.ad.symphony.model.ad.AdItem;
import com.bytedance.common.utility.Lists;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.deviceregister.GaidManager;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.ad.VastAd;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.widget.HSImageView;
import com.ss.android.ugc.live.schema.SchemaUtils;
import com.ss.android.ugc.live.tools.utils.AdsDownloadUtils;

import java.util.List;

public class AdChoiceUtils {
  public static IMoss changeQuickRedirect;

  /**
   * Delegates to GaidManager.getGaid with no processing of its own.
   */
  public static String getGaid(Context context) {
    if (MossProxy.iS(new Object[] { context }, null, changeQuickRedirect, true, 3781,
        new Class[] { Context.class }, String.class)) {
      return (String) MossProxy.aD(new Object[] { context }, null, changeQuickRedirect,
          true, 3781, new Class[] { Context.class }, String.class);
    }
    return GaidManager.getGaid(context);
  }

  /**
   * Fallback AdChoices view: a FrameLayout holding one wrap-content HSImageView with the bundled
   * icon_vast_ad_choice drawable; unlike the icons from createAdChoiceView, it gets no click
   * listener and sends no tracking.
   */
  private static View createPlaceholderView(Context context) {
    if (MossProxy.iS(new Object[] { context }, null, changeQuickRedirect, true, 3778,
        new Class[] { Context.class }, View.class)) {
      return (View) MossProxy.aD(new Object[] { context }, null, changeQuickRedirect,
          true, 3778, new Class[] { Context.class }, View.class);
    }
    final FrameLayout container = new FrameLayout(context);
    FrameLayout.LayoutParams hdp = new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    final HSImageView image = new HSImageView(context);
    container.addView(image, hdp);
    image.setImageResource(R.drawable.icon_vast_ad_choice);
    return container;
  }

  /**
   * For a MediaItem that is a fake native ad whose SSAd has symphony type 2 and non-null SDK info,
   * returns the body of that AdItem; every other media item falls through to its own description,
   * and a null or non-media item gives an empty string.
   */
  public static String getDescription(FeedItem item) {
    if (MossProxy.iS(new Object[] { item }, null, changeQuickRedirect, true, 3780,
        new Class[] { FeedItem.class }, String.class)) {
      return (String) MossProxy.aD(new Object[] { item }, null, changeQuickRedirect,
          true, 3780, new Class[] { FeedItem.class }, String.class);
    }
    if (item == null) {
      return "";
    }

    if (item.item instanceof MediaItem) {
      MediaItem media = (MediaItem) item.item;
      if (media.isFakeNativeAd()) {
        SSAd ad = media.getNativeAdInfo();
        if (ad != null) {
          // A symphony type of 2 is what lets the SDK info be cast to AdItem; the same test guards
          // the cast in onSymphonyShow.
          if (ad.getSymphonyType() == 2 && ad.getSdkAdInfo() != null) {
            AdItem adItem = (AdItem) ad.getSdkAdInfo();
            return adItem.getBody();
          }
        }
      }
    }

    // Only a media row has a description of its own.
    return item.item instanceof MediaItem ? ((MediaItem) item.item).getDescription() : "";
  }

  /**
   * Returns the placeholder when the ad, its VAST info or its first creative is missing, when the
   * VAST info is a wrapper, or when the creative's AdChoices list is empty; otherwise it builds
   * the icon row.
   */
  public static View createAdChoiceView(Context context, SSAd ad) {
    if (MossProxy.iS(new Object[] { context, ad }, null, changeQuickRedirect, true, 3777,
        new Class[] { Context.class, SSAd.class }, View.class)) {
      return (View) MossProxy.aD(new Object[] { context, ad }, null, changeQuickRedirect,
          true, 3777, new Class[] { Context.class, SSAd.class }, View.class);
    }
    if (ad == null || ad.getVastInfo() == null || ad.getVastInfo().isWrapper()) {
      return createPlaceholderView(context);
    }

    VastAd.VastCreative creative =
        Lists.isEmpty(ad.getVastInfo().getCreatives()) ? null : ad.getVastInfo().getCreatives().get(0);
    if (creative == null) {
      return createPlaceholderView(context);
    }
    // Stays true until the first non-null icon is added, so it marks the first icon, which gets no
    // left margin, and after the loop it catches a list made only of null entries.
    boolean shouldUsePlaceholder = true;

    List<VastAd.VastIcon> icons = creative.getAdChoices();
    if (Lists.isEmpty(icons)) {
      return createPlaceholderView(context);
    }
    // 4 dp converted to pixels, used as the gap before every icon except the first.
    final int padding = (int) UIUtils.dip2Px(context, 4);
    final LinearLayout container = new LinearLayout(context);
    container.setOrientation(LinearLayout.HORIZONTAL);
    // hdp's size carries over between icons. An icon without a positive width and height takes
    // the previous size in a params object of its own.
    LinearLayout.LayoutParams hdp = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    for (final VastAd.VastIcon icon : icons) {
      if (icon == null) {
        continue;
      }
      // An icon with no image URLs is drawn with the bundled drawable and counted as viewed right
      // away.
      final boolean amiss = icon.getUrls() == null || icon.getUrls().size() <= 0;
      final HSImageView image = new HSImageView(context);
      // For icons sized 20x20, then 0x0, then 30x16, the row gets 20x20, 20x20 and 30x16; a first
      // icon without a size keeps WRAP_CONTENT.
      if (icon.getWidth() > 0 && icon.getHeight() > 0) {
        hdp = new LinearLayout.LayoutParams(
            icon.getWidth(), icon.getHeight());
      } else {
        // A fresh object is needed even when copying, because otherwise the leftMargin set below
        // would also apply to earlier views holding the same params.
        hdp = new LinearLayout.LayoutParams(hdp.width, hdp.height);
      }
      if (shouldUsePlaceholder) {
        shouldUsePlaceholder = false;
      } else {
        hdp.leftMargin = padding;
      }
      // The view is added before its image is set, so the row's order follows the icon list,
      // including icons whose image load later fails.
      container.addView(image, hdp);
      if (amiss) {
        image.setImageResource(R.drawable.icon_vast_ad_choice);
        // Sends view tracking with false as the last argument, as onSuccess does;
        // handleAdChoiceClick passes true for click tracking.
        AdsDownloadUtils.sendAdsStats(icon.getViewTrackUrlList(), context, false);
      } else {
        final ImageModel imageModel = VastHelper.fromVastIcon(icon);
        // When VastHelper gives no ImageModel, the image stays in the row but empty, and the
        // continue also skips the click listener set at the end of the loop.
        if (imageModel == null) {
          continue;
        }
        // Tracking fires only from onSuccess, so an icon whose image fails to load shows the
        // bundled drawable and sends no view tracking.
        PicassoImageLoader.loadImage(image, imageModel, new PicassoImageLoader.ImageLoadListener() {
          public static IMoss changeQuickRedirect;

          @Override
          public void onLoadStarted() {}

          @Override
          public void onSuccess(ImageModel imageModel) {
            if (MossProxy.iS(new Object[] { imageModel }, this, changeQuickRedirect, false,
                3784, new Class[] { ImageModel.class }, Void.TYPE)) {
              MossProxy.aD(new Object[] { imageModel }, this, changeQuickRedirect,
                  false, 3784, new Class[] { ImageModel.class }, Void.TYPE);
              return;
            }
            // view track
            AdsDownloadUtils.sendAdsStats(icon.getViewTrackUrlList(), context, false);
          }

          @Override
          public void onFailed(Exception error) {
            if (MossProxy.iS(new Object[] { error }, this, changeQuickRedirect, false, 3785,
                new Class[] { Exception.class }, Void.TYPE)) {
              MossProxy.aD(new Object[] { error }, this, changeQuickRedirect, false,
                  3785, new Class[] { Exception.class }, Void.TYPE);
              return;
            }
            image.setImageResource(R.drawable.icon_vast_ad_choice);
          }
        });
      }
      // Each image gets its own listener bound to its icon, so a click opens that icon's
      // click-through URL and tracking.
      image.setOnClickListener(new AdChoiceClickListener(context, icon));
    }
    // True here only when every entry in icons was null, which leaves the built row unused.
    if (shouldUsePlaceholder) {
      return createPlaceholderView(context);
    }
    return container;
  }

  /**
   * Fires the symphony "show" event for an ad of symphony type 2 that carries SDK info; a null
   * context or ad, or any other ad type, does nothing.
   */
  public static void onSymphonyShow(Context context, SSAd ad, int adId) {
    if (MossProxy.iS(new Object[] { context, ad, new Integer(adId) }, null,
        changeQuickRedirect, true, 3779, new Class[] { Context.class, SSAd.class, Integer.TYPE },
        Void.TYPE)) {
      MossProxy.aD(new Object[] { context, ad, new Integer(adId) }, null,
          changeQuickRedirect, true, 3779, new Class[] { Context.class, SSAd.class, Integer.TYPE },
          Void.TYPE);
      return;
    }
    if (context == null) {
      return;
    }
    if (ad == null) {
      return;
    }

    if (ad.getSymphonyType() == 2 && ad.getSdkAdInfo() != null) {
      AdItem ssAd = (AdItem) ad.getSdkAdInfo();
      if (ssAd != null) {
        EventTrigger.triggerEvent("show", ssAd);
      }
    }
  }

  /**
   * Called by AdChoiceClickListener: opens the icon's click-through URL through SchemaUtils, then
   * sends the icon's click tracking URLs.
   */
  static final void handleAdChoiceClick(final Context context, final VastAd.VastIcon icon,
      final View v) {
    if (MossProxy.iS(new Object[] { context, icon, v }, null, changeQuickRedirect, true,
        3782, new Class[] { Context.class, VastAd.VastIcon.class, View.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { context, icon, v }, null, changeQuickRedirect, true,
          3782, new Class[] { Context.class, VastAd.VastIcon.class, View.class }, Void.TYPE);
      return;
    }
    SchemaUtils.openScheme(context, icon.getClickThroughUrl(), "");
    AdsDownloadUtils.sendAdsStats(icon.getClickTrackUrlList(), context, true);
  }
}
