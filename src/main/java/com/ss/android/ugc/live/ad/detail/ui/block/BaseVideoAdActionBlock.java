/*
 * Drives the call-to-action button under a video ad in a feed. When a FeedItem is published to the
 * block, items without an ad hide the whole view; otherwise the button gets its text and an icon
 * for the ad type. A tap on the root, or an "action_convert_click" event carrying this item's id,
 * goes to onOpenClick. That method opens the web or app handler for symphony types 0 and 1 and
 * always reports a click event. Most methods first ask MossProxy.iS whether a redirect takes the
 * call, and if so they return aD's result and skip their own body.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.ad.symphony.ad.model.AdItem;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.JsonObject;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.browser.live.fragment.ad.FormAdBrowserFragment;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.ad.event.AdClickHandler;
import com.ss.android.ugc.live.ad.event.AdEventReporter;
import com.ss.android.ugc.live.feed.ad.AdFeedUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseVideoAdActionBlock
    extends EmptyAdLightBlock
    implements FormAdBrowserFragment.FormAdBrowserListener {
  /**
   * Static handle passed to each MossProxy check below; the checks are made on every call, so a
   * redirect can be installed at any time.
   */
  public static IMoss changeQuickRedirect;
  @BindView(R.id.video_ad_action_open_icon) ImageView actionIconView;
  @BindView(R.id.video_ad_action_open_text) TextView actionButtonView;
  @BindView(R.id.video_ad_action_open_root) protected ViewGroup containerView;

  public abstract int getLayoutResId();

  @Override
  public boolean isFullScreen() {
    return false;
  }

  public void onPostInit() {

  }

  public String getEventLabel() {
    return "draw_ad";
  }

  /**
   * The position is read from the block data under "ad_position"; reportActionClick sends it with
   * the click event.
   */
  public int getDisplayPosition() {
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3427, new Class[0], Integer.TYPE) ? ((Integer) MossProxy
        .aD(new Object[0], this, changeQuickRedirect, false, 3427, new Class[0], Integer.TYPE)).intValue() : getInt("ad_position");
  }

  @Override
  public void onViewCreated() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3422, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3422, new Class[0], Void.TYPE);
    } else {
      super.onViewCreated();
      // Binding has to happen before the subscriptions, because bindFeedItem writes to the bound
      // views and they stay null until this call.
      ButterKnife.bind(this, this.mView);
      // The empty error handlers drop stream errors, so a failing emission is not passed further.
      this.register(this.getObservable(FeedItem.class).subscribe(this::bindFeedItem, throwable -> { }));
      this.getObservableNotNull("action_convert_click", Pair.class).subscribe(this::onConvertClick, throwable -> { });
    }
  }

  @Override
  public void onFormPageAction(int action) {
  }

  @Override
  public JsonObject getPageData() {
    return null;
  }

  @OnClick({R.id.video_ad_action_open_root})
  public void onActionClick(View view) {
    if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 3423, new Class[]{View.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 3423, new Class[]{View.class}, Void.TYPE);
    } else {
      // A direct tap builds its params from the ad currently bound, so it never depends on the
      // convert event's payload.
      this.onOpenClick(view, this.getActionParams(view));
    }
  }

  final void onConvertClick(Pair pair) {
    if (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 3429, new Class[]{Pair.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 3429, new Class[]{Pair.class}, Void.TYPE);
    } else {
      FeedItem feedItem = this.getData(FeedItem.class);
      if (feedItem != null) {
        try {
          // The pair's first value is unboxed as a Long and compared with the bound item's id. For
          // example, (42L, map) on item 42 opens the ad, while 43 does nothing; a wrong type or
          // null is swallowed by the catch below.
          if ((Long) pair.first == feedItem.item.getId()) {
            this.onOpenClick(null, (Map) pair.second);
          }
        } catch (Exception e) {
        }
      }
    }
  }

  /**
   * Example: an app ad gives {tag=draw_ad, ref=download_button}. A web ad, or no ad at all, gives
   * ref=more_button.
   */
  public Map<String, String> getActionParams(View view) {
    Map<String, String> params;
    if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 3428, new Class[]{View.class}, Map.class)) {
      params = (Map) MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 3428, new Class[]{View.class}, Map.class);
    } else {
      SSAd ad = AdFeedUtils.fromFeed(this.getData(FeedItem.class));
      params = new HashMap<>();
      params.put("tag", "draw_ad");
      params.put("ref", ad != null && ad.isAppAd() ? "download_button" : "more_button");
    }
    return params;
  }

  private void bindActionButton(FeedItem feedItem) {
    if (MossProxy.iS(new Object[]{feedItem}, this, changeQuickRedirect, false, 3424, new Class[]{FeedItem.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{feedItem}, this, changeQuickRedirect, false, 3424, new Class[]{FeedItem.class}, Void.TYPE);
    } else {
      SSAd ad = AdFeedUtils.fromFeed(feedItem);
      if (null != ad) {
        // Symphony type 2 ads that carry SDK info take their label from the SDK item's
        // call-to-action. They also put the container into the block data under
        // "pre_register_call_to_action"; every other ad uses its own button text.
        if (ad.getSymphonyType() == 2 && null != ad.getSdkAdInfo()) {
          AdItem sdkAdInfo = (AdItem) ad.getSdkAdInfo();
          this.actionButtonView.setText(sdkAdInfo.getCallToAction());
          this.putData("pre_register_call_to_action", this.containerView);
        } else {
          this.actionButtonView.setText(ad.getButtonText());
        }

        // Only "web" and "app" get an icon, a link icon and a download icon respectively. Any
        // other type hides the icon, so a reused view does not keep a stale image.
        switch (ad.getType()) {
          case "web":
            this.actionIconView.setVisibility(View.VISIBLE);
            this.actionIconView.setImageResource(R.drawable.ic_ad_link_white);
            break;
          case "app":
            this.actionIconView.setVisibility(View.VISIBLE);
            this.actionIconView.setImageResource(R.drawable.ic_ad_download_start_white);
            break;
          default:
            this.actionIconView.setVisibility(View.GONE);
        }

      }
    }
  }

  /**
   * Non-ad items hide the whole block. The onPostInit hook only runs after the button has been
   * filled in for an ad item.
   */
  final void bindFeedItem(FeedItem feedItem) {
    if (MossProxy.iS(new Object[]{feedItem}, this, changeQuickRedirect, false, 3430, new Class[]{FeedItem.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{feedItem}, this, changeQuickRedirect, false, 3430, new Class[]{FeedItem.class}, Void.TYPE);
    } else if (AdFeedUtils.fromFeed(feedItem) == null) {
      this.mView.setVisibility(View.GONE);
    } else {
      this.bindActionButton(feedItem);
      this.onPostInit();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
    return MossProxy.iS(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 3421, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) ?
        (View) MossProxy.aD(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 3421, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) :
        inflater.inflate(this.getLayoutResId(), parent, false);
  }

  /**
   * view is null when the call comes from a convert event. The web or app handler is only called
   * for symphony types 0 and 1, but the click is reported for every ad type, including unknown
   * ones.
   */
  public void onOpenClick(View view, Map<String, String> params) {
    if (MossProxy.iS(new Object[]{view, params}, this, changeQuickRedirect, false, 3425, new Class[]{View.class, Map.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{view, params}, this, changeQuickRedirect, false, 3425, new Class[]{View.class, Map.class}, Void.TYPE);
    } else {
      FeedItem feedItem = this.getData(FeedItem.class);
      SSAd ad = AdFeedUtils.fromFeed(feedItem);
      if (null != ad) {
        String eventLabel = this.getEventLabel();
        String requestId = this.getString("request_id");
        // For example, a type 2 SDK ad skips both handlers and is only reported.
        if (ad.getSymphonyType() == 0 || ad.getSymphonyType() == 1) {
          switch (ad.getType()) {
            case "web":
              AdClickHandler.handleWebItem(this.getContext(), ad, this.getInt("ad_position"), requestId);
              break;
            case "app":
              AdClickHandler.handleWebAppItem(this.getContext(), ad, this.getInt("ad_position"), requestId);
              break;
            default:
              break;
          }
        }

        this.reportActionClick(ad, view, eventLabel, params);
      }
    }
  }

  public void reportActionClick(SSAd ad, View view, String eventLabel, Map<String, String> params) {
    if (MossProxy.iS(new Object[]{ad, view, eventLabel, params}, this, changeQuickRedirect, false, 3426, new Class[]{SSAd.class, View.class, String.class, Map.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{ad, view, eventLabel, params}, this, changeQuickRedirect, false, 3426, new Class[]{SSAd.class, View.class, String.class, Map.class}, Void.TYPE);
    } else {
      AdEventReporter.reportAdClickEvent(this.getActivity(), ad, this.getDisplayPosition(), eventLabel, params);
    }
  }

  // Lets the hotfix proxy invoke super methods by name hash.
  private Object proxySuperd164(String methodName, Object[] args) {
    // Dispatches on the hash of the method name. A name that matches no case does nothing and
    // returns null.
    switch (methodName.hashCode()) {
      case -1067020520:
        super.onViewCreated();
        return null;
      default:
        return null;
    }
  }
}
