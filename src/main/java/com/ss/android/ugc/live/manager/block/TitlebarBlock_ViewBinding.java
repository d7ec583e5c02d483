/*
 * Binds a TitlebarBlock's back and title TextViews from its root view and sends clicks on the back
 * view to finishActivity. The constructor fills the fields. unbind later clears them, detaches the
 * click listener and drops the target, and may run only once per binding.
 */
package com.ss.android.ugc.live.manager.block;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class TitlebarBlock_ViewBinding<T extends TitlebarBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    private View backView;

    public TitlebarBlock_ViewBinding(final T t, View view) {
        this.target = t;
        // ButterKnife's findRequiredView fails with an exception carrying this description if the
        // layout lacks R.id.back.
        View findRequiredView = Utils.findRequiredView(view, R.id.back, "field 'back' and method 'finishActivity'");
        t.back = Utils.castView(findRequiredView, R.id.back, "field 'back'", TextView.class);
        this.backView = findRequiredView;
        // ButterKnife's DebouncingOnClickListener drops repeated clicks that come in quick
        // succession and then calls doClick.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 9974, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 9974, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                t.finishActivity();
            }
        });
        t.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9973, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9973, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        // A second unbind finds target null and throws, so callers must unbind exactly once.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.back = null;
        t.title = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.target = null;
    }
}
