/*
 * Notification feed fragment that can be narrowed to one group. newInstance stores a group id
 * under GROUP_ID, and start passes a positive id to model.fetchGroup; otherwise it loads as the
 * base feed does.
 */
package com.ss.android.ugc.live.notice.ui.group;

import android.os.Bundle;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.notice.ui.NotificationFeedFragment;
import com.ss.android.ugc.live.notice.viewmodel.NotificationViewModel;

public class GroupNoticeFragment extends NotificationFeedFragment {
    public static IMoss changeQuickRedirect;

    /**
     * GroupNoticeActivity later replaces these arguments with its intent extras, which also hold
     * GROUP_ID.
     */
    public static GroupNoticeFragment newInstance(long groupId) {
        if (MossProxy.iS(new Object[]{new Long(groupId)}, null, changeQuickRedirect, true, 10943, new Class[]{Long.TYPE}, GroupNoticeFragment.class)) {
            return (GroupNoticeFragment) MossProxy.aD(new Object[]{new Long(groupId)}, null, changeQuickRedirect, true, 10943, new Class[]{Long.TYPE}, GroupNoticeFragment.class);
        }
        GroupNoticeFragment fragment = new GroupNoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("GROUP_ID", groupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void start(NotificationViewModel model) {
        if (MossProxy.iS(new Object[]{model}, this, changeQuickRedirect, false, 10942, new Class[]{NotificationViewModel.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{model}, this, changeQuickRedirect, false, 10942, new Class[]{NotificationViewModel.class}, Void.TYPE);
            return;
        }
        Bundle args = getArguments();
        if (args != null) {
            long groupId = args.getLong("GROUP_ID");
            // Zero or a negative id, including the 0 returned for a missing key, skips fetchGroup.
            // For example, an id of 42 calls model.fetchGroup(42) and returns without super.start.
            if (groupId > 0) {
                model.fetchGroup(groupId);
                return;
            }
        }
        super.start(model);
    }

    // Dispatches super calls for the hotfix framework, keyed by the method signature's hash.
    private Object proxySuperccc3(String name, Object[] args) {
        // Only one name is handled, calling super.start with args[0] cast to
        // NotificationViewModel; other names return null with no call.
        switch (name.hashCode()) {
            case 545054663:
                super.start((NotificationViewModel) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
