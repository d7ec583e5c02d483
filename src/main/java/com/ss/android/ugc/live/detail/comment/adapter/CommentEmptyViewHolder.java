/*
 * Shows the comment list's empty state in one of two forms. showNormalView hides the follow
 * container and shows the plain empty text. bind(User2, int) loads the media author's avatar and
 * wires the follow view to a new FollowClickListener. That listener calls back into dispatchClick,
 * which hands the click to whatever listener setClickListener last stored. The generic
 * bind(Object, int) casts its item and delegates to the typed bind.
 */
package com.ss.android.ugc.live.detail.comment.adapter;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.utils.ImageUtils;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.widget.HSImageView;

public class CommentEmptyViewHolder extends BaseViewHolder {
    /**
     * Checked first by every method except the constructor and setClickListener: when MossProxy.iS
     * returns true for that method's arguments, MossProxy.aD handles the call and the method's own
     * body is skipped.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Null until setClickListener is called; while it is null, follow clicks are dropped by
     * dispatchClick.
     */
    private View.OnClickListener clickListener;

    public void showNormalView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5167, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5167, new Class[0], Void.TYPE);
        } else {
            // Each view is looked up and changed only if findViewById finds it, so a layout
            // lacking either id is left untouched rather than throwing.
            View container = this.itemView.findViewById(R.id.follow_empty_comment_container);
            if (container != null) {
                container.setVisibility(View.GONE);
            }

            View tv = this.itemView.findViewById(R.id.empty_tv);
            if (tv != null) {
                tv.setVisibility(View.VISIBLE);
            }

        }
    }

    public CommentEmptyViewHolder(View itemView) {
        super(itemView);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Package-private and reached only through FollowClickListener; it reads clickListener at
     * click time, so a listener set after bind still receives later clicks.
     */
    final void dispatchClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 5169, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 5169, new Class[]{View.class}, Void.TYPE);
        } else {
            if (this.clickListener != null) {
                this.clickListener.onClick(view);
            }

        }
    }

    public void bind(User2 mediaAuthor, int position) {
        if (MossProxy.iS(new Object[]{mediaAuthor, Integer.valueOf(position)}, this, changeQuickRedirect, false, 5166, new Class[]{User2.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaAuthor, Integer.valueOf(position)}, this, changeQuickRedirect, false, 5166, new Class[]{User2.class, Integer.TYPE}, Void.TYPE);
        } else {
            // With a null author nothing is bound, so the avatar and the follow click stay as they
            // were.
            if (mediaAuthor != null) {
                HSImageView authImg = (HSImageView) this.itemView.findViewById(R.id.empty_comment_author_avatar);
                ImageUtils.bindAvatar(authImg, mediaAuthor.getAvatarThumb());
                // The result is used without a null check, so the inflated layout must contain
                // tv_follow or this line throws.
                View followView = this.itemView.findViewById(R.id.tv_follow);
                // Each bind installs a fresh listener, replacing the previous one; a click travels
                // FollowClickListener.onClick, then dispatchClick, then clickListener.
                followView.setOnClickListener(new FollowClickListener(this));
            }

        }
    }

    @Override
    public void bind(Object item, int position) {
        if (MossProxy.iS(new Object[]{item, Integer.valueOf(position)}, this, changeQuickRedirect, false, 5168, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, Integer.valueOf(position)}, this, changeQuickRedirect, false, 5168, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
        } else {
            // The item must be a User2 or null; any other type raises ClassCastException here.
            this.bind((User2) item, position);
        }
    }
}
