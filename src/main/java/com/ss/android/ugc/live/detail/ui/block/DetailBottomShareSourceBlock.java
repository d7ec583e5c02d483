/*
 * Fills two optional rows at the bottom of a detail screen for one media item. The ad line appears
 * when the item's ad info has a schema url and the item has a description. The share-source row
 * names the app the video came from, shows its icon and, when that app is not installed, a
 * tappable download area. The layout depends on DetailStyle.isNew10. onViewCreated binds the views
 * and subscribes to the MediaItem stream; bindShareSource logs show_app_tab whenever share-source
 * info is present, and the app row logs click_app_tab when tapped. Each block method defers to
 * MossProxy.aD when MossProxy.iS returns true.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.media.ShareSourceInfo;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.utils.WebAppUtils;
import com.ss.android.ugc.live.detail.style.DetailStyle;
import com.ss.android.ugc.live.schema.SchemaUtils;

public class DetailBottomShareSourceBlock extends InjectableBlock {
  public static IMoss changeQuickRedirect;
  @BindView(2131492903) TextView mAdInfoView;
  @BindView(R.id.share_source_from) TextView mShareSourceFrom;
  @BindView(R.id.share_source_app_info_layout) View mShareSourceAppInfoLayout;
  @BindView(R.id.share_source_app_icon) ImageView mShareSourceAppIcon;
  @BindView(2131493804) TextView mShareSourceAppDownLoad;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
    if (MossProxy.iS(new Object[] { inflater, parent }, this, changeQuickRedirect, false, 5917, new Class[] { LayoutInflater.class, ViewGroup.class }, View.class)) {
      return (View)MossProxy.aD(new Object[] { inflater, parent }, this, changeQuickRedirect, false, 5917, new Class[] { LayoutInflater.class, ViewGroup.class }, View.class);
    } else {
      return inflater.inflate(this.getLayoutId(), parent, false);
    }
  }

  private int getLayoutId() {
    // Returns detail_bottom_share_source10 under the new-10 style and detail_bottom_share_source
    // otherwise; each must contain every view the binding requires.
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5918, new Class[0], Integer.TYPE) ? (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5918, new Class[0], Integer.TYPE) : (!DetailStyle.isNew10() ? R.layout.detail_bottom_share_source : R.layout.detail_bottom_share_source10);
  }

  @Override
  public void onViewCreated() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5919, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5919, new Class[0], Void.TYPE);
    } else {
      // Views are bound before subscribing, so the fields are set by the time an item is
      // delivered.
      ButterKnife.bind(this, this.mView);
      this.getObservableNotNull(MediaItem.class).subscribe(new BottomShareSourceConsumer(this), NoOpConsumerThree.INSTANCE);
    }
  }

  final void bindShareSource(MediaItem mediaItem) {
    String adInfoText;
    if (MossProxy.iS(new Object[] { mediaItem }, this, changeQuickRedirect, false, 5920, new Class[] { MediaItem.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { mediaItem }, this, changeQuickRedirect, false, 5920, new Class[] { MediaItem.class }, Void.TYPE);
    } else {
      // The ad line shows only when all three conditions hold: ad info exists, its schema url is
      // non-empty, and the item's description is non-empty. An ad with a url but an empty
      // description stays hidden.
      if (mediaItem.getAdInfo() != null && !TextUtils.isEmpty(mediaItem.getAdInfo().getSchemaUrl()) && !TextUtils.isEmpty(mediaItem.getDescription())) {
        TextView adInfoView = this.mAdInfoView;
        // An empty ad title falls back to the R.string.ad_detail_info text.
        if (TextUtils.isEmpty(mediaItem.getAdInfo().getTitle())) {
          adInfoText = this.mView.getContext().getString(R.string.ad_detail_info);
        } else {
          adInfoText = mediaItem.getAdInfo().getTitle();
        }

        adInfoView.setText(adInfoText);
        this.mAdInfoView.setVisibility(View.VISIBLE);
      } else {
        this.mAdInfoView.setVisibility(View.GONE);
      }

      // Without share-source info, both the "from" label and the app row are hidden and nothing is
      // logged.
      if (mediaItem.getShareSourceInfo() == null) {
        this.mShareSourceFrom.setVisibility(View.GONE);
        this.mShareSourceAppInfoLayout.setVisibility(View.GONE);
      } else {
        this.mShareSourceFrom.setVisibility(View.VISIBLE);
        this.mShareSourceAppInfoLayout.setVisibility(View.VISIBLE);
        final ShareSourceInfo shareSourceInfo = mediaItem.getShareSourceInfo();
        // An empty title leaves whatever text the label already had, either from the layout or
        // from an earlier item; the same applies to the image title below.
        if (!TextUtils.isEmpty(shareSourceInfo.getTitle())) {
          this.mShareSourceFrom.setText(shareSourceInfo.getTitle());
        }

        // The show event fires on every bind that has share info, even if the row is hidden a few
        // lines later because the app is installed.
        V3Utils.newEvent(V3Utils.TYPE.SHOW, "video", "video").putModule("app_tab").put("video_id", mediaItem.getId()).put("app_name", shareSourceInfo.getAppName()).submit("show_app_tab");
        PicassoImageLoader.loadImage(this.mShareSourceAppIcon, shareSourceInfo.getImgUrl());
        if (!TextUtils.isEmpty(shareSourceInfo.getImgTitle())) {
          this.mShareSourceAppDownLoad.setText(shareSourceInfo.getImgTitle());
        }

        // An installed app undoes the VISIBLE set above, hiding the row and its download label.
        // The click listener is replaced with one that does nothing, so a listener left from an
        // earlier item cannot fire.
        if (WebAppUtils.isAppInstalled(shareSourceInfo.getPkgName())) {
          this.mShareSourceAppInfoLayout.setVisibility(View.GONE);
          this.mShareSourceAppDownLoad.setVisibility(View.GONE);
          this.mShareSourceAppInfoLayout.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
          });
        } else {
          this.mShareSourceAppInfoLayout.setVisibility(View.VISIBLE);
          this.mShareSourceAppDownLoad.setVisibility(View.VISIBLE);
          // A missing app keeps the row visible; the listener captures this bind's item and share
          // info, logs click_app_tab, and opens the share info's schema url through
          // SchemaUtils.openScheme with an empty third argument.
          this.mShareSourceAppInfoLayout.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if (MossProxy.iS(new Object[] { v }, this, changeQuickRedirect, false, 5922, new Class[] { View.class }, Void.TYPE)) {
                MossProxy.aD(new Object[] { v }, this, changeQuickRedirect, false, 5922, new Class[] { View.class }, Void.TYPE);
              } else {
                V3Utils.newEvent(V3Utils.TYPE.CLICK, "video", "video").putModule("app_tab").put("video_id", mediaItem.getId()).put("app_name", shareSourceInfo.getAppName()).submit("click_app_tab");
                SchemaUtils.openScheme(v.getContext(), shareSourceInfo.getSchemaUrl(), "");
              }
            }
          });
        }
      }

    }
  }
}
