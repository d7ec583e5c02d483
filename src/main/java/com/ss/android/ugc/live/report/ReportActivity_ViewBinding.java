/*
 * Connects ReportActivity's layout views to its fields and click handlers, and undoes that on
 * unbind. The constructor looks up the reason list and the submit button, stores them in the
 * target, and routes the debounced clicks of submit and back to the activity's submit and back
 * methods. unbind clears the fields and listeners once, and a second call throws.
 */
package com.ss.android.ugc.live.report;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class ReportActivity_ViewBinding<T extends ReportActivity> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    private View backView;
    private View submitView;

    public ReportActivity_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredView fails when the id is absent, and the quoted text names the field or
        // method that needed it.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.reasons_list, "field 'recyclerView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.submit_reason, "field 'submitBtn' and method 'submit'");
        target.submitBtn = Utils.castView(view, R.id.submit_reason, "field 'submitBtn'", TextView.class);
        this.submitView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that follows another too closely,
        // so a double tap calls submit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (MossProxy.iS(new Object[]{clicked}, this, changeQuickRedirect, false, 12381, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{clicked}, this, changeQuickRedirect, false, 12381, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.submit(clicked);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.report_back_btn, "method 'back'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (MossProxy.iS(new Object[]{clicked}, this, changeQuickRedirect, false, 12382, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{clicked}, this, changeQuickRedirect, false, 12382, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.back(clicked);
                }
            }
        });
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12380, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12380, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.recyclerView = null;
        target.submitBtn = null;
        // Clearing the listeners means the views no longer reference this binding or, through it,
        // the activity.
        this.submitView.setOnClickListener(null);
        this.submitView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.target = null;
    }
}
