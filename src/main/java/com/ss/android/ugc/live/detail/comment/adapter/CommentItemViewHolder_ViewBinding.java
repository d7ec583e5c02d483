/*
 * Connects a CommentItemViewHolder to the views of one comment row. The constructor looks up each
 * required view by id, casts it into the holder's field and, for six of them, attaches a debounced
 * click listener that calls one of the holder's handler methods. It also reads the avatar size
 * dimension into the holder. unbind reverses this: it nulls the holder's view fields, removes the
 * six listeners and drops the target. Build one binding per inflated row view and call unbind only
 * once, because a second call throws.
 */
package com.ss.android.ugc.live.detail.comment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.VHeadView;
import com.ss.android.ugc.live.widget.MentionTextView;

/**
 * The type parameter lets a subclass of CommentItemViewHolder use this binding and keep its own
 * static type in target.
 */
public class CommentItemViewHolder_ViewBinding<T extends CommentItemViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    /**
     * Set in the constructor and nulled at the end of unbind; a null value here is what marks the
     * bindings as cleared.
     */
    protected T target;
    /**
     * The six clickable views are also kept here so unbind can remove their listeners after the
     * holder's own fields for them are set to null.
     */
    private View userAvatarView;
    private View userNameView;
    private View thumbUpContainerView;
    private View replyContainerView;
    private View originReportView;
    private View originDeleteView;

    /**
     * The view must contain every id looked up below; ButterKnife's findRequiredView fails when an
     * id is absent, and the quoted description names the field and method in that message.
     */
    public CommentItemViewHolder_ViewBinding(final T target, View view) {
        this.target = target;

        View boundView;
        // Both the avatar and the user name forward to onUserInfoClick, so tapping either one runs
        // the same handler.
        boundView = Utils.findRequiredView(view, R.id.user_avatar, "field 'avatar' and method 'onUserInfoClick'");
        target.avatar = Utils.castView(boundView, R.id.user_avatar, "field 'avatar'", VHeadView.class);
        userAvatarView = boundView;
        // DebouncingOnClickListener passes rapid repeated taps on to doClick only once, so a
        // double tap does not run the handler twice.
        boundView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                // When MossProxy.iS returns true, the same arguments go to MossProxy.aD and the
                // holder's handler is skipped; otherwise the normal call below runs. Every
                // listener and method in these files starts with this pattern.
                if (MossProxy.iS(new Object[] { v }, this,
                        changeQuickRedirect, false, 5207, new Class[] { View.class },
                        Void.TYPE)) {
                    MossProxy.aD(new Object[] { v }, this,
                            changeQuickRedirect, false, 5207, new Class[] { View.class },
                            Void.TYPE);
                } else {
                    // This uses the final constructor parameter captured by the listener, not the
                    // field this.target, so unbind nulling that field does not affect this call;
                    // unbind removes the listener first anyway.
                    target.onUserInfoClick();
                }
            }
        });
        boundView = Utils.findRequiredView(view, R.id.user_name, "field 'userNameText' and method 'onUserInfoClick'");
        target.userNameText = Utils.castView(boundView, R.id.user_name, "field 'userNameText'", TextView.class);
        userNameView = boundView;
        boundView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[] { v }, this,
                        changeQuickRedirect, false, 5208, new Class[] { View.class },
                        Void.TYPE)) {
                    MossProxy.aD(new Object[] { v }, this,
                            changeQuickRedirect, false, 5208, new Class[] { View.class },
                            Void.TYPE);
                } else {
                    target.onUserInfoClick();
                }
            }
        });
        // Views that only display data get no listener, so the binding keeps no extra reference to
        // them.
        target.commentContentText = Utils.findRequiredViewAsType(view, R.id.comment_content, "field 'commentContentText'", MentionTextView.class);
        target.commentTime = Utils.findRequiredViewAsType(view, R.id.comment_time, "field 'commentTime'", TextView.class);
        target.diggView = Utils.findRequiredViewAsType(view, R.id.digg_count, "field 'diggView'", TextView.class);
        target.thumbUpView = Utils.findRequiredViewAsType(view, R.id.img_thumb_up_iv, "field 'thumbUpView'", ImageView.class);

        // Taps on the whole thumb-up container run onCommentDiggClick. The icon and the count
        // inside it are bound separately, above, only for display.
        boundView = Utils.findRequiredView(view, R.id.thumb_up_container, "field 'thumbUpContainer' and method 'onCommentDiggClick'");
        target.thumbUpContainer = Utils.castView(boundView, R.id.thumb_up_container, "field 'thumbUpContainer'", LinearLayout.class);
        thumbUpContainerView = boundView;
        boundView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[] { v }, this,
                        changeQuickRedirect, false, 5209, new Class[] { View.class },
                        Void.TYPE)) {
                    MossProxy.aD(new Object[] { v }, this,
                            changeQuickRedirect, false, 5209, new Class[] { View.class },
                            Void.TYPE);
                } else {
                    target.onCommentDiggClick();
                }
            }
        });
        target.authorDigLayout = Utils.findRequiredViewAsType(view, R.id.ll_author_dig, "field 'authorDigLayout'", LinearLayout.class);
        target.mAuthorDigDes = Utils.findRequiredViewAsType(view, R.id.tv_hint_author_dig, "field 'mAuthorDigDes'", TextView.class);
        // The divider is kept as a plain View without a cast, because only generic View behavior
        // is needed for it.
        target.divider = Utils.findRequiredView(view, R.id.item_comment_divider, "field 'divider'");

        // Taps on the reply container run clickMoreComment.
        boundView = Utils.findRequiredView(view, R.id.reply_container, "field 'mReplyContainer' and method 'clickMoreComment'");
        target.mReplyContainer = Utils.castView(boundView, R.id.reply_container, "field 'mReplyContainer'", LinearLayout.class);
        replyContainerView = boundView;
        boundView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[] { v }, this,
                        changeQuickRedirect, false, 5210, new Class[] { View.class },
                        Void.TYPE)) {
                    MossProxy.aD(new Object[] { v }, this,
                            changeQuickRedirect, false, 5210, new Class[] { View.class },
                            Void.TYPE);
                } else {
                    target.clickMoreComment();
                }
            }
        });
        target.mOriginCommentLy = Utils.findRequiredViewAsType(view, R.id.origin_comment_ly, "field 'mOriginCommentLy'", LinearLayout.class);
        target.mOriginComment = Utils.findRequiredViewAsType(view, R.id.origin_comment, "field 'mOriginComment'", MentionTextView.class);

        // The report and delete views belong to the quoted original comment block bound just
        // above, and each has its own handler.
        boundView = Utils.findRequiredView(view, R.id.tv_origin_report, "field 'mOriginReport' and method 'onReport'");
        target.mOriginReport = Utils.castView(boundView, R.id.tv_origin_report, "field 'mOriginReport'", TextView.class);
        originReportView = boundView;
        boundView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[] { v }, this,
                        changeQuickRedirect, false, 5211, new Class[] { View.class },
                        Void.TYPE)) {
                    MossProxy.aD(new Object[] { v }, this,
                            changeQuickRedirect, false, 5211, new Class[] { View.class },
                            Void.TYPE);
                } else {
                    target.onReport();
                }
            }
        });

        boundView = Utils.findRequiredView(view, R.id.tv_origin_delete, "field 'mOriginDelete' and method 'onCickDelete'");
        target.mOriginDelete = Utils.castView(boundView, R.id.tv_origin_delete, "field 'mOriginDelete'", TextView.class);
        originDeleteView = boundView;
        boundView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[] { v }, this,
                        changeQuickRedirect, false, 5212, new Class[] { View.class },
                        Void.TYPE)) {
                    MossProxy.aD(new Object[] { v }, this,
                            changeQuickRedirect, false, 5212, new Class[] { View.class },
                            Void.TYPE);
                } else {
                    target.onCickDelete();
                }
            }
        });

        // getDimensionPixelSize turns the dimension into whole pixels for the device density. For
        // example, 40dp at density 2.0 gives 80.
        target.size = view.getResources().getDimensionPixelSize(R.dimen.feed_user_head_size);
    }

    /**
     * Clears everything the constructor set. The holder's fields are nulled first, then each
     * stored view loses its listener, and target is dropped last.
     */
    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this,
                changeQuickRedirect, false, 5206, new Class[0],
                Void.TYPE)) {
            MossProxy.aD(new Object[0], this,
                    changeQuickRedirect, false, 5206, new Class[0],
                    Void.TYPE);
        } else {
            T t = this.target;
            // A null target means unbind already ran, so the else branch throws instead of
            // clearing twice.
            if (t != null) {
                t.avatar = null;
                t.userNameText = null;
                t.commentContentText = null;
                t.commentTime = null;
                t.diggView = null;
                t.thumbUpView = null;
                t.thumbUpContainer = null;
                t.authorDigLayout = null;
                t.mAuthorDigDes = null;
                t.divider = null;
                t.mReplyContainer = null;
                t.mOriginCommentLy = null;
                t.mOriginComment = null;
                t.mOriginReport = null;
                t.mOriginDelete = null;
                // Removing each listener breaks the link from the view to the anonymous listener,
                // which holds the holder, before the view reference is dropped.
                this.userAvatarView.setOnClickListener(null);
                this.userAvatarView = null;
                this.userNameView.setOnClickListener(null);
                this.userNameView = null;
                this.thumbUpContainerView.setOnClickListener(null);
                this.thumbUpContainerView = null;
                this.replyContainerView.setOnClickListener(null);
                this.replyContainerView = null;
                this.originReportView.setOnClickListener(null);
                this.originReportView = null;
                this.originDeleteView.setOnClickListener(null);
                this.originDeleteView = null;
                this.target = null;
                return;
            } else {
                throw new IllegalStateException("Bindings already cleared.");
            }
        }
    }
}
