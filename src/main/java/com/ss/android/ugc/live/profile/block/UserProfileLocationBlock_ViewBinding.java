/*
 * Connects UserProfileLocationBlock's four annotated TextView fields to views in an inflated
 * layout and later clears them. The constructor looks up each id in source and writes the cast
 * view straight into the target's field. unbind reverses this and can succeed only once per
 * binding.
 */
package com.ss.android.ugc.live.profile.block;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class UserProfileLocationBlock_ViewBinding<T extends UserProfileLocationBlock> implements Unbinder {

    public static IMoss changeQuickRedirect;

    protected T target;

    public UserProfileLocationBlock_ViewBinding(T target, View source) {
        super();
        this.target = target;
        // findRequiredViewAsType fails with an error naming the quoted field when the id is absent
        // or the view is not a TextView, so the layout must contain all four ids.
        target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field \'mLocation\'", TextView.class);
        target.mSex = Utils.findRequiredViewAsType(source, R.id.sex, "field \'mSex\'", TextView.class);
        target.mAge = Utils.findRequiredViewAsType(source, R.id.age, "field \'mAge\'", TextView.class);
        target.mSendCount = Utils.findRequiredViewAsType(source, R.id.diamonds_count, "field \'mSendCount\'", TextView.class);
    }

    @Override  // butterknife.Unbinder
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, this.changeQuickRedirect, false, 11535, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, this.changeQuickRedirect, false, 11535, new Class[0], Void.TYPE);
            return;
        }

        // The first call ends by setting target to null, so a second unbind reaches this check and
        // throws.
        if(this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target.mLocation = null;
        this.target.mSex = null;
        this.target.mAge = null;
        this.target.mSendCount = null;
        this.target = null;
    }
}
