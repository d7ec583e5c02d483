/*
 * Binds the header block's views and click handlers by view id, and undoes that binding in unbind.
 * The constructor finds each required view in source and stores six of them in the target's
 * fields: the three count texts, the red point and two containers. It also gives six views a
 * debounced click listener that calls selectPublish, selectLive or selectDiggVideo on the target.
 * It keeps its own reference to each clickable view so unbind can remove the listeners later.
 * unbind clears the target's fields and these references, and it may run only once.
 */
package com.ss.android.ugc.live.profile.block;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class UserProfileViewpagerHeaderBlock_ViewBinding<T extends UserProfileViewpagerHeaderBlock> implements Unbinder {
    /**
     * Same redirect check as in the block: when MossProxy.iS reports a redirect for unbind,
     * MossProxy.aD runs in its place.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Becomes null in unbind; a null target is how a second unbind is detected.
     */
    protected T target;
    /**
     * This field and the five below are kept only so unbind can detach each listener.
     */
    private View publishCountView;
    private View liveCountView;
    private View likeCountView;
    private View liveContainerView;
    private View diggContainerView;
    private View publishContainerView;

    public UserProfileViewpagerHeaderBlock_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredView fails with the given description when the id is missing from source, so
        // the inflated layout must contain every id bound here.
        View publishCount = Utils.findRequiredView(source, R.id.publish_count, "field 'mPublishCount' and method 'selectPublish'");
        // castView checks that the found view is a TextView before storing it in the target field.
        target.mPublishCount = Utils.castView(publishCount, R.id.publish_count, "field 'mPublishCount'", TextView.class);
        this.publishCountView = publishCount;
        // The debounced listener drops a rapid repeat click instead of selecting the page twice.
        publishCount.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                // Each anonymous listener has its own changeQuickRedirect and checks it before
                // forwarding the click to the target.
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 11656, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 11656, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.selectPublish();
                }
            }
        });
        View liveCount = Utils.findRequiredView(source, R.id.live_count, "field 'mLiveCount' and method 'selectLive'");
        target.mLiveCount = Utils.castView(liveCount, R.id.live_count, "field 'mLiveCount'", TextView.class);
        this.liveCountView = liveCount;
        liveCount.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 11657, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 11657, new Class[]{View.class}, Void.TYPE);
                } else {
                    // Clicks on the live count and on the live container both end in selectLive,
                    // which writes null as the selected page.
                    target.selectLive();
                }
            }
        });
        View likeCount = Utils.findRequiredView(source, R.id.digg_video, "field 'mLikeCount' and method 'selectDiggVideo'");
        target.mLikeCount = Utils.castView(likeCount, R.id.digg_video, "field 'mLikeCount'", TextView.class);
        this.likeCountView = likeCount;
        likeCount.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 11658, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 11658, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.selectDiggVideo();
                }
            }
        });
        // The red point is only stored and gets no listener.
        target.mLivingRedPoint = Utils.findRequiredViewAsType(source, R.id.red_point, "field 'mLivingRedPoint'", ImageView.class);
        View liveContainer = Utils.findRequiredView(source, R.id.live_container, "field 'liveContainer' and method 'selectLive'");
        // The containers are stored as plain Views, so no cast is needed.
        target.liveContainer = liveContainer;
        this.liveContainerView = liveContainer;
        liveContainer.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 11659, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 11659, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.selectLive();
                }
            }
        });
        // The liked container forwards to selectDiggVideo, just as the liked count text does.
        View diggContainer = Utils.findRequiredView(source, R.id.digg_container, "field 'diggContainer' and method 'selectDiggVideo'");
        target.diggContainer = diggContainer;
        this.diggContainerView = diggContainer;
        diggContainer.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 11660, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 11660, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.selectDiggVideo();
                }
            }
        });
        // publish_container has no field in the target, so this binding holds the only reference
        // needed to remove its listener.
        View publishContainer = Utils.findRequiredView(source, R.id.publish_container, "method 'selectPublish'");
        this.publishContainerView = publishContainer;
        publishContainer.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 11661, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 11661, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.selectPublish();
                }
            }
        });
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11655, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11655, new Class[0], Void.TYPE);
            return;
        }
        // The target is read once; if it is null, unbind has already run, and the call fails
        // instead of dereferencing null views.
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling these fields drops the block's references to the views, so later display calls
        // on the block would hit null fields.
        t.mPublishCount = null;
        t.mLiveCount = null;
        t.mLikeCount = null;
        t.mLivingRedPoint = null;
        t.liveContainer = null;
        t.diggContainer = null;
        // Each listener is removed before its reference is dropped, because after that the view
        // can no longer be reached to detach it.
        this.publishCountView.setOnClickListener(null);
        this.publishCountView = null;
        this.liveCountView.setOnClickListener(null);
        this.liveCountView = null;
        this.likeCountView.setOnClickListener(null);
        this.likeCountView = null;
        this.liveContainerView.setOnClickListener(null);
        this.liveContainerView = null;
        this.diggContainerView.setOnClickListener(null);
        this.diggContainerView = null;
        this.publishContainerView.setOnClickListener(null);
        this.publishContainerView = null;
        // Cleared last, so any later unbind call throws.
        this.target = null;
    }
}
