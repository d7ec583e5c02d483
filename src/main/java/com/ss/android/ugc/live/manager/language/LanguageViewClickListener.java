/*
 * Binds a confirm action to a view. Each click forwards the clicked view and the LanguageViewModel
 * captured at construction to the activity's onConfirmClick, unless MossProxy takes the call over.
 */
package com.ss.android.ugc.live.manager.language;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Forwards view clicks to the activity together with its view model.
 */
public final class LanguageViewClickListener implements View.OnClickListener {

    public static IMoss changeQuickRedirect;
    private final LanguageSettingActivity activity;

    private final LanguageViewModel viewModel;

     /**
      * Package-private, so only code in this package can create it; both references are kept for
      * the listener's lifetime.
      */
     LanguageViewClickListener(LanguageSettingActivity activity, LanguageViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 10011, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 10011, new Class[]{View.class}, Void.TYPE);
            return;
        }
        activity.onConfirmClick(viewModel, view);
    }
}
