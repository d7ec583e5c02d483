package com.ss.android.ugc.live.ad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ss.android.ugc.live.widget.FlowLayout;

/**
 * A word in a FlowLayout that can be marked to start a new line.
 */
public class FlowNewLineTextView extends TextView implements FlowLayout.NewLineProvider {
    private boolean newLineView;

    public FlowNewLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNewLineView(boolean newLineView) {
        this.newLineView = newLineView;
    }

    @Override
    public boolean isNewLineView() {
        return this.newLineView;
    }
}
