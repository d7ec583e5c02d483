package com.ss.android.ugc.live.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.ss.android.ugc.live.emoji.util.EmojiParser;

/**
 * Watches the comment prompt of the detail bottom bar and draws the emoji keys in its text as
 * emoji images. Setting the parsed text comes back through this watcher, so that pass is skipped.
 */
public class CommentTextWatcher implements TextWatcher {
    private final TextView textView;
    private boolean parsing;

    public CommentTextWatcher(TextView textView) {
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
        if (this.parsing || EmojiParser.getEmojiCount(this.textView.getContext(), s) == 0) {
            return;
        }
        this.parsing = true;
        this.textView.setText(EmojiParser.parseEmoJi(this.textView.getContext(), s.toString(), this.textView.getTextSize(), false));
        this.parsing = false;
    }
}
