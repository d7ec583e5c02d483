/*
 * ButterKnife binding for PushManageActivity. The constructor looks up each required view in the
 * source, casts it and assigns it to the activity's field, and keeps its own reference. It also
 * installs a DebouncingOnClickListener that forwards clicks to the matching handler. The title is
 * assigned without a listener, and the back view gets a listener but no activity field. unbind
 * reverses this by clearing the activity's fields and every listener, and it can succeed only
 * once.
 */
package com.ss.android.ugc.live.manager.ui;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class PushManageActivity_ViewBinding<T extends PushManageActivity> implements Unbinder {

    public static IMoss changeQuickRedirect;
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    protected T target;
    /**
     * The binding keeps its own view references so unbind can detach listeners even after the
     * activity's fields have been cleared.
     */
    private View commentPushView;
    private View diggPushView;
    private View followPushView;
    private View videoRecommendPushView;
    private View videoRecommendFollowView;
    private View backView;


    public PushManageActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the source, and the description string names
        // the field and method in that error; castView fails if the view is not a CheckedTextView.
        view = Utils.findRequiredView(source, R.id.comment_push, "field 'commentPushView' and method 'onCommentPushClick'");
        target.commentPushView = Utils.castView(view, R.id.comment_push, "field 'commentPushView'", CheckedTextView.class);
        commentPushView = view;
        // The debounce flag in DebouncingOnClickListener is shared by all its instances, so a tap
        // briefly blocks further taps on any bound view until its posted re-enable runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 10320, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 10320, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // castParam casts the clicked View to the CheckedTextView parameter of the
                // handler; the string and index arguments only feed its error message.
                target.onCommentPushClick(Utils.castParam(p0, "doClick", 0, "onCommentPushClick", 0));
            }
        });
        view = Utils.findRequiredView(source, R.id.digg_push, "field 'diggPushView' and method 'onDiggPushClick'");
        target.diggPushView = Utils.castView(view, R.id.digg_push, "field 'diggPushView'", CheckedTextView.class);
        diggPushView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 10321, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 10321, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onDiggPushClick(Utils.castParam(p0, "doClick", 0, "onDiggPushClick", 0));
            }
        });
        view = Utils.findRequiredView(source, R.id.follow_push, "field 'followPushView' and method 'onFollowPushClick'");
        target.followPushView = Utils.castView(view, R.id.follow_push, "field 'followPushView'", CheckedTextView.class);
        followPushView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 10322, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 10322, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onFollowPushClick(Utils.castParam(p0, "doClick", 0, "onFollowPushClick", 0));
            }
        });
        view = Utils.findRequiredView(source, R.id.video_recommend_push, "field 'videoRecommendPushView' and method 'onVideoRecommendPushClick'");
        target.videoRecommendPushView = Utils.castView(view, R.id.video_recommend_push, "field 'videoRecommendPushView'", CheckedTextView.class);
        videoRecommendPushView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 10323, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 10323, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onVideoRecommendPushClick(Utils.castParam(p0, "doClick", 0, "onVideoRecommendPushClick", 0));
            }
        });
        view = Utils.findRequiredView(source, R.id.video_recommend_follow_push, "field 'videoRecommendFollowView' and method 'onVideoRecommendFollowPushClick'");
        target.videoRecommendFollowView = Utils.castView(view, R.id.video_recommend_follow_push, "field 'videoRecommendFollowView'", CheckedTextView.class);
        videoRecommendFollowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 10324, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 10324, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onVideoRecommendFollowPushClick(Utils.castParam(p0, "doClick", 0, "onVideoRecommendFollowPushClick", 0));
            }
        });
        // The title has no click handler, so it is looked up and cast in one step and the binding
        // keeps no reference to it.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);

        // The back button is bound only for its click, so the activity has no field for it and
        // only the binding holds it.
        backView = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
        this.backView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 10325, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 10325, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10319, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10319, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        // A second unbind throws here instead of touching views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Activity fields are cleared first, then listeners are detached through the binding's own
        // references, which point to the same View objects.
        target.commentPushView = null;
        target.diggPushView = null;
        target.followPushView = null;
        target.videoRecommendPushView = null;
        target.videoRecommendFollowView = null;
        target.mTitle = null;
        commentPushView.setOnClickListener(null);
        commentPushView = null;
        diggPushView.setOnClickListener(null);
        diggPushView = null;
        followPushView.setOnClickListener(null);
        followPushView = null;
        videoRecommendPushView.setOnClickListener(null);
        videoRecommendPushView = null;
        videoRecommendFollowView.setOnClickListener(null);
        videoRecommendFollowView = null;
        backView.setOnClickListener(null);
        backView = null;
        // Clearing target last marks the binding as used; an exception earlier in unbind would
        // leave it set.
        this.target = null;
    }
}
