/*
 * Wires a full-screen login fragment's views after inflation and undoes that wiring later. The
 * constructor looks up each required view in the inflated source and stores it on the target
 * fragment. Debounced taps on the close view go to the fragment's onCloseClicked. unbind clears
 * those fields and the listener, so it may run only once per binding.
 */
package com.ss.android.ugc.login.phone;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class FullScreenLoginFragment_ViewBinding<T extends FullScreenLoginFragment> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    /**
     * Kept only so unbind can remove the click listener from the close view; the fragment's own
     * close field is cleared separately.
     */
    private View closeView;

    public FullScreenLoginFragment_ViewBinding(final T target, View source) {
        this.target = target;
        target.rootLayout = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'");
        View view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onCloseClicked'");
        // The view found on the line above is cast to ImageView for the field, so one lookup
        // serves both the field and the click binding.
        target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
        this.closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                // When MossProxy.iS reports a redirect under this key, MossProxy.aD handles the
                // tap and onCloseClicked is not called; unbind uses the same guard.
                if (MossProxy.iS(new Object[]{clickedView}, this, changeQuickRedirect, false, 14708, new Class[]{View.class}, void.class)) {
                    MossProxy.aD(new Object[]{clickedView}, this, changeQuickRedirect, false, 14708, new Class[]{View.class}, void.class);
                    return;
                }
                target.onCloseClicked();
            }
        });
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menuLayout'", FrameLayout.class);
        target.titleBarContainer = Utils.findRequiredViewAsType(source, R.id.title_bar_container, "field 'titleBarContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14707, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14707, new Class[0], void.class);
            return;
        }
        T t = this.target;
        // A second unbind finds target already null and throws, since every field below has been
        // cleared.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.rootLayout = null;
        t.close = null;
        t.container = null;
        t.menuLayout = null;
        t.titleBarContainer = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.target = null;
    }
}
