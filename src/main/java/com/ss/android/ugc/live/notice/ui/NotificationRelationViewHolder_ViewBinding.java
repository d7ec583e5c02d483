/*
 * Wires a NotificationRelationViewHolder to its item layout. The constructor looks up each
 * required child view by id, stores it in the holder's fields, and attaches click listeners to the
 * head, content text and follow label; these call onClickHead, onClickContent and onClickFollow.
 * It also copies three format strings from the view's resources into the holder. unbind undoes the
 * view work by clearing the holder's view fields and detaching those three listeners, and it can
 * succeed only once per binding.
 */
package com.ss.android.ugc.live.notice.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.ies.uikit.rtl.AutoRTLTextView;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.LiveHeadView;

public class NotificationRelationViewHolder_ViewBinding<T extends NotificationRelationViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    /**
     * The three views that received click listeners are kept here so unbind can detach those
     * listeners; the holder's own fields are nulled separately.
     */
    private View headClickView;
    private View contentClickView;
    private View followClickView;

    public NotificationRelationViewHolder_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredView fails with an error quoting this description when the id is absent from
        // source, so a layout without this id cannot be bound.
        View view = Utils.findRequiredView(source, R.id.head, "field 'headView' and method 'onClickHead'");
        target.headView = Utils.castView(view, R.id.head, "field 'headView'", LiveHeadView.class);
        this.headClickView = view;
        // The anonymous listener captures target, so the debounced doClick reaches the holder that
        // was bound here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // When MossProxy.iS returns true, the call goes to MossProxy.aD with the same
                // arguments and the holder method is skipped; each listener passes its own
                // constant.
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 10880, new Class[]{View.class}, void.class)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 10880, new Class[]{View.class}, void.class);
                } else {
                    target.onClickHead();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.content_text, "field 'contentView' and method 'onClickContent'");
        target.contentView = Utils.castView(view, R.id.content_text, "field 'contentView'", AutoRTLTextView.class);
        this.contentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 10881, new Class[]{View.class}, void.class)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 10881, new Class[]{View.class}, void.class);
                } else {
                    target.onClickContent();
                }
            }
        });
        // contentViewTime, mProgress, followLayout, videoNum and followerNum get no listeners, so
        // unbind only nulls them.
        target.contentViewTime = Utils.findRequiredViewAsType(source, R.id.content_time, "field 'contentViewTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.follow_relationship, "field 'mRelationShip' and method 'onClickFollow'");
        target.mRelationShip = Utils.castView(view, R.id.follow_relationship, "field 'mRelationShip'", TextView.class);
        this.followClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 10882, new Class[]{View.class}, void.class)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 10882, new Class[]{View.class}, void.class);
                } else {
                    target.onClickFollow();
                }
            }
        });
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.follow_progress, "field 'mProgress'", ProgressBar.class);
        target.followLayout = Utils.findRequiredViewAsType(source, R.id.follow_layout, "field 'followLayout'", FrameLayout.class);
        target.videoNum = Utils.findRequiredViewAsType(source, R.id.relationUserVideoNum, "field 'videoNum'", TextView.class);
        target.followerNum = Utils.findRequiredViewAsType(source, R.id.relationUserFollowerNum, "field 'followerNum'", TextView.class);
        // The three patterns are read once per binding from the source view's resources; unbind
        // leaves them set.
        Resources res = source.getResources();
        target.PHONE_FRIEND_PATTERN = res.getString(R.string.phone_friend);
        target.WEIBO_FRIEND_PATTERN = res.getString(R.string.weibo_friend);
        target.FOLLOW_CONTENT_PATTERN = res.getString(R.string.follow_notice);
    }

    @Override
    public void unbind() {
        // Same redirect check as the listeners; when it applies, none of the clearing below runs
        // and target stays set.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10879, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10879, new Class[0], void.class);
            return;
        }
        T target = this.target;
        // Because target is nulled at the end, a second call throws, so each binding can be
        // unbound once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.headView = null;
        target.contentView = null;
        target.contentViewTime = null;
        target.mRelationShip = null;
        target.mProgress = null;
        target.followLayout = null;
        target.videoNum = null;
        target.followerNum = null;
        // Listeners are removed before the references are dropped so the views no longer call back
        // into the holder.
        this.headClickView.setOnClickListener(null);
        this.headClickView = null;
        this.contentClickView.setOnClickListener(null);
        this.contentClickView = null;
        this.followClickView.setOnClickListener(null);
        this.followClickView = null;
        this.target = null;
    }
}
