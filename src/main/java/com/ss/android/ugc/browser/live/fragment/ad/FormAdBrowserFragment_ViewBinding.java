/*
 * Fills the fragment's view fields and pixel margins from the inflated layout, and clears the view
 * fields when the fragment unbinds. The fragment obtains this through ButterKnife.bind and keeps
 * it as its unbinder; onDestroyView calls unbind once. The int margin fields are left set after
 * unbind, since only view references are cleared.
 */
package com.ss.android.ugc.browser.live.fragment.ad;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class FormAdBrowserFragment_ViewBinding<T extends FormAdBrowserFragment> implements Unbinder {
  public static IMoss changeQuickRedirect;
  protected T target;

  /**
   * Each view is looked up as required, so a layout that lacks any of these ids throws here
   * instead of leaving a null field.
   */
  public FormAdBrowserFragment_ViewBinding(T target, View source) {
    this.target = target;
    target.mContainerView = Utils.findRequiredViewAsType(source, R.id.container_view, "field 'mContainerView'", ViewGroup.class);
    target.mWebViewContainerView = Utils.findRequiredView(source, 2131493170, "field 'mWebViewContainerView'");
    target.mRetryView = Utils.findRequiredView(source, R.id.retry_view, "field 'mRetryView'");
    target.mLoadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'mLoadingView'");
    target.mNetworkErrorIcon = Utils.findRequiredViewAsType(source, 2131493175, "field 'mNetworkErrorIcon'", ImageView.class);
    target.mNetworkErrorReloadView = Utils.findRequiredView(source, R.id.network_error_reload_view, "field 'mNetworkErrorReloadView'");
    // Resource dimensions are converted to whole pixels for the layout margins.
    Resources res = source.getResources();
    target.networkErrorMarginCard = res.getDimensionPixelSize(R.dimen.form_network_error_card_margin_top);
    target.networkErrorMarginFullscreen = res.getDimensionPixelSize(R.dimen.form_network_error_fullscreen_margin_top);
    target.networkErrorTipMarginCard = res.getDimensionPixelSize(R.dimen.form_network_error_tip_card_margin_top);
    target.networkErrorTipMarginFullscreen = res.getDimensionPixelSize(R.dimen.form_network_error_tip_fullscreen_margin_top);
  }

  @Override
  public void unbind() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 449, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 449, new Class[0], Void.TYPE);
    } else {
      T target = this.target;
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        target.mContainerView = null;
        target.mWebViewContainerView = null;
        target.mRetryView = null;
        target.mLoadingView = null;
        target.mNetworkErrorIcon = null;
        target.mNetworkErrorReloadView = null;
        this.target = null;
      }
    }
  }
}
