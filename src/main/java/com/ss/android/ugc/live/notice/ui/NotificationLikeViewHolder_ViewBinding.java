/*
 * Connects a NotificationLikeViewHolder to its layout. The constructor finds each required view in
 * the source view and casts it into the holder's field. It gives the avatar, both text views and
 * the cover a debouncing listener that calls the holder's matching handler, and reads the three
 * label strings from resources. The clicked views are also kept in this object so that unbind can
 * detach their listeners. When not redirected, unbind nulls every injected view field, removes the
 * listeners and drops the target, so a second unbind throws IllegalStateException.
 */
package com.ss.android.ugc.live.notice.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.ies.uikit.rtl.AutoRTLTextView;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.LiveHeadView;

public class NotificationLikeViewHolder_ViewBinding<T extends NotificationLikeViewHolder> implements Unbinder {
    /**
     * Same MossProxy hook pattern as in the holder; each generated listener class declares its
     * own.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Views that received click listeners. They are held here because unbind nulls the holder's
     * fields before it removes the listeners.
     */
    private View commentClickView;
    private View contentClickView;
    private View coverClickView;
    private View headClickView;
    protected T target;

    public NotificationLikeViewHolder_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredView throws, with a message naming the field and method, when the id is
        // missing from the layout.
        View headView = Utils.findRequiredView(source, R.id.head, "field 'headView' and method 'onClickHead'");
        target.headView = Utils.castView(headView, R.id.head, "field 'headView'", LiveHeadView.class);
        this.headClickView = headView;
        // ButterKnife's DebouncingOnClickListener ignores a click that follows another too quickly
        // before calling doClick; the holder applies its own DoubleClickUtils check on top.
        this.headClickView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (!MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 10807, new Class[]{View.class}, Void.TYPE)) {
                    target.onClickHead();
                } else {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 10807, new Class[]{View.class}, Void.TYPE);
                }
            }
        });
        View contentView = Utils.findRequiredView(source, R.id.content_text, "field 'contentView' and method 'onContentClicked'");
        target.contentView = Utils.castView(contentView, R.id.content_text, "field 'contentView'", AutoRTLTextView.class);
        this.contentClickView = contentView;
        this.contentClickView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (!MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 10808, new Class[]{View.class}, Void.TYPE)) {
                    target.onContentClicked();
                } else {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 10808, new Class[]{View.class}, Void.TYPE);
                }
            }
        });
        target.contentViewTime = Utils.findRequiredViewAsType(source, R.id.content_time, "field 'contentViewTime'", TextView.class);
        // content_text_sec routes to the same onContentClicked handler as content_text.
        View commentView = Utils.findRequiredView(source, R.id.content_text_sec, "field 'commentContent' and method 'onContentClicked'");
        target.commentContent = Utils.castView(commentView, R.id.content_text_sec, "field 'commentContent'", TextView.class);
        this.commentClickView = commentView;
        this.commentClickView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (!MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 10809, new Class[]{View.class}, Void.TYPE)) {
                    target.onContentClicked();
                } else {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 10809, new Class[]{View.class}, Void.TYPE);
                }
            }
        });
        View coverView = Utils.findRequiredView(source, R.id.image, "field 'coverView' and method 'onCoverClicked'");
        target.coverView = Utils.castView(coverView, R.id.image, "field 'coverView'", ImageView.class);
        this.coverClickView = coverView;
        this.coverClickView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (!MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 10810, new Class[]{View.class}, Void.TYPE)) {
                    target.onCoverClicked();
                } else {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 10810, new Class[]{View.class}, Void.TYPE);
                }
            }
        });
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
        // Strings come from the source view's resources and match the @BindString ids declared on
        // the holder.
        Resources res = source.getResources();
        target.LIKE_VIDEO = res.getString(R.string.like_label);
        target.LIKE_COMMENT = res.getString(R.string.digg_comment_label);
        target.MY_COMMENT_PREFIX = res.getString(R.string.my_comment_prefix);
    }

    @Override
    public void unbind() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10806, new Class[0], Void.TYPE)) {
            T target = this.target;
            // A null target means unbind already ran, which ends in the IllegalStateException
            // below.
            if (target != null) {
                target.headView = null;
                target.contentView = null;
                target.contentViewTime = null;
                target.commentContent = null;
                target.coverView = null;
                target.contentLayout = null;
                // Listeners are removed so the views no longer call back into a holder whose
                // fields are now null.
                this.headClickView.setOnClickListener(null);
                this.headClickView = null;
                this.contentClickView.setOnClickListener(null);
                this.contentClickView = null;
                this.commentClickView.setOnClickListener(null);
                this.commentClickView = null;
                this.coverClickView.setOnClickListener(null);
                this.coverClickView = null;
                this.target = null;
                return;
            }
            throw new IllegalStateException("Bindings already cleared.");
        }
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10806, new Class[0], Void.TYPE);
    }
}
