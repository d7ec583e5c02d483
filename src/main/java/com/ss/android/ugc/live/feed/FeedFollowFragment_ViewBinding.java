/*
 * Extends the tab fragment's ButterKnife binding with FeedFollowFragment's recommend refresh
 * layout, recommend list and title bar height. The constructor lets the base binding fill its
 * fields first, then looks up both required views by id; unbind clears the base fields and then
 * the two views, leaving the int height as it is.
 */
package com.ss.android.ugc.live.feed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.feed.adapter.BaseTabFeedFragment_ViewBinding;

public class FeedFollowFragment_ViewBinding<T extends FeedFollowFragment> extends BaseTabFeedFragment_ViewBinding<T> {
  public static IMoss changeQuickRedirect;

  @Override
  public void unbind() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7760, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7760, new Class[0], Void.TYPE);
      return;
    }
    // super.unbind may clear this.target, so the target is read into a local before that call.
    final FeedFollowFragment target = (FeedFollowFragment) this.target;
    super.unbind();
    target.recommendRefreshLayout = null;
    target.recommendList = null;
  }

  public FeedFollowFragment_ViewBinding(T target, View source) {
    super(target, source);
    target.recommendRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recommend_refresh_layout,
        "field 'recommendRefreshLayout'", BannerSwipeRefreshLayout.class);
    target.recommendList = Utils.findRequiredViewAsType(source, R.id.follow_recommend_list,
        "field 'recommendList'", RecyclerView.class);
    // Reads the pixel size from the title bar dimension that the field's annotation names.
    target.titleHeight = source.getResources().getDimensionPixelSize(R.dimen.title_bar_height);
  }

  // Calls superclass methods by signature hash on behalf of hotfix patches.
  private Object proxySuper23c4(String name, Object[] args) {
    // Only unbind is reachable here; every name returns null.
    switch (name.hashCode()) {
      case -194261712:
        super.unbind();
        break;
      default:
        break;
    }
    return null;
  }
}
