/*
 * Connects DetailTitleBlock to its inflated layout and undoes it on unbind. The constructor stores
 * the tips layout, tips text and fire icon on the target. It attaches debouncing listeners:
 * tips_layout calls onTipsClick, close calls onCloseClick and report calls onShareClick. It keeps
 * the three clicked views so unbind can detach their listeners; unbind may run once, and a second
 * call throws.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class DetailTitleBlock_ViewBinding<T extends DetailTitleBlock> implements Unbinder {

    public static IMoss changeQuickRedirect;
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    protected T target;

    /**
     * The three view fields exist only so unbind can clear the listeners set on them.
     */
    private View tipsLayoutView;

    private View closeView;

    private View reportView;

    public DetailTitleBlock_ViewBinding(final T target, View source) {
        this.target = target;

        // One lookup serves both mTipsLayout and the onTipsClick binding; it throws if tips_layout
        // is missing or is not a RelativeLayout.
        View view = Utils.findRequiredView(source, R.id.tips_layout, "field 'mTipsLayout' and method 'onTipsClick'");
        target.mTipsLayout = Utils.castView(view, R.id.tips_layout, "field 'mTipsLayout'",
                RelativeLayout.class);
        tipsLayoutView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {

            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 6346, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 6346, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onTipsClick();
            }
        });
        // Plain fields with no click handling; each lookup throws if the view is missing or has
        // another type.
        target.mTipsView = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTipsView'",
                TextView.class);
        target.mFireIcon = Utils.findRequiredViewAsType(source, R.id.fire_icon, "field 'mFireIcon'",
                ImageView.class);
        // close gets no field, only its listener.
        view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 6347, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 6347, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onCloseClick();
            }
        });
        // The report view's clicks go to onShareClick.
        view = Utils.findRequiredView(source, R.id.report, "method 'onShareClick'");
        reportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 6348, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 6348, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onShareClick();
            }
        });
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6345, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6345, new Class[0], Void.TYPE);
            return;
        }
        // Local copy so the null check and the clearing use the same reference.
        T target = this.target;

        // A second unbind lands here, since the first one nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.mTipsLayout = null;
            target.mTipsView = null;
            target.mFireIcon = null;

            // Listeners are removed before the references go, so the views no longer call into the
            // target.
            this.tipsLayoutView.setOnClickListener(null);
            this.tipsLayoutView = null;

            this.closeView.setOnClickListener(null);
            this.closeView = null;

            this.reportView.setOnClickListener(null);
            this.reportView = null;

            this.target = null;
        }
    }
}
