/*
 * Provider methods that build the draw-mode object graph. createDisableDrawMode makes the
 * DrawModeStore; the live-tab and back-to-feed disable policies are built around a store and
 * joined into a list by createDrawList. Three IEnableDraw variants take that list and a store, one
 * of them also the EnableDrawCallback from createClientUserMode, and createDrawCollection wraps a
 * set of IEnableDraw in a DefaultDetailDrawPolicy. Each method returns MossProxy.aD's value
 * instead of its own object when MossProxy.iS returns true.
 */
package com.ss.android.ugc.live.godetail.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.live.godetail.disable.BackToFeedPolicy;
import com.ss.android.ugc.live.godetail.disable.DisablePolicy;
import com.ss.android.ugc.live.godetail.disable.DrawModeStore;
import com.ss.android.ugc.live.godetail.disable.FeedDisablePolicy;
import com.ss.android.ugc.live.godetail.disable.LiveDisablePolicy;
import com.ss.android.ugc.live.godetail.disable.LiveTabDisablePolicy;
import com.ss.android.ugc.live.godetail.disable.SharedDrawModeStore;
import com.ss.android.ugc.live.godetail.detailpolicy.DefaultDetailDrawPolicy;
import com.ss.android.ugc.live.godetail.detailpolicy.DetailDrawPolicy;
import com.ss.android.ugc.live.godetail.enable.ActivityEnableDraw;
import com.ss.android.ugc.live.godetail.enable.EnableDrawCallback;
import com.ss.android.ugc.live.godetail.enable.IEnableDraw;
import com.ss.android.ugc.live.godetail.enable.NewUserEnableDraw;
import com.ss.android.ugc.live.godetail.enable.OldUserEnableDraw;
import com.ss.android.ugc.live.godetail.enable.VvDrawEnabler;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class GoDetailModule {
    public static IMoss changeQuickRedirect;

    /**
     * Returns a LiveTabDisablePolicy typed as LiveDisablePolicy, the type createDrawList expects
     * as its first element.
     */
    LiveDisablePolicy createDrawItem(DrawModeStore store, ActivityMonitor monitor) {
        return MossProxy.iS(new Object[]{store, monitor}, this, changeQuickRedirect, false, 8955, new Class[]{DrawModeStore.class, ActivityMonitor.class}, LiveDisablePolicy.class) ? (LiveDisablePolicy) MossProxy.aD(new Object[]{store, monitor}, this, changeQuickRedirect, false, 8955, new Class[]{DrawModeStore.class, ActivityMonitor.class}, LiveDisablePolicy.class) : new LiveTabDisablePolicy(store, monitor);
    }

    /**
     * Returns a BackToFeedPolicy typed as FeedDisablePolicy; it shares state with the live policy
     * only if both are given the same DrawModeStore instance.
     */
    FeedDisablePolicy createDisableDrawInfo(DrawModeStore store) {
        return MossProxy.iS(new Object[]{store}, this, changeQuickRedirect, false, 8956, new Class[]{DrawModeStore.class}, FeedDisablePolicy.class) ? (FeedDisablePolicy) MossProxy.aD(new Object[]{store}, this, changeQuickRedirect, false, 8956, new Class[]{DrawModeStore.class}, FeedDisablePolicy.class) : new BackToFeedPolicy(store);
    }

    List<DisablePolicy> createDrawList(LiveDisablePolicy disablePolicy, FeedDisablePolicy disableDrawInfo) {
        if (MossProxy.iS(new Object[]{disablePolicy, disableDrawInfo}, this, changeQuickRedirect, false, 8957, new Class[]{LiveDisablePolicy.class, FeedDisablePolicy.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{disablePolicy, disableDrawInfo}, this, changeQuickRedirect, false, 8957, new Class[]{LiveDisablePolicy.class, FeedDisablePolicy.class}, List.class);
        } else {
            // A new mutable list is built on every call in a fixed order, live policy then feed
            // policy, so code iterating it sees them in that order; null arguments are added as
            // they are.
            List<DisablePolicy> items = new ArrayList<>();
            items.add(disablePolicy);
            items.add(disableDrawInfo);
            return items;
        }
    }

    /**
     * Returns an ActivityEnableDraw, the only IEnableDraw built here that also receives the
     * ActivityMonitor.
     */
    IEnableDraw createNewUserEnableDraw(ActivityMonitor monitor, List<DisablePolicy> policies, DrawModeStore drawModeStore) {
        return MossProxy.iS(new Object[]{monitor, policies, drawModeStore}, this, changeQuickRedirect, false, 8958, new Class[]{ActivityMonitor.class, List.class, DrawModeStore.class}, IEnableDraw.class) ? (IEnableDraw) MossProxy.aD(new Object[]{monitor, policies, drawModeStore}, this, changeQuickRedirect, false, 8958, new Class[]{ActivityMonitor.class, List.class, DrawModeStore.class}, IEnableDraw.class) : new ActivityEnableDraw(monitor, policies, drawModeStore);
    }

    /**
     * Returns a NewUserEnableDraw; NewUserEnableDrawFactory calls this method, not
     * createNewUserEnableDraw.
     */
    IEnableDraw createEnableDraw(List<DisablePolicy> policies, DrawModeStore modeStore) {
        return MossProxy.iS(new Object[]{policies, modeStore}, this, changeQuickRedirect, false, 8959, new Class[]{List.class, DrawModeStore.class}, IEnableDraw.class) ? (IEnableDraw) MossProxy.aD(new Object[]{policies, modeStore}, this, changeQuickRedirect, false, 8959, new Class[]{List.class, DrawModeStore.class}, IEnableDraw.class) : new NewUserEnableDraw(policies, modeStore);
    }

    /**
     * Returns an OldUserEnableDraw, which also needs the EnableDrawCallback;
     * OldUserEnableDrawFactory resolves the list, callback and store from providers and passes
     * them here in that order.
     */
    IEnableDraw createOldUserEnableDraw(List<DisablePolicy> policies, EnableDrawCallback callback, DrawModeStore store) {
        return MossProxy.iS(new Object[]{policies, callback, store}, this, changeQuickRedirect, false, 8960, new Class[]{List.class, EnableDrawCallback.class, DrawModeStore.class}, IEnableDraw.class) ? (IEnableDraw) MossProxy.aD(new Object[]{policies, callback, store}, this, changeQuickRedirect, false, 8960, new Class[]{List.class, EnableDrawCallback.class, DrawModeStore.class}, IEnableDraw.class) : new OldUserEnableDraw(policies, callback, store);
    }

    /**
     * Supplies the EnableDrawCallback as a VvDrawEnabler built on the activity monitor.
     */
    EnableDrawCallback createClientUserMode(ActivityMonitor monitor) {
        return MossProxy.iS(new Object[]{monitor}, this, changeQuickRedirect, false, 8961, new Class[]{ActivityMonitor.class}, EnableDrawCallback.class) ? (EnableDrawCallback) MossProxy.aD(new Object[]{monitor}, this, changeQuickRedirect, false, 8961, new Class[]{ActivityMonitor.class}, EnableDrawCallback.class) : new VvDrawEnabler(monitor);
    }

    /**
     * Returns a new SharedDrawModeStore on each call and caches nothing, so a single shared store
     * requires callers to reuse one result.
     */
    DrawModeStore createDisableDrawMode() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8954, new Class[0], DrawModeStore.class) ? (DrawModeStore) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8954, new Class[0], DrawModeStore.class) : new SharedDrawModeStore();
    }

    /**
     * Wraps whatever set of IEnableDraw it receives, an empty set included, in a
     * DefaultDetailDrawPolicy.
     */
    DetailDrawPolicy createDrawCollection(Set<IEnableDraw> enableDraws) {
        return MossProxy.iS(new Object[]{enableDraws}, this, changeQuickRedirect, false, 8953, new Class[]{Set.class}, DetailDrawPolicy.class) ? (DetailDrawPolicy) MossProxy.aD(new Object[]{enableDraws}, this, changeQuickRedirect, false, 8953, new Class[]{Set.class}, DetailDrawPolicy.class) : new DefaultDetailDrawPolicy(enableDraws);
    }
}
