/*
 * Connects a DetailBottomMusicInfoBlock to its inflated view: the constructor finds music_layout
 * and music_info in source and stores them in the block's fields, and unbind clears both fields
 * and the target. Both lookups use ButterKnife's required-view helpers, so a layout missing either
 * id fails during construction.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class DetailBottomMusicInfoBlock_ViewBinding<T extends DetailBottomMusicInfoBlock>
    implements Unbinder {
  public static IMoss changeQuickRedirect;
  protected T target;

  public DetailBottomMusicInfoBlock_ViewBinding(T target, View source) {
    this.target = target;

    target.mMusicLayout = Utils.findRequiredView(source, R.id.music_layout, "field 'mMusicLayout'");
    target.mMusicInfoTv = Utils.findRequiredViewAsType(source, R.id.music_info, "field 'mMusicInfoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5828, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5828, new Class[0], Void.TYPE);
    } else {
      T target = this.target;
      // A null target means unbind has already run once, so a second call throws rather than
      // clearing anything again.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        target.mMusicLayout = null;
        target.mMusicInfoTv = null;

        this.target = null;
      }
    }
  }
}
