/*
 * Attaches FullScreenPlatformFragment's view fields and its policy and feedback click handlers to
 * an inflated layout, and undoes this on unbind. The constructor looks up three required views by
 * id and type and stores them on the target. It gives four clickable views debouncing listeners
 * that call the matching target methods, and keeps those views so unbind can detach the listeners.
 * unbind clears the target's fields, the listeners and its own references, and may succeed only
 * once.
 */
package com.ss.android.ugc.login.phone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ss.android.ugc.login.R;
import com.ss.android.ugc.login.ui.widget.I18NFullScreenPlatformView;

public class FullScreenPlatformFragment_ViewBinding<T extends FullScreenPlatformFragment> implements Unbinder {
    protected T target;
    private View termsButton;
    private View privacyButton;
    private View communityButton;
    private View feedbackButton;

    public FullScreenPlatformFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Lookup fails with the quoted field description in the message when the view is absent or
        // has a different type.
        target.loginInfo = Utils.findRequiredViewAsType(source, R.id.login_info, "field 'loginInfo'", TextView.class);
        target.loginImg = Utils.findRequiredViewAsType(source, R.id.login_img, "field 'loginImg'", ImageView.class);
        target.platformView = Utils.findRequiredViewAsType(source, R.id.login_view, "field 'platformView'", I18NFullScreenPlatformView.class);
        View termsView = Utils.findRequiredView(source, R.id.terms_of_services, "method 'termsPolicy'");
        termsButton = termsView;
        // The debouncing listener drops repeated clicks that arrive before the next frame, so a
        // double tap opens the page once.
        termsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.termsPolicy();
            }
        });
        View privacyView = Utils.findRequiredView(source, R.id.privacy_policy, "method 'privacyPolicy'");
        privacyButton = privacyView;
        privacyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.privacyPolicy();
            }
        });
        View communityView = Utils.findRequiredView(source, R.id.community_policy, "method 'communityPolicy'");
        communityButton = communityView;
        communityView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.communityPolicy();
            }
        });
        View feedbackView = Utils.findRequiredView(source, R.id.feedback, "method 'gotoFeedback'");
        feedbackButton = feedbackView;
        feedbackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gotoFeedback();
            }
        });
    }


    @Override
    public void unbind() {
        T t = target;
        // target is nulled at the end of unbind, so a second call reaches this check and throws.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.loginInfo = null;
        t.loginImg = null;
        t.platformView = null;
        // Each listener is removed before its reference is dropped, so the view can no longer call
        // into a fragment whose bindings are gone.
        termsButton.setOnClickListener(null);
        termsButton = null;
        privacyButton.setOnClickListener(null);
        privacyButton = null;
        communityButton.setOnClickListener(null);
        communityButton = null;
        feedbackButton.setOnClickListener(null);
        feedbackButton = null;
        target = null;
    }
}
