/*
 * Finds the activity's recycler, title and swipe layout inside a root view and stores them in its
 * fields; unbind nulls them again. The constructor must run before the activity touches those
 * fields, and unbind succeeds only once per binding.
 */
package com.ss.android.ugc.live.contacts.commonfollow;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class CommonFollowActivity_ViewBinding<T extends CommonFollowActivity>
    implements Unbinder {
  public static IMoss changeQuickRedirect;
  protected T activity;

  public CommonFollowActivity_ViewBinding(T activity, View view) {
    this.activity = activity;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name appears in the message.
    activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    activity.titleView = Utils.findRequiredViewAsType(view, R.id.title, "field 'titleView'", TextView.class);
    activity.swipeRefresh = Utils.findRequiredViewAsType(view,R.id.swipe_refresh_layout,"field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4459, new java.lang.Class[0],
        Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4459, new java.lang.Class[0],
          Void.TYPE);
      return;
    }
    T activity = this.activity;
    // The first unbind cleared this.activity, so a second call lands here and throws instead of
    // silently repeating.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");

    activity.recyclerView = null;
    activity.titleView = null;
    activity.swipeRefresh = null;

    // Dropping the reference lets the activity be collected even if this binding object is still
    // held.
    this.activity = null;
  }
}
