/*
 * Supplies empty afterTextChanged and beforeTextChanged, so subclasses need to write only
 * onTextChanged, which stays abstract.
 */
package com.ss.android.ugc.live.profile.edit;

import android.text.Editable;
import android.text.TextWatcher;

import com.bytedance.moss.IMoss;

public abstract class EmptyTextWatcher implements TextWatcher {
	public static IMoss changeQuickRedirect;

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}
}
