/*
 * Connects a MyProfileEditBlock to its inflated view. The constructor finds edit_btn, stores it
 * both in the block's editBtn field and in editBtnView, and installs a debouncing click listener
 * that calls the block's toEditProfileActivity. unbind reverses this by clearing the field, the
 * listener and target, so it can run only once per binding.
 */
package com.ss.android.ugc.live.profile.block;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class MyProfileEditBlock_ViewBinding<T extends MyProfileEditBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    private View editBtnView;

    public MyProfileEditBlock_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws when edit_btn is absent from source, with the quoted text naming
        // what needed it, so a layout without this id fails at bind time rather than on the first
        // click.
        view = Utils.findRequiredView(source, R.id.edit_btn, "field 'editBtn' and method 'toEditProfileActivity'");
        target.editBtn = view;
        editBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 11384, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 11384, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.toEditProfileActivity();
                }
            }
        });
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11383, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11383, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        // target is nulled at the end of unbind, so a second call finds null here and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.editBtn = null;

        // Removing the listener drops the anonymous class's reference to target from the button.
        editBtnView.setOnClickListener(null);
        editBtnView = null;

        this.target = null;
    }
}
