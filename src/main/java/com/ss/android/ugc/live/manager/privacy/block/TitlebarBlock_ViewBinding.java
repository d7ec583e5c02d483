/*
 * Connects a TitlebarBlock to its views. The constructor resolves back and title, and only back
 * gets a click listener, which calls finishActivity. unbind nulls both fields and removes that
 * listener, and the target field stops a second unbind.
 */
package com.ss.android.ugc.live.manager.privacy.block;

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
    private View viewBack;

    public TitlebarBlock_ViewBinding(final T t, View view) {
        this.target = t;
        // Throws if the id is absent. The message names both the field and the method that need
        // the view.
        View clickView = Utils.findRequiredView(view, R.id.back, "field 'back' and method 'finishActivity'");
        t.back = Utils.castView(clickView, R.id.back, "field 'back'", TextView.class);
        this.viewBack = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 10241, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 10241, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                t.finishActivity();
            }
        });
        // title needs no listener, so it is found and cast in one call. A missing or wrongly typed
        // view throws.
        t.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10240, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10240, new Class[0], Void.TYPE);
            return;
        }
        // A null target means unbind already ran, so this call ends in IllegalStateException.
        T t = this.target;
        if (t != null) {
            t.back = null;
            t.title = null;
            this.viewBack.setOnClickListener(null);
            this.viewBack = null;
            this.target = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
