/*
 * Shows the "who can comment" setting row and keeps its value label in step with the current user.
 * onCreateView inflates a title-plus-value layout. onViewCreated binds the views, fills the label
 * from the user's comment restriction, and subscribes to user-state changes so the label is
 * refilled each time the user changes. Clicking the description opens CommentPermissionActivity.
 * Every method here starts with a MossProxy.iS check keyed on changeQuickRedirect and a fixed id;
 * when that check is true, the method returns whatever MossProxy.aD gives back instead of running
 * its own body.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.live.manager.privacy.CommentPermissionActivity;
import com.ss.android.ugc.live.widget.RedDotTextView;

/**
 * 谁可以评论我的设置项
 */
public class CommentPermissionBlock extends InjectableBlock {
    /**
     * Static and shared by all instances, and passed to every MossProxy call below; nothing in
     * this class assigns it.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Gives the current user and the stream of user-state events. It must be set before
     * onViewCreated runs, because it is used there without a null check.
     */
    IUserCenter userCenter;

    /**
     * Filled by the generated binding when ButterKnife.bind runs in onViewCreated; null before
     * that.
     */
    @BindView(R.id.text_one)
    RedDotTextView commentPermissionTitle;
    /**
     * Value label showing the chosen permission as one right-aligned, ellipsized line.
     */
    @BindView(R.id.text_two)
    TextView currentCommentPermission;

    /**
     * Only starts the activity; no result is read back here. The label changes only when the
     * user-state stream emits.
     */
    @OnClick(R.id.text_desc)
    public void onClickDesc() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10113, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10113, new Class[0], Void.TYPE);
            return;
        }
        Intent intent = new Intent(getActivity(), CommentPermissionActivity.class);
        startActivity(intent);
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10112, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10112, new Class[0], Void.TYPE);
            return;
        }
        // Binding must come first: every label call below would hit a null field without it.
        ButterKnife.bind(this, mView);
        commentPermissionTitle.setText(R.string.who_can_comment);
        // 128 dp converted to pixels for this screen, e.g. 256 px at density 2.0. It is used as a
        // fixed width so a long permission text ends in an ellipsis instead of wrapping.
        int maxWidth = (int) UIUtils.dip2Px(getActivity(), 128);
        currentCommentPermission.setMaxLines(1);
        currentCommentPermission.setEllipsize(TextUtils.TruncateAt.END);
        currentCommentPermission.setWidth(maxWidth);
        currentCommentPermission.setGravity(Gravity.END);
        // Initial fill, so the row is correct before any change event arrives. This assumes
        // currentUser() is non-null, since getCommentPermissionText dereferences it.
        currentCommentPermission.setText(getCommentPermissionText(userCenter.currentUser()));
        // Each later event is mapped to a user and handed to CommentPermissionUserConsumer, which
        // holds this block; errors go to CommentNoOpConsumer. The disposable is passed to
        // register.
        register(userCenter.currentUserStateChange()
                .map(CommentPermissionMapper.INSTANCE)
                .subscribe(new CommentPermissionUserConsumer(this), CommentNoOpConsumer.INSTANCE));
    }

    // 从用户状态变化事件中取出用户
    static final User2 getUserFromEvent(IUserCenter.UserState event) {
        // Static, so the MossProxy calls pass null as the receiver and true as the static flag.
        if (MossProxy.iS(new Object[]{event}, null, changeQuickRedirect, true, 10116, new Class[]{IUserCenter.UserState.class}, User2.class)) {
            return (User2) MossProxy.aD(new Object[]{event}, null, changeQuickRedirect, true, 10116, new Class[]{IUserCenter.UserState.class}, User2.class);
        }
        return event.getUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        if (MossProxy.iS(new Object[]{inflater, container}, this, changeQuickRedirect, false, 10111, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container}, this, changeQuickRedirect, false, 10111, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        // attachToRoot is false, so the view is returned without being added to container and the
        // caller decides where it goes.
        return inflater.inflate(R.layout.setting_layout_text_arrow_block, container, false);
    }

    /**
     * Package-private, so other classes in this package can refresh the label for a given user.
     */
    final void setCommentPermissionText(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 10115, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 10115, new Class[]{User2.class}, Void.TYPE);
            return;
        }
        currentCommentPermission.setText(getCommentPermissionText(user));
    }

    /**
     * Returns a string resource id, not text; setText(int) resolves it. Example: restriction 3
     * gives allow_my_follower_comment_only. The user must be non-null.
     */
    int getCommentPermissionText(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 10114, new Class[]{User2.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 10114, new Class[]{User2.class}, Integer.TYPE);
        }
        switch (user.getCommentRestrict()) {
            case 4:
                return R.string.allow_my_comment_mutual_follow;
            case 2:
                return R.string.allow_my_following_comment_only;
            case 3:
                return R.string.allow_my_follower_comment_only;
            case 1:
                return R.string.allow_my_comment_all;
            // Unknown codes, such as 0 or 7, fall back to the same "everyone" text as code 1.
            default:
                return R.string.allow_my_comment_all;
        }
    }
}
