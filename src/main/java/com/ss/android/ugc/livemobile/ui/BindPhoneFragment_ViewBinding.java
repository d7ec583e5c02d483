/*
 * Butter Knife view binding for BindPhoneFragment. The constructor finds each required view in the
 * inflated layout, writes it into the fragment's package-visible fields, and attaches debounced
 * click listeners that call back into fragment methods. The seven clickable views are also held
 * here, so that unbind can detach their listeners. unbind undoes all of this once. Calling it a
 * second time throws IllegalStateException, so the binding must be built and later unbound exactly
 * once.
 */
package com.ss.android.ugc.livemobile.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

/**
 * The type parameter lets a subclass of BindPhoneFragment use this binding, but only fields and
 * methods declared on BindPhoneFragment are touched.
 */
public class BindPhoneFragment_ViewBinding<T extends BindPhoneFragment> implements Unbinder {
    public static IMoss changeQuickRedirect;
    /**
     * Fragment being bound. It is null after unbind, and that is what the guard at the start of
     * unbind tests.
     */
    protected T target;
    /**
     * These views are kept only so their click listeners can be cleared in unbind. bindGoogleView
     * and bindFacebookView are stored nowhere else.
     */
    private View backView;
    private View countrySelectView;
    private View sendMessageView;
    private View protocolView;
    private View submitView;
    private View bindGoogleView;
    private View bindFacebookView;

    @Override
    public void unbind() {
        // If MossProxy.iS returns true, MossProxy.aD replaces the whole unbind, including the
        // already-cleared check.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14493, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14493, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        // A null target means unbind already ran. Failing here stops a second call from
        // dereferencing the view fields already set to null below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the fragment's fields drops its references to the discarded layout. Fragment
        // code that runs after unbind sees these fields as null.
        target.mTitle = null;
        target.mBack = null;
        target.mSelectCountry = null;
        target.mPhoneEdt = null;
        target.sendMessageTv = null;
        target.mVerifyEdt = null;
        target.mCheckbox = null;
        target.mProtocolTv = null;
        target.mSubmitBtn = null;
        target.bindThirdPlatform = null;
        // Each listener is detached before the view reference is dropped, because the view still
        // holds the anonymous listener, and that listener holds the fragment.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.countrySelectView.setOnClickListener(null);
        this.countrySelectView = null;
        this.sendMessageView.setOnClickListener(null);
        this.sendMessageView = null;
        this.protocolView.setOnClickListener(null);
        this.protocolView = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
        this.bindGoogleView.setOnClickListener(null);
        this.bindGoogleView = null;
        this.bindFacebookView.setOnClickListener(null);
        this.bindFacebookView = null;
        // Cleared last, so that any later unbind call hits the guard above.
        this.target = null;
    }

