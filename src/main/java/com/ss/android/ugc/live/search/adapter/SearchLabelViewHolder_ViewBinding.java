/*
 * Connects the label row's title, video count and activity text fields to their views by id, and
 * clears them on unbind. A missing or wrongly typed view makes Utils.findRequiredViewAsType throw
 * during construction. Clearing target on the first unbind makes any later unbind throw
 * IllegalStateException.
 */
package com.ss.android.ugc.live.search.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class SearchLabelViewHolder_ViewBinding<T extends SearchLabelViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    public SearchLabelViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.videoCount = Utils.findRequiredViewAsType(source, R.id.video_count, "field 'videoCount'", TextView.class);
        target.activityText = Utils.findRequiredViewAsType(source, R.id.activity_text, "field 'activityText'", TextView.class);
    }

    @Override
    public void unbind() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12725, new Class[0], Void.TYPE)) {
            T target = this.target;
            // Reached on a repeated unbind, because the first one set target to null.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            target.title = null;
            target.videoCount = null;
            target.activityText = null;
            // The three fields are nulled first, then the target itself is released.
            this.target = null;
            return;
        }
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12725, new Class[0], Void.TYPE);
    }
}
