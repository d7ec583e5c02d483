/*
 * Wires the four annotated view fields of GossipFeedFragment from an inflated layout and clears
 * them on unbind. The constructor looks up each id in the source view. unbind nulls the same four
 * fields and then drops the target.
 */
package com.ss.android.ugc.live.follow.gossip.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.feed.BannerSwipeRefreshLayout;

public class GossipFeedFragment_ViewBinding<T extends GossipFeedFragment> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8793, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8793, new Class[0], Void.TYPE);
        } else {
            T target = this.target;
            if (target == null) {
                // target is null only after an earlier successful unbind, so a second unbind
                // always lands here.
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                target.gossipRefreshLayout = null;
                target.recommendRefreshLayout = null;
                target.gossipList = null;
                target.recommendList = null;
                this.target = null;
            }
        }
    }

    public GossipFeedFragment_ViewBinding(T target, View source) {
        this.target = target;
        // Utils.findRequiredViewAsType throws when the id is absent or the view is not of the
        // given class. The quoted text names the field in that error. The id must match the one in
        // the fragment's BindView annotation.
        target.gossipRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'gossipRefreshLayout'", BannerSwipeRefreshLayout.class);
        target.recommendRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recommend_refresh_layout, "field 'recommendRefreshLayout'", BannerSwipeRefreshLayout.class);
        target.gossipList = Utils.findRequiredViewAsType(source, R.id.feed_list, "field 'gossipList'", RecyclerView.class);
        target.recommendList = Utils.findRequiredViewAsType(source, R.id.follow_recommend_list, "field 'recommendList'", RecyclerView.class);
    }
}
