/*
 * Fills the holder's six view fields from the item layout and reads the avatar size in pixels when
 * constructed, then clears those view fields again on unbind.
 */
package com.ss.android.ugc.live.search.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.LiveHeadView;

public class SearchResultUserShowItemViewHolder_ViewBinding<T extends SearchResultUserShowItemViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    public SearchResultUserShowItemViewHolder_ViewBinding(T target, View view) {
        this.target = target;
        // findRequiredViewAsType fails when an id is missing or of another type; the quoted field
        // name is used in that error message.
        target.mHeadView = Utils.findRequiredViewAsType(view, R.id.header_image, "field 'mHeadView'", LiveHeadView.class);
        target.title = Utils.findRequiredViewAsType(view, R.id.follow_title, "field 'title'", TextView.class);
        target.mFollowPepleNum = Utils.findRequiredViewAsType(view, R.id.follow_people_num, "field 'mFollowPepleNum'", TextView.class);
        target.mUserDes = Utils.findRequiredViewAsType(view, R.id.user_desc, "field 'mUserDes'", TextView.class);
        target.followBtn = Utils.findRequiredViewAsType(view, R.id.follow_relationship, "field 'followBtn'", TextView.class);
        target.followProgressBar = Utils.findRequiredViewAsType(view, R.id.follow_progress, "field 'followProgressBar'", ProgressBar.class);
        // avatarSize is a plain int, so unbind leaves it set.
        target.avatarSize = view.getResources().getDimensionPixelSize(R.dimen.search_result_user_item_size);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12857, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12857, new Class[0], Void.TYPE);
            return;
        }
        // unbind may run only once: a second call finds target null and throws.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mHeadView = null;
        target.title = null;
        target.mFollowPepleNum = null;
        target.mUserDes = null;
        target.followBtn = null;
        target.followProgressBar = null;
        // After this the binding holds no reference to the holder.
        this.target = null;
    }
}
