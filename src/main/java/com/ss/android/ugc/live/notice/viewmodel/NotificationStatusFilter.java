/*
 * Predicate for NotificationViewModel.find that picks the notice whose content user has the same
 * id as a User2 event, through isSameNoticeUser.
 */
package com.ss.android.ugc.live.notice.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.ElementPredicate;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.live.notice.model.Notice;

public final class NotificationStatusFilter implements ElementPredicate {
    public static IMoss changeQuickRedirect;
    private final User2 event;

    NotificationStatusFilter(User2 event) {
        this.event = event;
    }

    @Override
    public boolean test(Object notice) {
        // Elements are cast to Notice, so any other element type throws ClassCastException;
        // notices that fail validation simply do not match.
        return MossProxy.iS(new Object[]{notice}, this, changeQuickRedirect, false, 11008, new Class[]{Object.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{notice}, this, changeQuickRedirect, false, 11008, new Class[]{Object.class}, Boolean.TYPE)).booleanValue() : NotificationViewModel.isSameNoticeUser(event, (Notice) notice);
    }
}
