package com.ss.android.ugc.live.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Keeps the one-line comment entry of the bottom bar on one line: line breaks in its text become
 * spaces.
 */
public class SafeTextWatcher implements TextWatcher {
    private final TextView textView;

    public SafeTextWatcher(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == '\n') {
                // Replacing in place calls this watcher again, with the text already mended.
                s.replace(i, i + 1, " ");
                return;
            }
        }
    }
}
