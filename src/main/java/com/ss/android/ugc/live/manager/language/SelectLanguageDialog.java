/*
 * Shows a language-selection dialog that is kept as a single static instance. The dialog opens
 * full width with no title, ignores outside taps and logs a show event once its view exists. The
 * change button dismisses it, opens the language setting route with enter_from set to "popup" and
 * logs a click event; the close button only dismisses it.
 */
package com.ss.android.ugc.live.manager.language;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.router.SmartRouter;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.dialog.SafeDialogFragment;
import com.ss.android.ugc.core.utils.V3Utils;

public class SelectLanguageDialog extends SafeDialogFragment {
    public static IMoss changeQuickRedirect;
    /**
     * Created on the first getInstance call and reused afterwards, so any state set on the
     * fragment carries across shows.
     */
    private static SelectLanguageDialog instance;

    public static SelectLanguageDialog getInstance() {
        // When MossProxy.iS returns true, the value from MossProxy.aD is returned and the body
        // below does not run, as in the other methods here.
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 10028, new Class[0], SelectLanguageDialog.class)) {
            return (SelectLanguageDialog) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 10028, new Class[0], SelectLanguageDialog.class);
        }
        if (instance == null) {
            instance = new SelectLanguageDialog();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 10024, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 10024, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        View contentView = inflater.inflate(R.layout.dialog_language_select, container, false);
        // Binds the @OnClick methods to views in contentView through
        // SelectLanguageDialog_ViewBinding.
        ButterKnife.bind(this, contentView);
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            // -1 and -2 are match-parent width and wrap-content height, so the window spans the
            // screen width and fits its content.
            window.setLayout(-1, -2);
        }
        // Feature 1 is no-title. It must be requested before the dialog's content is set, which
        // DialogFragment does after onCreateView returns.
        dialog.requestWindowFeature(1);
        dialog.setCanceledOnTouchOutside(false);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 10025, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 10025, new Class[]{View.class, Bundle.class}, Void.TYPE);
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // Logged on each view creation, so showing the dialog again logs the event again.
        V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.SYSTEM, "").putModule("popup").submit("language_selection_popup");
    }

    @OnClick({R.id.change_btn})
    public void goLanguageSetting() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10026, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10026, new Class[0], Void.TYPE);
            return;
        }
        dismiss();
        // The "enter_from" parameter uses the same key that LanguageSettingActivity's injector
        // reads into enterFrom.
        SmartRouter.buildRoute(getActivity(), "//languageSetting").withParam("enter_from", "popup").open();
        // Uses the same event name as the show event in onViewCreated; only the CLICK type tells
        // the two apart.
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.SYSTEM, "").putModule("popup").submit("language_selection_popup");
    }

    @OnClick({R.id.close_iv})
    public void closeDialog() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10027, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10027, new Class[0], Void.TYPE);
        } else {
            dismiss();
        }
    }

    // Lets a hotfix patch call the superclass implementations by method-name hash.
    private Object proxySupere784(String s, Object[] os) {
        switch (s.hashCode()) {
            // Any other name does nothing, and null is returned.
            case -64839378:
                super.onViewCreated((View) os[0], (Bundle) os[1]);
                break;
            default:
                break;
        }
        return null;
    }
}
