/*
 * Binds the four views that SymphonySdkMediaBlock reads from its root. The constructor looks each
 * one up by id and assigns it to the block's fields, and unbind nulls them once. findRequiredView
 * and findRequiredViewAsType throw when an id is missing or has the wrong type, so binding fails
 * at construction instead of leaving a null field. Like the block's own methods, unbind first goes
 * through the MossProxy check.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.HSImageView;

public class SymphonySdkMediaBlock_ViewBinding<T extends SymphonySdkMediaBlock> implements Unbinder {
  protected T target;

  public SymphonySdkMediaBlock_ViewBinding(T target, View source) {
    this.target = target;

    target.coverView = Utils.findRequiredViewAsType(source, R.id.video_ad_symphony_sdk_cover, "field 'coverView'", HSImageView.class);
    target.mediaRootView = Utils.findRequiredView(source, R.id.video_ad_media_root, "field 'mediaRootView'");
    // The media container must be a ViewGroup, because registerAd binds AdMob media into it.
    target.mediaContainerView = Utils.findRequiredViewAsType(source, R.id.video_ad_symphony_sdk_media_container, "field 'mediaContainerView'", ViewGroup.class);
    target.mediaMaskView = Utils.findRequiredView(source, R.id.video_ad_media_mask, "field 'mediaMaskView'");
  }

  public static IMoss changeQuickRedirect;

  @Override
  public void unbind() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3506, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3506, new Class[0], Void.TYPE);
      return;
    }
    T target = this.target;
    // A second unbind throws, because the first one ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.coverView = null;
    target.mediaRootView = null;
    target.mediaContainerView = null;
    target.mediaMaskView = null;

    this.target = null;
  }
}
