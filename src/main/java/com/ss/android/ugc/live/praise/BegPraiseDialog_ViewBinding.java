/*
 * Connects three views of the dialog's layout to three of the dialog's methods, and later
 * disconnects them. The constructor looks up each view by id, keeps it in a field and sets a
 * debouncing click listener whose doClick calls goAppStore, goFeedback or closeBegPraise on the
 * target. unbind clears every listener and drops the views and the target, and a second unbind
 * throws.
 */
package com.ss.android.ugc.live.praise;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public final class BegPraiseDialog_ViewBinding implements Unbinder {
    public static IMoss changeQuickRedirect;
    private BegPraiseDialog target;
    private View veryGoodView;
    private View feedbackView;
    private View closeView;

    public BegPraiseDialog_ViewBinding(final BegPraiseDialog target, View source) {
        this.target = target;
        View view;
        // findRequiredView fails when source has no view with this id. The quoted text names the
        // bound method, so the failure message says what the view was needed for.
        view = Utils.findRequiredView(source, R.id.beg_praise_very_good, "method 'goAppStore'");
        this.veryGoodView = view;
        // The debouncing base class drops clicks that come right after an accepted one, so a fast
        // double tap reaches goAppStore only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p1) {
                // If MossProxy.iS returns true, MossProxy.aD is called instead and the target
                // method is skipped. The same guard, each time with its own number, opens many of
                // the methods below.
                if (MossProxy.iS(new Object[]{p1}, this, changeQuickRedirect, false, 11360, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p1}, this, changeQuickRedirect, false, 11360, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.goAppStore();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.beg_praise_feedback, "method 'goFeedback'");
        this.feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p1) {
                if (MossProxy.iS(new Object[]{p1}, this, changeQuickRedirect, false, 11361, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p1}, this, changeQuickRedirect, false, 11361, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.goFeedback();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.beg_praise_close, "method 'closeBegPraise'");
        this.closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p1) {
                if (MossProxy.iS(new Object[]{p1}, this, changeQuickRedirect, false, 11362, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p1}, this, changeQuickRedirect, false, 11362, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.closeBegPraise();
                }
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11359, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11359, new Class[0], Void.TYPE);
            return;
        }
        BegPraiseDialog target = this.target;
        // The target is null only after an earlier unbind, so a repeated call stops here with an
        // exception before it touches the already-nulled view fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Each listener captures target, so it is removed before the field is nulled; that
            // leaves the views with no path back to the dialog.
            this.veryGoodView.setOnClickListener(null);
            this.veryGoodView = null;
            this.feedbackView.setOnClickListener(null);
            this.feedbackView = null;
            this.closeView.setOnClickListener(null);
            this.closeView = null;
            this.target = null;
        }
    }
}
