/*
 * Wires the comment panel's views into DetailCommentViewBlock. The constructor finds each required
 * view by id, stores it on the block, and attaches click and touch listeners that forward to the
 * block's methods. unbind nulls the block's fields, removes each listener it installed and drops
 * target, so a second unbind throws. Each method and listener first checks MossProxy.iS and, when
 * that passes, uses MossProxy.aD in place of its own body.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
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

public class DetailCommentViewBlock_ViewBinding<T extends DetailCommentViewBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    protected T target;
    /**
     * These six fields hold the views that got listeners from this binding. close_comment,
     * comment_empty_area and temp have no field on the block, so these are the only references
     * unbind can use to clear their listeners.
     */
    private View viewCloseComment;
    private View viewCommentSend;
    private View viewEmoji;
    private View viewEmptyArea;
    private View viewTemp;
    private View viewIme;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6070, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6070, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        // A cleared binding has a null target, so a repeated unbind stops here before touching
        // view fields that are already null.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.commentEdit = null;
        t.commentList = null;
        t.commentTitle = null;
        t.mTitleLy = null;
        t.commentsList = null;
        t.commentSend = null;
        t.disallowComment = null;
        t.followToCommentContainer = null;
        t.followBtn = null;
        t.editLayout = null;
        t.commentLoading = null;
        t.dragContainer = null;
        t.fakeStatusBar = null;
        t.avatarVigoNew = null;
        t.shortcutEmojiPanel = null;
        t.mEmojiPanel = null;
        t.emojiIv = null;
        t.imeIv = null;
        // Listeners are removed after the block's fields are cleared; each anonymous listener
        // captures target, so leaving them on the views would keep the block reachable from the
        // view tree.
        this.viewCommentSend.setOnClickListener(null);
        this.viewCommentSend = null;
        this.viewEmoji.setOnClickListener(null);
        this.viewEmoji = null;
        this.viewIme.setOnClickListener(null);
        this.viewIme = null;
        this.viewCloseComment.setOnClickListener(null);
        this.viewCloseComment = null;
        this.viewEmptyArea.setOnClickListener(null);
        this.viewEmptyArea = null;
        // temp got a touch listener rather than a click listener, so it is cleared with
        // setOnTouchListener.
        this.viewTemp.setOnTouchListener(null);
        this.viewTemp = null;
        this.target = null;
    }

    public DetailCommentViewBlock_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.commentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'commentEdit'", MentionEditText.class);
        // commentList is stored as a plain View, so only the id's presence is checked, not the
        // view's type.
        target.commentList = Utils.findRequiredView(source, R.id.comment_list, "field 'commentList'");
        target.commentTitle = Utils.findRequiredViewAsType(source, R.id.comment_title, "field 'commentTitle'", TextView.class);
        target.mTitleLy = Utils.findRequiredView(source, R.id.comment_title_layout, "field 'mTitleLy'");
        target.commentsList = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'commentsList'", RecyclerView.class);
        // The view is looked up once as a raw View and then cast for the field, so the same object
        // serves as commentSend and as the listener holder kept in viewCommentSend.
        View commentSendView = Utils.findRequiredView(source, R.id.comment_send, "field 'commentSend' and method 'sendComment'");
        target.commentSend = Utils.castView(commentSendView, R.id.comment_send, "field 'commentSend'", TextView.class);
        this.viewCommentSend = commentSendView;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until a posted re-enable
        // runs, so a fast double tap calls sendComment once.
        commentSendView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 6071, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 6071, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.sendComment();
                }
            }
        });
        target.disallowComment = Utils.findRequiredViewAsType(source, R.id.tv_disallow_comment, "field 'disallowComment'", TextView.class);
        target.followToCommentContainer = Utils.findRequiredViewAsType(source, R.id.follow_to_comment_container, "field 'followToCommentContainer'", ViewGroup.class);
        target.followBtn = Utils.findRequiredView(source, R.id.tv_follow, "field 'followBtn'");
        target.editLayout = Utils.findRequiredView(source, R.id.edit_layout, "field 'editLayout'");
        target.commentLoading = Utils.findRequiredView(source, R.id.comment_loading, "field 'commentLoading'");
        target.dragContainer = Utils.findRequiredViewAsType(source, R.id.drag_container, "field 'dragContainer'", DraggableRelativeLayout.class);
        target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
        target.avatarVigoNew = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatarVigoNew'", HSImageView.class);
        target.shortcutEmojiPanel = Utils.findRequiredViewAsType(source, R.id.shortcut_emoji_panel, "field 'shortcutEmojiPanel'", ShortcutEmojiPanel.class);
        target.mEmojiPanel = Utils.findRequiredViewAsType(source, R.id.comment_emoji_panel, "field 'mEmojiPanel'", EmojiPanel.class);
        // Follows the same pattern as comment_send: the raw view is kept for the listener, the
        // cast copy is stored as emojiIv, and clicks go to onEmojiClick.
        View emojiView = Utils.findRequiredView(source, R.id.comment_emoji_iv, "field 'emojiIv' and method 'onEmojiClick'");
        target.emojiIv = Utils.castView(emojiView, R.id.comment_emoji_iv, "field 'emojiIv'", ImageView.class);
        this.viewEmoji = emojiView;
        emojiView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 6072, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 6072, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onEmojiClick();
                }
            }
        });
        // Follows the same pattern: the raw view goes to viewIme, the cast copy to imeIv, and
        // clicks go to onImeClick.
        View imeView = Utils.findRequiredView(source, R.id.comment_ime_iv, "field 'imeIv' and method 'onImeClick'");
        target.imeIv = Utils.castView(imeView, R.id.comment_ime_iv, "field 'imeIv'", ImageView.class);
        this.viewIme = imeView;
        imeView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 6073, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 6073, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onImeClick();
                }
            }
        });
        // Bound only as a click target; the block keeps no field for close_comment, so
        // viewCloseComment is the single reference unbind has to it.
        View closeCommentView = Utils.findRequiredView(source, R.id.close_comment, "method 'dissmissDialog'");
        this.viewCloseComment = closeCommentView;
        closeCommentView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 6074, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 6074, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.dissmissDialog();
                }
            }
        });
        // A second route to dissmissDialog, so tapping either comment_empty_area or close_comment
        // dismisses through the same block method.
        View emptyAreaView = Utils.findRequiredView(source, R.id.comment_empty_area, "method 'dissmissDialog'");
        this.viewEmptyArea = emptyAreaView;
        emptyAreaView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 6075, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 6075, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.dissmissDialog();
                }
            }
        });
        View tempView = Utils.findRequiredView(source, R.id.temp, "method 'onTouchOutside'");
        this.viewTemp = tempView;
        // A plain OnTouchListener without debouncing, so every touch event on temp is forwarded;
        // the boolean that onTouchOutside returns tells Android whether the event was consumed.
        tempView.setOnTouchListener(new View.OnTouchListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return MossProxy.iS(new Object[]{view, event}, this, changeQuickRedirect, false, 6076, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{view, event}, this, changeQuickRedirect, false, 6076, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)).booleanValue() : target.onTouchOutside(view, event);
            }
        });
    }
}
