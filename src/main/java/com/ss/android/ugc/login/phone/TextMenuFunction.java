/*
 * Function from a parent ViewGroup to a labelled menu view, created by
 * AbstractPhoneLoginFragment.genTextMenu. It stores the label and an optional click listener, and
 * each apply call delegates to createMenuTextView.
 */
package com.ss.android.ugc.login.phone;

import android.arch.core.util.Function;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class TextMenuFunction implements Function {
    public static IMoss changeQuickRedirect;
    private final View.OnClickListener listener;
    private final String text;

    TextMenuFunction(String text, View.OnClickListener listener) {
        this.text = text;
        this.listener = listener;
    }

    @Override
    public Object apply(Object p0) {
        if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 14906, new Class[]{Object.class}, Object.class)) {
            return MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 14906, new Class[]{Object.class}, Object.class);
        }
        // The cast requires the input to be a ViewGroup. Each call returns a new view that is not
        // attached to that parent.
        return AbstractPhoneLoginFragment.createMenuTextView(this.text, this.listener, (ViewGroup) p0);
    }
}
