/*
 * Binds the holder's view fields from the row view by id, and the coverViews list in the order
 * first, second, third. Missing views make the find calls fail at construction. unbind clears
 * every field and the target, and a second unbind throws IllegalStateException.
 */
package com.ss.android.ugc.live.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class SearchResultHashTagItemViewHolder_ViewBinding<T extends SearchResultHashTagItemViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    public SearchResultHashTagItemViewHolder_ViewBinding(T t, View view) {
        this.target = t;
        t.mCoverLayout = Utils.findRequiredView(view, R.id.cover_layout, "field 'mCoverLayout'");
        t.mTagName = (TextView) Utils.findRequiredViewAsType(view, R.id.tag_name, "field 'mTagName'", TextView.class);
        t.mTagDesc = (TextView) Utils.findRequiredViewAsType(view, R.id.tag_desc, "field 'mTagDesc'", TextView.class);
        t.hashTagIcon = (ImageView) Utils.findRequiredViewAsType(view, R.id.hashtag_icon, "field 'hashTagIcon'", ImageView.class);
        t.activityText = (TextView) Utils.findRequiredViewAsType(view, R.id.activity_text, "field 'activityText'", TextView.class);
        // The list order must stay first, second, third, because bindCovers fills slots by index
        // and onClick maps these same ids to indexes 0, 1 and 2.
        t.coverViews = Utils.listOf(new ImageView[]{Utils.findRequiredViewAsType(view, R.id.first, "field 'coverViews'", ImageView.class), Utils.findRequiredViewAsType(view, R.id.second, "field 'coverViews'", ImageView.class), Utils.findRequiredViewAsType(view, R.id.third, "field 'coverViews'", ImageView.class)});
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12796, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12796, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        // The target is nulled at the end of the first unbind, so this guard rejects a repeated
        // unbind instead of silently clearing the fields again.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.mCoverLayout = null;
        t.mTagName = null;
        t.mTagDesc = null;
        t.hashTagIcon = null;
        t.activityText = null;
        t.coverViews = null;
        this.target = null;
    }
}
