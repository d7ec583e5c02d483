/*
 * Runs a feed tab that asks for fine location permission at most once, on the first occasion the
 * fragment is visible while the permission is missing, and reports live-room items with their own
 * analytics events. onActivityCreated covers a fragment that is already visible when its activity
 * is created, and setUserVisibleHint covers later tab switches. Both go through the same
 * three-part gate before calling showLocationPermissionRequest, which records the ask in
 * LocationPermissionHelper's stored flag. Every method first asks MossProxy.iS about its own id;
 * when that returns true, the call goes to MossProxy.aD and the body is skipped.
 */
package com.ss.android.ugc.live.feed.misc;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.permission.PermissionsRequest;
import com.ss.android.permission.callback.PermissionResultListener;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.feed.adapter.BaseTabFeedFragment;
import com.ss.android.ugc.live.feed.adapter.FeedAdapter;
import com.ss.android.ugc.live.feed.adapter.HeaderFeedAdapter;
import com.ss.android.ugc.live.manager.language.LanguageDialogController;
import com.ss.android.ugc.live.liveroom.model.LiveRoom;
import com.ss.android.ugc.live.tools.utils.PermissionEventUtils;

public class LocationPermissionFeedFragment extends BaseTabFeedFragment {
    public static IMoss changeQuickRedirect;
    /**
     * Set only by LocationPermissionFeedFragment_MembersInjector.injectLocationFeedAdapter, and
     * returned unchanged by getAdapter, so it is null until injection has run.
     */
    HeaderFeedAdapter adapter;

    public LocationPermissionFeedFragment() {
    }

