/*
 * Fills LivingViewHolder's two view fields from the inflated layout and clears them again. The
 * constructor looks up both views as required views. unbind nulls the fields and then the target,
 * so a second unbind throws IllegalStateException.
 */
package com.ss.android.ugc.live.feed.adapter.follow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.widget.MyMusicView;

public class LivingViewHolder_ViewBinding<T extends LivingViewHolder> implements Unbinder {
  protected T target;

  public LivingViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the given field description, when the id is missing
    // or the view has a different type.
    target.mLivingView = Utils.findRequiredViewAsType(source, R.id.tv_living, "field 'mLivingView'", TextView.class);
    target.myMusicView = Utils.findRequiredViewAsType(source, R.id.live_music_view, "field 'myMusicView'", MyMusicView.class);
  }

  @Override
  public void unbind() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8065, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8065, new Class[0], Void.TYPE);
    } else {
      T target = this.target;
      if(target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLivingView = null;
      target.myMusicView = null;

      // Clearing the target is what makes the null check above reject a repeated unbind.
      this.target = null;
    }
  }

  public static IMoss changeQuickRedirect;
}
