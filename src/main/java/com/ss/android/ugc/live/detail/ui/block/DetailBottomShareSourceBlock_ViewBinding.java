/*
 * Binds the five views DetailBottomShareSourceBlock uses, each through ButterKnife's required
 * lookups, so a missing id or a wrong widget type fails in the constructor. No listeners are set
 * here; bindShareSource installs its own on the app info layout. unbind checks the MossProxy
 * redirect first, then nulls the five fields and the target. A second unbind finds the target
 * already null and throws IllegalStateException.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class DetailBottomShareSourceBlock_ViewBinding<T extends DetailBottomShareSourceBlock>
    implements Unbinder {
  public static IMoss changeQuickRedirect;
  protected T target;

  public DetailBottomShareSourceBlock_ViewBinding(T target, View source) {
    this.target = target;

    target.mAdInfoView = Utils.findRequiredViewAsType(source, R.id.ad_info, "field 'mAdInfoView'", TextView.class);
    target.mShareSourceFrom = Utils.findRequiredViewAsType(source, R.id.share_source_from, "field 'mShareSourceFrom'", TextView.class);
    target.mShareSourceAppInfoLayout = Utils.findRequiredView(source, R.id.share_source_app_info_layout, "field 'mShareSourceAppInfoLayout'");
    target.mShareSourceAppIcon = Utils.findRequiredViewAsType(source, R.id.share_source_app_icon, "field 'mShareSourceAppIcon'", ImageView.class);
    // The download label field is looked up under share_source_app_title; that is the text
    // bindShareSource replaces with the share info's image title when it is non-empty.
    target.mShareSourceAppDownLoad = Utils.findRequiredViewAsType(source, R.id.share_source_app_title, "field 'mShareSourceAppDownLoad'", TextView.class);
  }

  @Override
  public void unbind() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5923, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5923, new Class[0], Void.TYPE);
    } else {
      T target = this.target;
      // A null target means the bindings were already cleared, so repeating unbind is treated as
      // an error rather than ignored.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        target.mAdInfoView = null;
        target.mShareSourceFrom = null;
        target.mShareSourceAppInfoLayout = null;
        target.mShareSourceAppIcon = null;
        target.mShareSourceAppDownLoad = null;

        this.target = null;
      }
    }
  }
}
