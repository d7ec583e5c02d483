/*
 * Binds CommentMoreFragment's view fields from an inflated layout and wires six clickable views to
 * fragment methods, then reverses all of it in unbind. The constructor looks up each view by id,
 * narrowing its type where the field needs it, and gives each clickable view a debounced listener
 * that calls the matching fragment method. Those six views are also kept in private fields,
 * because unbind nulls the fragment's fields first and still has to remove each listener
 * afterwards. Once unbind finishes, target is null, so the binding cannot be used again.
 */
package com.ss.android.ugc.live.detail.comment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.HSImageView;
import com.ss.android.ugc.live.emoji.view.EmojiPanel;
import com.ss.android.ugc.live.emoji.view.ShortcutEmojiPanel;
import com.ss.android.ugc.live.widget.DraggableRelativeLayout;
import com.ss.android.ugc.live.widget.MentionEditText;

public class CommentMoreFragment_ViewBinding<T extends CommentMoreFragment> implements Unbinder {
    public static IMoss changeQuickRedirect;
    /**
     * Set in the constructor and nulled only at the end of unbind, so a null value marks the
     * binding as already cleared.
     */
    protected T target;
    private View viewCommentSend;
    private View viewReport;
    private View viewCommentEmoji;
    private View viewCommentIme;
    private View viewCommentAt;
    /**
     * The close button gets no fragment field, so this is the only reference through which unbind
     * can remove its listener.
     */
    private View viewCloseMoreComment;

    public CommentMoreFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView throws if source has no view with this id, and the quoted text names
        // the field in that error. A layout missing any of these ids therefore fails at binding
        // time rather than on first use.
        target.mParentLayout = Utils.findRequiredView(source, R.id.more_comment_layout, "field 'mParentLayout'");
        // findRequiredViewAsType also checks the view's class, so an id that points to a different
        // widget type fails here too.
        target.commentsList = Utils.findRequiredViewAsType(source, R.id.more_comments_list, "field 'commentsList'", RecyclerView.class);
        target.commentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'commentEdit'", MentionEditText.class);
        // Reused as scratch for each view that also takes a listener. It is copied into its own
        // private field before being reassigned.
        View view;
        view = Utils.findRequiredView(source, R.id.comment_send, "field 'commentSend' and method 'sendComment'");
        // castView narrows the view already found instead of looking it up again, so commentSend
        // and viewCommentSend hold the same object.
        target.commentSend = Utils.castView(view, R.id.comment_send, "field 'commentSend'", TextView.class);
        viewCommentSend = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that follow one another too
        // quickly, so a fast double tap does not call sendComment twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // Each listener runs its own MossProxy check first. When iS returns true, aD
                // receives the click and the fragment method is not called.
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 5141, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 5141, new Class[]{View.class}, Void.TYPE);
                } else {
                    // Calls through the captured constructor parameter rather than this.target, so
                    // the listener keeps the fragment reachable until unbind detaches it from the
                    // view.
                    target.sendComment();
                }
            }
        });
        target.mForbidComment = Utils.findRequiredViewAsType(source, R.id.tv_disallow_comment, "field 'mForbidComment'", TextView.class);

        target.mBottomEdit = Utils.findRequiredView(source, R.id.edit_layout, "field 'mBottomEdit'");
        target.mBottomParent = Utils.findRequiredView(source, R.id.comment_bottom_ly, "field 'mBottomParent'");
        // The report view is stored as a plain View, so it needs no cast and skips the type check
        // that the other bindings make.
        view = Utils.findRequiredView(source, R.id.report, "field 'mReportView' and method 'onReport'");
        target.mReportView = view;
        viewReport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 5142, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 5142, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onReport();
                }
            }
        });
        // These containers and the views below, up to the emoji button, take no listener, so
        // unbind only has to null them.
        target.dragContainer = Utils.findRequiredViewAsType(source, R.id.drag_container, "field 'dragContainer'", DraggableRelativeLayout.class);
        target.followToCommentContainer = Utils.findRequiredViewAsType(source, R.id.follow_to_comment_container, "field 'followToCommentContainer'", ViewGroup.class);

        target.followBtn = Utils.findRequiredView(source, R.id.tv_follow, "field 'followBtn'");
        target.avatarVigoNew = Utils.findRequiredViewAsType(source, R.id.avatar_vigo_new, "field 'avatarVigoNew'", HSImageView.class);
        target.shortcutEmojiPanel = Utils.findRequiredViewAsType(source, R.id.shortcut_emoji_panel, "field 'shortcutEmojiPanel'", ShortcutEmojiPanel.class);
        target.mEmojiPanel = Utils.findRequiredViewAsType(source, R.id.comment_emoji_panel, "field 'mEmojiPanel'", EmojiPanel.class);
        view = Utils.findRequiredView(source, R.id.comment_emoji_iv, "field 'emojiIv' and method 'onEmojiBtnClick'");
        target.emojiIv = Utils.castView(view, R.id.comment_emoji_iv, "field 'emojiIv'", ImageView.class);
        viewCommentEmoji = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 5143, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 5143, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onEmojiBtnClick();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.comment_ime_iv, "field 'imeIv' and method 'onImeBtnClick'");
        target.imeIv = Utils.castView(view, R.id.comment_ime_iv, "field 'imeIv'", ImageView.class);
        viewCommentIme = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 5144, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 5144, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onImeBtnClick();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.comment_at_btn, "field 'atIv' and method 'clickAt'");
        target.atIv = Utils.castView(view, R.id.comment_at_btn, "field 'atIv'", ImageView.class);
        viewCommentAt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 5145, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 5145, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.clickAt();
                }
            }
        });
        target.coverView = Utils.findRequiredView(source, R.id.cover, "field 'coverView'");
        // The quoted text names only the method, since this view is not stored on the fragment.
        view = Utils.findRequiredView(source, R.id.close_more_comment, "method 'dissmissDialog'");
        viewCloseMoreComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 5146, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 5146, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.dissmissDialog();
                }
            }
        });
    }

    @Override
    public void unbind() {
        // If the MossProxy check diverts the call, unbind returns before anything is cleared and
        // target stays set.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5140, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5140, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        // A second unbind call finds target null and throws IllegalStateException instead of
        // quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every bound field lets the fragment outlive its view hierarchy without keeping
        // those views reachable.
        target.mParentLayout = null;
        target.commentsList = null;
        target.commentEdit = null;
        target.commentSend = null;
        target.mForbidComment = null;
        target.mBottomEdit = null;
        target.mBottomParent = null;
        target.mReportView = null;
        target.dragContainer = null;
        target.followToCommentContainer = null;

        target.followBtn = null;
        target.avatarVigoNew = null;
        target.shortcutEmojiPanel = null;
        target.mEmojiPanel = null;
        target.emojiIv = null;
        target.imeIv = null;
        target.atIv = null;
        target.coverView = null;

        // Listeners are removed through the private references because the fragment's fields are
        // already null. Removing them also drops each listener's hold on the fragment.
        this.viewCommentSend.setOnClickListener(null);
        this.viewCommentSend = null;
        this.viewReport.setOnClickListener(null);
        this.viewReport = null;
        this.viewCommentEmoji.setOnClickListener(null);
        this.viewCommentEmoji = null;
        this.viewCommentIme.setOnClickListener(null);
        this.viewCommentIme = null;
        this.viewCommentAt.setOnClickListener(null);
        this.viewCommentAt = null;
        this.viewCloseMoreComment.setOnClickListener(null);
        this.viewCloseMoreComment = null;

        // Clearing target last is what makes any later unbind hit the IllegalStateException above.
        this.target = null;
    }
}