    @Override
    public FeedAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public void onResume() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8675, new Class[0], Void.TYPE)) {
            super.onResume();
            // Runs after super.onResume so the base lifecycle is complete before the language
            // dialog check uses the current activity.
            LanguageDialogController.checkShowDialogByInteract(this.getActivity());
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8675, new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onSetAsPrimaryFragment() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8671, new Class[0], Void.TYPE)) {
            super.onSetAsPrimaryFragment();
            // Sends a "city_enter" click event each time the tab becomes the primary fragment, not
            // just the first time.
            V3Utils.newEvent().put("event_type", "click").submit("city_enter");
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8671, new Class[0], Void.TYPE);
        }
    }

    /**
     * Issues the ACCESS_FINE_LOCATION request with a never-ask dialog, and the listener logs a
     * grant or denial event tagged "city". Callers must check hasLocationPermission and
     * isDialogShow first, because this method does no checks of its own.
     */
    private void showLocationPermissionRequest(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 8669, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 8669, new Class[]{Context.class}, Void.TYPE);
        } else {
            PermissionsRequest.with(this.getActivity()).neverAskDialog(new PermissionsRequest.NeverAskDialog()).request(new PermissionResultListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onPermissionsGrant(String... permissions) {
                    if (MossProxy.iS(new Object[]{permissions}, this, changeQuickRedirect, false, 8676, new Class[]{String[].class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{permissions}, this, changeQuickRedirect, false, 8676, new Class[]{String[].class}, Void.TYPE);
                    } else {
                        PermissionEventUtils.onEventV3Click("android.permission.ACCESS_FINE_LOCATION", true, "city");
                    }
                }

                @Override
                public void onPermissionDenied(String... permissions) {
                    if (MossProxy.iS(new Object[]{permissions}, this, changeQuickRedirect, false, 8677, new Class[]{String[].class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{permissions}, this, changeQuickRedirect, false, 8677, new Class[]{String[].class}, Void.TYPE);
                    } else {
                        PermissionEventUtils.onEventV3Click("android.permission.ACCESS_FINE_LOCATION", false, "city");
                    }
                }
            }, "android.permission.ACCESS_FINE_LOCATION");
            // The flag is written as soon as the request is issued, before the user answers. This
            // makes isDialogShow true, so neither caller will prompt again, even if the user
            // denies or dismisses the prompt.
            LocationPermissionHelper.updateDialogShow(context);
            PermissionEventUtils.onEventV3Show("android.permission.ACCESS_FINE_LOCATION", "city");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8670, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8670, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            super.onActivityCreated(savedInstanceState);
            Context context = this.getContext();
            // The request is made only when all three hold: the fragment is visible, the
            // permission is missing, and no earlier ask was recorded. Example: if an earlier ask
            // was recorded, nothing is requested even though the permission was denied.
            if (this.getUserVisibleHint() && !LocationPermissionHelper.hasLocationPermission(context) && !LocationPermissionHelper.isDialogShow(context)) {
                this.showLocationPermissionRequest(context);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (MossProxy.iS(new Object[]{isVisibleToUser ? (byte) 1 : 0}, this, changeQuickRedirect, false, 8672, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{isVisibleToUser ? (byte) 1 : 0}, this, changeQuickRedirect, false, 8672, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            super.setUserVisibleHint(isVisibleToUser);
            FragmentActivity activity = this.getActivity();
            // getActivity can be null when the visibility hint arrives before the fragment is
            // attached. In that case nothing is requested, and onActivityCreated performs the
            // check later.
            if (activity != null && isVisibleToUser && !LocationPermissionHelper.hasLocationPermission(activity) && !LocationPermissionHelper.isDialogShow(activity)) {
                this.showLocationPermissionRequest(this.getActivity());
            }
        }
    }

    @Override
    public void onItemShow(FeedItem itemView, long duration) {
        if (MossProxy.iS(new Object[]{itemView, Long.valueOf(duration)}, this, changeQuickRedirect, false, 8673, new Class[]{FeedItem.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{itemView, Long.valueOf(duration)}, this, changeQuickRedirect, false, 8673, new Class[]{FeedItem.class, Long.TYPE}, Void.TYPE);
        } else if (itemView != null && itemView.item instanceof LiveRoom) {
            this.reportLiveItemShow(itemView, duration);
        } else {
            super.onItemShow(itemView, duration);
        }

    }

    private void reportLiveItemShow(FeedItem itemView, long duration) {
        if (MossProxy.iS(new Object[]{itemView, Long.valueOf(duration)}, this, changeQuickRedirect, false, 8674, new Class[]{FeedItem.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{itemView, Long.valueOf(duration)}, this, changeQuickRedirect, false, 8674, new Class[]{FeedItem.class, Long.TYPE}, Void.TYPE);
        } else {
            LiveRoom room = (LiveRoom) itemView.item;
            if (room != null) {
                // A room with no owner is reported with anchor_id 0 instead of failing.
                long authorId = room.owner == null ? 0L : room.owner.getId();
                // Two events are sent for one show, both keyed by the page key from
                // tabFeedViewModel. Both carry the feed's resId as request_id and the room id.
                V3Utils.newEvent(V3Utils.TYPE.CORE, "live_view", this.tabFeedViewModel.pageKey()).put("event_module", "live").put("anchor_id", authorId).put("request_id", itemView.resId).put("room_id", room.getId()).put("action_type", "click").submit("live_show");
                EventFactory.newEvent("show", this.tabFeedViewModel.pageKey(), room.getId()).put("request_id", itemView.resId).put("enter_type", "click").submit();
            }

        }
    }

    // Lets hotfix patches reach the super implementations, selected by method name hash.
    private Object proxySuper6132(String methodName, Object[] args) {
        // Arguments are unpacked by position. setUserVisibleHint needs a Boolean at index 0, and
        // onItemShow needs a FeedItem and then a Number whose long value is passed on. An
        // unmatched name does nothing, and every path returns null.
        switch (methodName.hashCode()) {
            case -1389806952:
                super.onActivityCreated((Bundle) args[0]);
                break;
            case -198339831:
                super.onResume();
                break;
            case 316255450:
                super.onSetAsPrimaryFragment();
                break;
            case 1436560345:
                super.setUserVisibleHint((Boolean) args[0]);
                break;
            case 2088738433:
                super.onItemShow((FeedItem) args[0], ((Number) args[1]).longValue());
                break;
            default:
                break;
        }
        return null;
    }
}
