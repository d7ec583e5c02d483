/*
 * Looks up SugHashTagViewHolder's three TextViews on construction, each of them required, and
 * nulls all three on unbind. unbind works only once; target is cleared afterwards, so a second
 * call throws IllegalStateException.
 */
package com.ss.android.ugc.live.search.sug.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class SugHashTagViewHolder_ViewBinding<T extends SugHashTagViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13063, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13063, new Class[0], Void.TYPE);
            return;
        }
        T sugHashTagViewHolder = this.target;
        if (sugHashTagViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        sugHashTagViewHolder.hashTagName = null;
        sugHashTagViewHolder.hashTagDesc = null;
        sugHashTagViewHolder.activityText = null;
        this.target = null;
    }

    public SugHashTagViewHolder_ViewBinding(T t, View view) {
        this.target = t;
        // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the
        // quoted field name goes into that error message.
        t.hashTagName = Utils.findRequiredViewAsType(view, R.id.hashtag_name, "field 'hashTagName'", TextView.class);
        t.hashTagDesc = Utils.findRequiredViewAsType(view, R.id.hashtag_desc, "field 'hashTagDesc'", TextView.class);
        t.activityText = Utils.findRequiredViewAsType(view, R.id.activity_text, "field 'activityText'", TextView.class);
    }
}