    /**
     * The view argument is the root of the inflated layout. Every lookup is required: a missing id
     * makes Butter Knife's Utils throw with the quoted description, and construction stops part
     * way through.
     */
    public BindPhoneFragment_ViewBinding(final T target, View view) {
        this.target = target;
        target.mTitle = Utils.findRequiredViewAsType(view, R.id.tv_visitor_bind_tips, "field 'mTitle'", TextView.class);
        // Views that are both a field and a click target are looked up once as a plain View and
        // then cast. This way the object that gets the listener is the same one stored in the
        // field.
        View backView = Utils.findRequiredView(view, R.id.back_btn, "field 'mBack' and method 'back'");
        target.mBack = Utils.castView(backView, R.id.back_btn, "field 'mBack'", ImageView.class);
        this.backView = backView;
        // Butter Knife's DebouncingOnClickListener ignores clicks that arrive before the previous
        // click's reset has been posted, so a fast double tap calls back only once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                // When MossProxy.iS returns true, MossProxy.aD handles the click instead of the
                // fragment. Every handler below follows the same pattern.
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 14494, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 14494, new Class[]{View.class}, Void.TYPE);
                } else {
                    // target is the captured constructor parameter, not this.target, so the
                    // listener reaches the fragment directly.
                    target.back();
                }
            }
        });
        View countrySelectView = Utils.findRequiredView(view, R.id.country_select, "field 'mSelectCountry' and method 'selectCountryCode'");
        target.mSelectCountry = Utils.castView(countrySelectView, R.id.country_select, "field 'mSelectCountry'", TextView.class);
        this.countrySelectView = countrySelectView;
        countrySelectView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 14495, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 14495, new Class[]{View.class}, Void.TYPE);
                } else {
                    // The fragment's selectCountryCode runs here. BindPhoneClickListener routes
                    // country-select clicks to onCountrySelectClick instead.
                    target.selectCountryCode();
                }
            }
        });
        // The phone and verification inputs and the checkbox get no listeners, so unbind only
        // nulls them.
        target.mPhoneEdt = Utils.findRequiredViewAsType(view, R.id.auth_phone_edt, "field 'mPhoneEdt'", EditText.class);
        View sendMessageView = Utils.findRequiredView(view, R.id.auth_message_tv, "field 'sendMessageTv' and method 'sendCode'");
        target.sendMessageTv = Utils.castView(sendMessageView, R.id.auth_message_tv, "field 'sendMessageTv'", TextView.class);
        this.sendMessageView = sendMessageView;
        sendMessageView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 14496, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 14496, new Class[]{View.class}, Void.TYPE);
                } else {
                    // Tapping the send-code text calls the fragment's sendCode.
                    target.sendCode();
                }
            }
        });
        target.mVerifyEdt = Utils.findRequiredViewAsType(view, R.id.auth_verify_edt, "field 'mVerifyEdt'", EditText.class);
        target.mCheckbox = Utils.findRequiredViewAsType(view, R.id.auth_checkbox, "field 'mCheckbox'", CheckBox.class);
        View protocolView = Utils.findRequiredView(view, R.id.auth_protocol_tv, "field 'mProtocolTv' and method 'showUserProtocol'");
        target.mProtocolTv = Utils.castView(protocolView, R.id.auth_protocol_tv, "field 'mProtocolTv'", TextView.class);
        this.protocolView = protocolView;
        protocolView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 14497, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 14497, new Class[]{View.class}, Void.TYPE);
                } else {
                    // Tapping the protocol text calls showUserProtocol.
                    target.showUserProtocol();
                }
            }
        });
        View submitView = Utils.findRequiredView(view, R.id.auth_submit_btn, "field 'mSubmitBtn' and method 'bindPhone'");
        target.mSubmitBtn = Utils.castView(submitView, R.id.auth_submit_btn, "field 'mSubmitBtn'", Button.class);
        this.submitView = submitView;
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 14498, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 14498, new Class[]{View.class}, Void.TYPE);
                } else {
                    // The submit button calls bindPhone.
                    target.bindPhone();
                }
            }
        });
        // Only the container is stored on the fragment. The two buttons inside it are found by
        // their own ids and are held only by this binding.
        target.bindThirdPlatform = Utils.findRequiredViewAsType(view, R.id.third_platform_container, "field 'bindThirdPlatform'", ViewGroup.class);
        // The description names only a method, because no fragment field receives this view.
        View bindGoogleView = Utils.findRequiredView(view, R.id.bind_google, "method 'bindGoogle'");
        this.bindGoogleView = bindGoogleView;
        bindGoogleView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 14499, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 14499, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.bindGoogle();
                }
            }
        });
        View bindFacebookView = Utils.findRequiredView(view, R.id.bind_facebook, "method 'bindFaceBook'");
        this.bindFacebookView = bindFacebookView;
        bindFacebookView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 14500, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 14500, new Class[]{View.class}, Void.TYPE);
                } else {
                    // The method name bindFaceBook is spelled as declared on the fragment.
                    target.bindFaceBook();
                }
            }
        });
    }
}
