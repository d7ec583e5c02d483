/*
 * Holder for an empty-list row whose bind does nothing. Its only behaviour is the click handler
 * that Butter Knife wires to the recommend view: it logs a click_interest event under moment_empty
 * and opens the find-friend route with moment as the source.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.router.RouteManager;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;

public class FollowEmptyViewHolder extends BaseViewHolder<Object> {
  public static IMoss changeQuickRedirect;

  public FollowEmptyViewHolder(View itemView) {
    super(itemView);
    // Binding here wires the @OnClick handler, so clicks do nothing unless the constructor has run
    // this call.
    ButterKnife.bind(this, itemView);
  }

  @Override
  public void bind(Object item, int pos) {
  }

  @OnClick({R.id.recommend})
  public void onRecommendClick() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7919, new Class[0], void.class)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7919, new Class[0], void.class);
      return;
    }
    EventLogger.onEvent(itemView.getContext(), "moment_empty", "click_interest");
    // The route's query parameters tell the find-friend page the source, the entry point and
    // is_find_friend=false.
    RouteManager.buildRoute(itemView.getContext(), "//find_friend?source=moment&enter_from=moment_empty&is_find_friend=false").open();
  }
}
