/*
 * Shows emoji codes as images in an EllipsisTextView, parsing text sized to the current text size
 * whenever it arrives through setText or setRealText. When precomputed is set, both methods pass
 * text through unchanged, for callers that already parsed it. A change of text size reparses the
 * current text unless precomputed is set. With updateVisibilityAfterTextChange on, the view
 * becomes GONE whenever its text is empty and VISIBLE otherwise. Both flags are read at call time,
 * so they apply only to text set after they change.
 */
package com.ss.android.ugc.live.emoji.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.emoji.util.EmojiParser;

public class EmojiTextView extends EllipsisTextView {
    public static IMoss changeQuickRedirect;
    /**
     * When true, setText, setRealText and setTextSize skip EmojiParser entirely.
     */
    private boolean precomputed;
    /**
     * When true, onTextChanged ties the view's visibility to whether its text is empty.
     */
    private boolean updateVisibilityAfterTextChange;

    public void setPrecomputed(boolean precomputed) {
        this.precomputed = precomputed;
    }

    public void setUpdateVisibilityAfterTextChange(boolean updateVisibilityAfterTextChange) {
        this.updateVisibilityAfterTextChange = updateVisibilityAfterTextChange;
    }

    public EmojiTextView(Context context) {
        super(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (MossProxy.iS(new Object[]{text, type}, this, changeQuickRedirect, false, 7699, new Class[]{CharSequence.class, BufferType.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{text, type}, this, changeQuickRedirect, false, 7699, new Class[]{CharSequence.class, BufferType.class}, Void.TYPE);
        } else {
            // Parses using getTextSize with true as the last argument, whereas EmojiEditText uses
            // the line height and false.
            super.setText(precomputed ? text
                    : EmojiParser.parseEmoJi(getContext(), text, getTextSize(), true), type);
        }
    }

    @Override
    public void setRealText(CharSequence text) {
        if (MossProxy.iS(new Object[]{text}, this, changeQuickRedirect, false, 7700, new Class[]{CharSequence.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{text}, this, changeQuickRedirect, false, 7700, new Class[]{CharSequence.class}, Void.TYPE);
        } else {
            // Follows the same precomputed rule as setText, for text routed through
            // EllipsisTextView's setRealText.
            super.setRealText(precomputed ? text
                    : EmojiParser.parseEmoJi(getContext(), text, getTextSize(), true));
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        if (MossProxy.iS(new Object[]{new Integer(unit), new Float(size)}, this, changeQuickRedirect, false, 7701, new Class[]{Integer.TYPE, Float.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(unit), new Float(size)}, this, changeQuickRedirect, false, 7701, new Class[]{Integer.TYPE, Float.TYPE}, Void.TYPE);
        } else {
            // The size is compared before and after so that setting the size already in use does
            // not reparse. When reparsing does happen, the setText(CharSequence) overload returns
            // through the overridden setText, which parses again because precomputed is false on
            // this path.
            float oldSize = getTextSize();
            super.setTextSize(unit, size);
            if (oldSize != getTextSize() && !precomputed) {
                setText(EmojiParser.parseEmoJi(getContext(), getText(), getTextSize(), true));
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (MossProxy.iS(new Object[]{text, new Integer(start), new Integer(lengthBefore), new Integer(lengthAfter)}, this, changeQuickRedirect, false, 7702, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{text, new Integer(start), new Integer(lengthBefore), new Integer(lengthAfter)}, this, changeQuickRedirect, false, 7702, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The superclass runs first, and only then is visibility changed.
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (updateVisibilityAfterTextChange) {
            // Null or empty text hides the view with GONE, which also removes it from layout; any
            // other text shows it.
            setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    // Dispatches to superclass implementations by method key, for the hotfix proxy.
    private Object proxySuper27a4(String name, Object[] args) {
        // Every routed method is void, so the result is always null; unknown keys do nothing.
        switch (name.hashCode()) {
            case -1824283878:
                super.setText((CharSequence) args[0], (TextView.BufferType) args[1]);
                break;
            case -696700700:
                super.setTextSize(((Number) args[0]).intValue(), ((Number) args[1]).floatValue());
                break;
            case 189151302:
                super.setRealText((CharSequence) args[0]);
                break;
            case 1033853377:
                super.onTextChanged((CharSequence) args[0], ((Number) args[1]).intValue(),
                        ((Number) args[2]).intValue(), ((Number) args[3]).intValue());
                break;
            default:
                break;
        }
        return null;
    }
}
