/*
 * Cache element predicate that passes its stored activityId and each element to
 * VvDrawEnabler.isSameDay. When MossProxy.iS returns true, the answer comes from MossProxy.aD
 * instead. Every tested element is cast to VvDrawEnabler.DailyVvRecord, so other element types
 * fail the cast.
 */
package com.ss.android.ugc.live.godetail.enable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.ElementPredicate;

public final class ActivityIdFilter implements ElementPredicate {

  public static IMoss changeQuickRedirect;

  private final long activityId;

  ActivityIdFilter(long activityId) {
    this.activityId = activityId;
  }

  @Override public boolean test(Object value) {
    return MossProxy.iS(new Object[] {
            value
    }, this, changeQuickRedirect, false, 9034, new Class[] { Object.class }, boolean.class) ? ((
            Boolean) MossProxy.aD(new Object[] { value }, this, changeQuickRedirect,
            false, 9034, new Class[] { Object.class }, boolean.class)).booleanValue()
            : VvDrawEnabler.isSameDay(
                    activityId, (VvDrawEnabler.DailyVvRecord) value);
  }
}
