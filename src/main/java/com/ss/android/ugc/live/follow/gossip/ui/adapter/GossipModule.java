/*
 * Central wiring for the gossip list's adapter and rows. It builds the adapter from a map of
 * holder factory providers and creates one holder factory per row kind (comment, digg comment,
 * follow, video) around a DetailNavigator. The static create…ViewHolder methods do the work those
 * factories delegate to: each inflates a layout from the parent's context and wraps it, together
 * with the navigator, in the matching holder. Every method first asks MossProxy.iS and, on true,
 * returns MossProxy.aD's result cast to its return type.
 */
package com.ss.android.ugc.live.follow.gossip.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.detail.DetailNavigator;

import java.util.Map;

import javax.inject.Provider;

public class GossipModule {
    /**
     * Passed into every MossProxy call in this class. Static methods pair it with a null instance
     * and true, and instance methods pair it with this and false.
     */
    public static IMoss changeQuickRedirect;

    public static GossipAdapter provideGossipAdapter(Map<Integer, Provider<ViewHolderFactory>> factories) {
        // Builds a new adapter on each call. The map is passed straight to the constructor without
        // being checked.
        return MossProxy.iS(new Object[]{factories}, (Object) null, changeQuickRedirect, true, 8830, new Class[]{Map.class}, GossipAdapter.class) ? (GossipAdapter) MossProxy.aD(new Object[]{factories}, (Object) null, changeQuickRedirect, true, 8830, new Class[]{Map.class}, GossipAdapter.class) : new GossipAdapter(factories);
    }

    ViewHolderFactory createCommentFactory(DetailNavigator detail) {
        // Unlike the holder builders, these factory methods are instance methods, so callers need
        // a module object. Each call returns a new factory bound to the given navigator.
        return MossProxy.iS(new Object[]{detail}, this, changeQuickRedirect, false, 8831, new Class[]{DetailNavigator.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{detail}, this, changeQuickRedirect, false, 8831, new Class[]{DetailNavigator.class}, ViewHolderFactory.class) : new CommentHolderFactory(detail);
    }

    ViewHolderFactory createDiggCommentFactory(DetailNavigator detail) {
        return MossProxy.iS(new Object[]{detail}, this, changeQuickRedirect, false, 8832, new Class[]{DetailNavigator.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{detail}, this, changeQuickRedirect, false, 8832, new Class[]{DetailNavigator.class}, ViewHolderFactory.class) : new DiggCommentHolderFactory(detail);
    }

    ViewHolderFactory createFollowFactory(DetailNavigator detail) {
        // Returns a FollowHolderFactory whose create call later reaches createFollowViewHolder
        // with this same navigator.
        return MossProxy.iS(new Object[]{detail}, this, changeQuickRedirect, false, 8833, new Class[]{DetailNavigator.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{detail}, this, changeQuickRedirect, false, 8833, new Class[]{DetailNavigator.class}, ViewHolderFactory.class) : new FollowHolderFactory(detail);
    }

    ViewHolderFactory createVideoFactory(DetailNavigator detail) {
        // Returns a VideoHolderFactory whose create call later reaches createVideoViewHolder with
        // this same navigator.
        return MossProxy.iS(new Object[]{detail}, this, changeQuickRedirect, false, 8834, new Class[]{DetailNavigator.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{detail}, this, changeQuickRedirect, false, 8834, new Class[]{DetailNavigator.class}, ViewHolderFactory.class) : new VideoHolderFactory(detail);
    }

    static final BaseViewHolder createVideoViewHolder(DetailNavigator detail, ViewGroup parent, Object[] payloads) {
        // Inflates with attachToRoot false, so the parent supplies only the context and layout
        // params and the new view comes back unattached for the list to add. Passing true would
        // return the parent instead of the row view. Each call inflates a new view.
        return MossProxy.iS(new Object[]{detail, parent, payloads}, (Object) null, changeQuickRedirect, true, 8835, new Class[]{DetailNavigator.class, ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder) MossProxy.aD(new Object[]{detail, parent, payloads}, (Object) null, changeQuickRedirect, true, 8835, new Class[]{DetailNavigator.class, ViewGroup.class, Object[].class}, BaseViewHolder.class) : new GossipVideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_gossip_video, parent, false), detail);
    }

    static final BaseViewHolder createFollowViewHolder(DetailNavigator detail, ViewGroup parent, Object[] payloads) {
        // Inflates the follow layout and wraps it, together with the navigator, in a
        // GossipFollowViewHolder. The parent must be non-null because its context is read first.
        return MossProxy.iS(new Object[]{detail, parent, payloads}, (Object) null, changeQuickRedirect, true, 8836, new Class[]{DetailNavigator.class, ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder) MossProxy.aD(new Object[]{detail, parent, payloads}, (Object) null, changeQuickRedirect, true, 8836, new Class[]{DetailNavigator.class, ViewGroup.class, Object[].class}, BaseViewHolder.class) : new GossipFollowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_gossip_follow, parent, false), detail);
    }

    static final BaseViewHolder createDiggCommentViewHolder(DetailNavigator detail, ViewGroup parent, Object[] payloads) {
        // Inflates the digg-comment layout into a new GossipDiggCommentViewHolder, again without
        // attaching it to the parent.
        return MossProxy.iS(new Object[]{detail, parent, payloads}, (Object) null, changeQuickRedirect, true, 8837, new Class[]{DetailNavigator.class, ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder) MossProxy.aD(new Object[]{detail, parent, payloads}, (Object) null, changeQuickRedirect, true, 8837, new Class[]{DetailNavigator.class, ViewGroup.class, Object[].class}, BaseViewHolder.class) : new GossipDiggCommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_gossip_digg_comment, parent, false), detail);
    }

    static final BaseViewHolder createCommentViewHolder(DetailNavigator detail, ViewGroup parent, Object[] payloads) {
        // Inflates the comment layout into a new GossipCommentViewHolder that receives the
        // navigator, following the same unattached inflation rule as above.
        return MossProxy.iS(new Object[]{detail, parent, payloads}, (Object) null, changeQuickRedirect, true, 8838, new Class[]{DetailNavigator.class, ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder) MossProxy.aD(new Object[]{detail, parent, payloads}, (Object) null, changeQuickRedirect, true, 8838, new Class[]{DetailNavigator.class, ViewGroup.class, Object[].class}, BaseViewHolder.class) : new GossipCommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_gossip_comment, parent, false), detail);
    }
}
