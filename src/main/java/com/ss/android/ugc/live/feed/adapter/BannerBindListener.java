/*
 * Lets BannerSwipeRefreshLayout hand its banner ViewPager, and the view that contains it, to the
 * owning feed fragment, which does the actual binding in bindViewPager.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.feed.BannerSwipeRefreshLayout;

public final class BannerBindListener implements BannerSwipeRefreshLayout.ViewPagerBinder {

   public static IMoss changeQuickRedirect;
   private final BaseTabFeedFragment fragment;

   BannerBindListener(BaseTabFeedFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void bindViewPagerAndContainer(ViewPager pager, View container) {
      // If MossProxy.iS accepts this call under method id 7869, MossProxy.aD runs in its place and
      // the fragment is not called at all.
      if (MossProxy.iS(new Object[]{pager, container}, this, changeQuickRedirect, false, 7869, new Class[]{ViewPager.class, View.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{pager, container}, this, changeQuickRedirect, false, 7869, new Class[]{ViewPager.class, View.class}, Void.TYPE);
      } else {
         fragment.bindViewPager(pager, container);
      }
   }
}
