/*
 * Connects a LiveViewHolder to its item layout. The constructor looks up five required child views
 * by id in source and stores them in the holder's fields, failing if any is absent or of the wrong
 * type. It then reads a pixel size and a string from the source view's resources into the holder.
 * unbind clears the five view fields and the stored target, so it works once per binding and a
 * second call throws IllegalStateException. When MossProxy.iS returns true, unbind instead passes
 * the call to MossProxy.aD and changes nothing.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.HSImageView;

public class LiveViewHolder_ViewBinding<T extends LiveViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    public LiveViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.coverView = Utils.findRequiredViewAsType(source, R.id.live_cover, "field 'coverView'", ImageView.class);
        target.mAvatarView = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'mAvatarView'", HSImageView.class);
        target.mLiveStateView = Utils.findRequiredViewAsType(source, R.id.live_state_icon, "field 'mLiveStateView'", ImageView.class);
        target.mLiveLocation = Utils.findRequiredViewAsType(source, R.id.live_locate, "field 'mLiveLocation'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        Resources res = source.getResources();
        // getDimensionPixelSize rounds the dimension to whole pixels. size and mars are plain
        // values, not views, so unbind leaves them set on the holder.
        target.size = res.getDimensionPixelSize(R.dimen.feed_user_head_size);
        target.mars = res.getString(R.string.mars);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7945, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7945, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.coverView = null;
        target.mAvatarView = null;
        target.mLiveStateView = null;
        target.mLiveLocation = null;
        target.title = null;
        this.target = null;
    }
}
