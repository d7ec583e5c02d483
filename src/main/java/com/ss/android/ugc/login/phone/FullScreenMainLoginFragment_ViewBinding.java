/*
 * Wires the platform list and four tappable footer views for a main login fragment. The
 * constructor finds each required view and sets platformView. It gives the terms, privacy,
 * community and feedback views debounced listeners that call the matching fragment methods. Each
 * view is kept in a field so unbind can remove its listener. unbind clears everything once and
 * throws if called again.
 */
package com.ss.android.ugc.login.phone;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.login.ui.widget.PlatformListView;

public class FullScreenMainLoginFragment_ViewBinding<T extends FullScreenMainLoginFragment> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    /**
     * Each of these four fields holds a view only so unbind can remove its listener; they stay set
     * from construction until unbind.
     */
    private View termsView;
    private View privacyView;
    private View communityView;
    private View feedbackView;

    public FullScreenMainLoginFragment_ViewBinding(final T target, View source) {
        this.target = target;
        target.platformView = Utils.findRequiredViewAsType(source, R.id.login_view, "field 'platformView'", PlatformListView.class);
        // Utils.findRequiredView throws if the id is missing from the source, so the inflated
        // layout must contain every id looked up here.
        View view = Utils.findRequiredView(source, R.id.terms_of_services, "method 'termsPolicy'");
        this.termsView = view;
        // The debouncing listener ignores rapid repeat taps, so a fast double tap opens the terms
        // page once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                // When MossProxy.iS reports a redirect under this key, MossProxy.aD handles the
                // tap and the fragment method is skipped; the other three listeners and unbind use
                // the same guard with their own keys.
                if (MossProxy.iS(new Object[]{clickedView}, this, changeQuickRedirect, false, 14740, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{clickedView}, this, changeQuickRedirect, false, 14740, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.termsPolicy();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.privacy_policy, "method 'privacyPolicy'");
        this.privacyView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (MossProxy.iS(new Object[]{clickedView}, this, changeQuickRedirect, false, 14741, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{clickedView}, this, changeQuickRedirect, false, 14741, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.privacyPolicy();
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.community_policy, "method 'communityPolicy'");
        this.communityView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (MossProxy.iS(new Object[]{clickedView}, this, changeQuickRedirect, false, 14742, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{clickedView}, this, changeQuickRedirect, false, 14742, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.communityPolicy();
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.feedback, "method 'gotoFeedback'");
        this.feedbackView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (MossProxy.iS(new Object[]{clickedView}, this, changeQuickRedirect, false, 14743, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{clickedView}, this, changeQuickRedirect, false, 14743, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.gotoFeedback();
            }
        });
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14739, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14739, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        // A second unbind finds target already null and throws, because everything below was
        // cleared on the first call.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.platformView = null;
        // Each listener is removed before its view reference is dropped, so the views no longer
        // hold anonymous listeners that capture the target fragment.
        this.termsView.setOnClickListener(null);
        this.termsView = null;
        this.privacyView.setOnClickListener(null);
        this.privacyView = null;
        this.communityView.setOnClickListener(null);
        this.communityView = null;
        this.feedbackView.setOnClickListener(null);
        this.feedbackView = null;
        this.target = null;
    }
}
