/*
 * Connects a NotificationMergeLikeViewHolder to its row layout. The constructor looks up the
 * avatar, content text, time, cover and secondary text views by id, stores them in the holder's
 * fields, and wires four of them to the holder's click handlers through debouncing listeners; it
 * also reads the three label strings from the row's resources. unbind undoes this by clearing the
 * holder's view fields, removing the listeners and dropping the target, and it may run only once.
 * unbind and each doClick defer to MossProxy.aD when MossProxy.iS reports a redirect.
 */
package com.ss.android.ugc.live.notice.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.ies.uikit.rtl.AutoRTLTextView;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.LiveHeadView;

public class NotificationMergeLikeViewHolder_ViewBinding<T extends NotificationMergeLikeViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    /**
     * The holder being bound; it becomes null in unbind, which is how a second unbind is detected.
     */
    protected T target;
    /**
     * The clickable views are kept so unbind can remove their listeners; they are found once in
     * the constructor.
     */
    private View headClickView;
    private View contentClickView;
    private View coverClickView;
    private View commentClickView;

    @Override // butterknife.Unbinder
    public void unbind() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10823, new Class[0], Void.TYPE)) {
            T notificationMergeLikeViewHolder = this.target;
            // A null target means unbind already ran, so a second call throws
            // IllegalStateException.
            if (notificationMergeLikeViewHolder == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            notificationMergeLikeViewHolder.headView = null;
            notificationMergeLikeViewHolder.contentView = null;
            notificationMergeLikeViewHolder.contentViewTime = null;
            notificationMergeLikeViewHolder.coverView = null;
            notificationMergeLikeViewHolder.commentContentText = null;
            // Listeners are removed before the references are dropped, so the views no longer call
            // into the released holder.
            this.headClickView.setOnClickListener(null);
            this.headClickView = null;
            this.contentClickView.setOnClickListener(null);
            this.contentClickView = null;
            this.coverClickView.setOnClickListener(null);
            this.coverClickView = null;
            this.commentClickView.setOnClickListener(null);
            this.commentClickView = null;
            this.target = null;
            return;
        }
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10823, new Class[0], Void.TYPE);
    }

    /**
     * Utils.findRequiredView throws when an id is missing from the layout, and the description
     * string names the field and method for that error.
     */
    public NotificationMergeLikeViewHolder_ViewBinding(final T t, View view) {
        this.target = t;
        View findRequiredView = Utils.findRequiredView(view, R.id.head, "field 'headView' and method 'onClickHead'");
        // castView checks the found view against the field's type before it is assigned.
        t.headView = (LiveHeadView) Utils.castView(findRequiredView, R.id.head, "field 'headView'", LiveHeadView.class);
        this.headClickView = findRequiredView;
        // DebouncingOnClickListener drops clicks that come too close together before calling
        // doClick, on top of the holder's own repeat checks.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                if (!MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 10824, new Class[]{View.class}, Void.TYPE)) {
                    t.onClickHead();
                } else {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 10824, new Class[]{View.class}, Void.TYPE);
                }
            }
        });
        // content_text and content_text_sec both route to onContentClicked, so either text line
        // leads to the same detail navigation.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.content_text, "field 'contentView' and method 'onContentClicked'");
        t.contentView = (AutoRTLTextView) Utils.castView(findRequiredView2, R.id.content_text, "field 'contentView'", AutoRTLTextView.class);
        this.contentClickView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                if (!MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 10825, new Class[]{View.class}, Void.TYPE)) {
                    t.onContentClicked();
                } else {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 10825, new Class[]{View.class}, Void.TYPE);
                }
            }
        });
        // The time view has no click handler, so it is found and typed in one step and is not kept
        // for unbind.
        t.contentViewTime = (TextView) Utils.findRequiredViewAsType(view, R.id.content_time, "field 'contentViewTime'", TextView.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.image, "field 'coverView' and method 'onCoverClicked'");
        t.coverView = (ImageView) Utils.castView(findRequiredView3, R.id.image, "field 'coverView'", ImageView.class);
        this.coverClickView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                if (!MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 10826, new Class[]{View.class}, Void.TYPE)) {
                    t.onCoverClicked();
                } else {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 10826, new Class[]{View.class}, Void.TYPE);
                }
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.content_text_sec, "field 'commentContentText' and method 'onContentClicked'");
        t.commentContentText = (TextView) Utils.castView(findRequiredView4, R.id.content_text_sec, "field 'commentContentText'", TextView.class);
        this.commentClickView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                if (!MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 10827, new Class[]{View.class}, Void.TYPE)) {
                    t.onContentClicked();
                } else {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 10827, new Class[]{View.class}, Void.TYPE);
                }
            }
        });
        // The labels are read from the row view's resources into the fields the holder marks with
        // @BindString, including MY_COMMENT_PREFIX.
        Resources resources = view.getResources();
        t.likeCommentLabel = resources.getString(R.string.digg_comment_label);
        t.likeVideoLable = resources.getString(R.string.like_label);
        t.MY_COMMENT_PREFIX = resources.getString(R.string.my_comment_prefix);
    }
}
