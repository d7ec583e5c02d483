/*
 * Binds FollowListActivity's titleText and backBtn to views found under a given root view, and
 * clears them again on unbind. Each binding serves a single target, and once unbind has run a
 * second call fails.
 */
package com.ss.android.ugc.live.notice.di;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.ies.uikit.rtl.AutoRTLImageView;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class FollowListActivity_ViewBinding<T extends FollowListActivity> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10438, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10438, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        // A second unbind ends here, because the first one set target to null below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the fields drops the activity's references to the views.
        target.titleText = null;
        target.backBtn = null;
        this.target = null;
    }

    public FollowListActivity_ViewBinding(T target, View view) {
        this.target = target;
        // findRequiredViewAsType fails if the id is missing or the view is of another type; the
        // quoted field name goes into that error.
        target.titleText = Utils.findRequiredViewAsType(view, R.id.title, "field 'titleText'", TextView.class);
        target.backBtn = Utils.findRequiredViewAsType(view, R.id.back_btn, "field 'backBtn'", AutoRTLImageView.class);
    }
}
