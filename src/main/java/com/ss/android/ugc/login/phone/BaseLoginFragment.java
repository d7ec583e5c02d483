package com.ss.android.ugc.login.phone;

import android.widget.EditText;

/**
 * Base of the login panels that list sign-in platforms. Its input field is getInputView, and a
 * platform row that a panel handles itself goes to onPlatformItem.
 */
public abstract class BaseLoginFragment extends AbstractPhoneLoginFragment {

    protected void onPlatformItem(String key, int position) {
    }

    protected EditText getInputView() {
        return null;
    }

    @Override
    public EditText getEditText() {
        return getInputView();
    }

    @Override
    public void onCompleteCaptcha(String ticket, int from) {
    }
}
