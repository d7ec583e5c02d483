/*
 * Wires AtFriendItemViewHolder to its row view. The constructor looks up the avatar and nickname
 * views by id, checks their types and reads the head-size dimension in pixels into size. unbind
 * nulls those view fields and drops the target.
 */
package com.ss.android.ugc.live.at.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.VHeadView;

public class AtFriendItemViewHolder_ViewBinding<T extends AtFriendItemViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4278, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4278, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        // A second unbind finds target already null and throws IllegalStateException instead of
        // clearing again.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.avatar = null;
        t.nickname = null;
        this.target = null;
    }

    public AtFriendItemViewHolder_ViewBinding(T t, View view) {
        this.target = t;
        // findRequiredViewAsType fails with an exception when the id is absent or the view has
        // another type. The quoted field name is used in that error.
        t.avatar = Utils.findRequiredViewAsType(view, R.id.at_friend_avatar, "field 'avatar'", VHeadView.class);
        t.nickname = Utils.findRequiredViewAsType(view, R.id.at_friend_nickname, "field 'nickname'", TextView.class);
        t.size = view.getResources().getDimensionPixelSize(R.dimen.feed_user_head_size);
    }
}
