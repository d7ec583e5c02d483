/*
 * Connects LanguageSettingActivity's bound fields and its back button to views inside the given
 * source view, and undoes that in unbind. The constructor fills mRightBtn, mLanuageListView and
 * mTitle and routes back clicks to finishActivity. unbind nulls those fields and drops the click
 * listener.
 */
package com.ss.android.ugc.live.manager.language;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class LanguageSettingActivity_ViewBinding<T extends LanguageSettingActivity> implements Unbinder {
    public static IMoss changeQuickRedirect;
    private View backView;
    protected T target;

    public LanguageSettingActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout without these views fails at bind time.
        target.mRightBtn = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'mRightBtn'", TextView.class);
        target.mLanuageListView = Utils.findRequiredViewAsType(source, R.id.language_list, "field 'mLanuageListView'", RecyclerView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.back, "method 'finishActivity'");
        this.backView = view;
        // DebouncingOnClickListener drops further clicks until the current one is handled, so a
        // double tap calls finishActivity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                // When MossProxy.iS returns true, the click goes to MossProxy.aD and
                // finishActivity is not called.
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 10019, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 10019, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.finishActivity();
                }
            }
        });
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10018, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10018, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        // target is cleared at the end, so a second unbind throws instead of touching views that
        // are already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mRightBtn = null;
        target.mLanuageListView = null;
        target.mTitle = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.target = null;
    }
}
