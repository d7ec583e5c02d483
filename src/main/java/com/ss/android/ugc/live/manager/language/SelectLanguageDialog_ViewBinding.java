/*
 * Routes clicks on the dialog's change_btn and close_iv views to goLanguageSetting and
 * closeDialog, and removes those listeners in unbind. It binds only click handlers and sets no
 * fields on the dialog.
 */
package com.ss.android.ugc.live.manager.language;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class SelectLanguageDialog_ViewBinding<T extends SelectLanguageDialog> implements Unbinder {
    public static IMoss changeQuickRedirect;
    private View changeBtn;
    private View closeIv;
    protected T target;

    public SelectLanguageDialog_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredView throws if the id is missing from the source view, so both buttons must
        // exist in the dialog layout.
        View view = Utils.findRequiredView(source, R.id.change_btn, "method 'goLanguageSetting'");
        this.changeBtn = view;
        // The debouncing listener ignores extra clicks until the current one is handled, so a fast
        // double tap cannot open the route twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                // When MossProxy.iS returns true, the click goes to MossProxy.aD and the dialog
                // method is not called.
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 10030, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 10030, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.goLanguageSetting();
                }
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.close_iv, "method 'closeDialog'");
        this.closeIv = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 10031, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 10031, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.closeDialog();
                }
            }
        });
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10029, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10029, new Class[0], Void.TYPE);
            return;
        }
        // target is nulled last, so a second unbind throws. Each view field is nulled only after
        // its listener has been removed.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.changeBtn.setOnClickListener(null);
        this.changeBtn = null;
        this.closeIv.setOnClickListener(null);
        this.closeIv = null;
        this.target = null;
    }
}
