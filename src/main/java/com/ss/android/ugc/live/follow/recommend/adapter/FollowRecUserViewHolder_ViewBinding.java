/*
 * Connects the six view fields of a FollowRecUserViewHolder to views looked up by id in the row,
 * and clears them again. The constructor fills every field with Utils.findRequiredViewAsType,
 * which fails when a view is missing or has another type. unbind sets the same fields and the
 * target to null, so a second unbind throws IllegalStateException.
 */
package com.ss.android.ugc.live.follow.recommend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.LiveHeadView;

public class FollowRecUserViewHolder_ViewBinding<T extends FollowRecUserViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    /**
     * The holder being bound; null after unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    public FollowRecUserViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each string names the field in the error raised when its lookup fails.
        target.mAvatarView = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatarView'", LiveHeadView.class);
        target.mNickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'mNickName'", TextView.class);
        target.mSignatureOrNick = Utils.findRequiredViewAsType(source, R.id.user_signature_or_nick, "field 'mSignatureOrNick'", TextView.class);
        target.mFollow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'mFollow'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.follow_progress, "field 'mProgressBar'", ProgressBar.class);
        target.mPlatFormIcom = Utils.findRequiredViewAsType(source, R.id.iv_platform, "field 'mPlatFormIcom'", ImageView.class);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8937, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8937, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mAvatarView = null;
        target.mNickName = null;
        target.mSignatureOrNick = null;
        target.mFollow = null;
        target.mProgressBar = null;
        target.mPlatFormIcom = null;

        this.target = null;
    }
}
